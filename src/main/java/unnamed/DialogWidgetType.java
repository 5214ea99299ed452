package unnamed;

/** A widget type handed out as the type of a dialog. */
public interface DialogWidgetType {
}
