/*
 * Widget base for search sessions that also acts as a library widget and a browser widget;
 * subclasses supply the typed views through the abstract getters.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** Base of the search-session widgets of the library browser. */
public abstract class BaseSearchSessionWidget extends TypedWidget implements LibraryWidget, BrowserWidget {
    /** Keeps the session's spec, document (null when it shows none) and context. */
    protected void setUpSession(DataSpec spec, Document document, WidgetContext context) {
        // setUp takes the document first, so the spec and the document swap places here.
        setUp(document, spec, context);
    }

    public abstract BaseSearchSessionWidgetType getBaseSearchSessionWidgetType();

    public abstract BaseSearchSessionWidget getBaseSearchSessionWidget();

    public abstract LibraryWidgetType getLibraryWidgetType();

    public abstract LibraryWidget getLibraryWidget();

    public abstract BrowserWidgetType getBrowserWidgetType();

    public abstract BrowserWidget getBrowserWidget();
}
