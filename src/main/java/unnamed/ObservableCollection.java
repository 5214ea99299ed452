package unnamed;

/** A list whose changes are told to CollectionListeners. */
public interface ObservableCollection {
}
