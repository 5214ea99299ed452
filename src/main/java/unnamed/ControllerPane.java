/*
 * Remembers the widget last passed to show; it is null until the first call.
 */
package unnamed;

/** The pane of the browser that shows the widget of the focused result. */
public class ControllerPane extends Panel {
    private WidgetBase shown;

    public void show(WidgetBase widget) {
        shown = widget;
    }

    public WidgetBase getShownWidget() {
        return shown;
    }
}
