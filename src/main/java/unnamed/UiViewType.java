package unnamed;

/** A widget type handed out as the type of a user-interface view. */
public interface UiViewType {
}
