/*
 * Abstract base: a subclass calls setUpColumns during setup to run the inherited setUp and store
 * the controller pane, and complete then shows the widget in that pane. Subclasses also supply the
 * widget and its type under the column, library and browser roles.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * Base of the search-session widgets that show one result in columns. It shows itself in the
 * controller pane it was set up with.
 */
public abstract class ColumnBasedSearchSessionWidget extends TypedWidget implements LibraryWidget, BrowserWidget {
    private ControllerPane controller;

    protected void setUpColumns(Document document, DataSpec spec, WidgetContext context, ControllerPane controller) {
        setUp(document, spec, context);
        // This must run before complete, which uses controller without a null check.
        this.controller = controller;
    }

    @Override
    public void complete() {
        // Completion in the superclass runs before the widget is handed to the pane.
        super.complete();
        controller.show(this);
    }

    /** Lets the label wrap its text and be selected. */
    protected Widget wrapLabel(TextLabel label, boolean wrap, boolean selectable) {
        // The same label object is returned, so a caller can add it straight to a panel.
        label.setWrapping(wrap);
        label.setSelectable(selectable);
        return label;
    }

    public abstract ColumnBasedSearchSessionWidgetType getColumnBasedWidgetType();

    public abstract ColumnBasedSearchSessionWidget getColumnBasedWidget();

    public abstract LibraryWidgetType getLibraryWidgetType();

    public abstract LibraryWidget getLibraryWidget();

    public abstract BrowserWidgetType getBrowserWidgetType();

    public abstract BrowserWidget getBrowserWidget();
}
