package unnamed;

/** A source whose changes can be observed. */
public interface ObservableSource {
}
