package unnamed;

/** A widget type handed out as the type of a library view. */
public interface LibraryWidgetType {
}
