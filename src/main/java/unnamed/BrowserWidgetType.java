package unnamed;

/** A widget type handed out as the type of a browser view. */
public interface BrowserWidgetType {
}
