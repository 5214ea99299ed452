package unnamed;

/** A widget type handed out as the type of a popup. */
public interface PopupWidgetType {
}
