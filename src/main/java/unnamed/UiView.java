package unnamed;

/** A widget handed out as a view of the user interface. */
public interface UiView {
}
