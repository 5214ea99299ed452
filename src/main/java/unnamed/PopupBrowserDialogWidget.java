/*
 * Gives popup browser dialogs a shared setup entry and an open flag; subclasses call setUpDialog
 * during creation and supply the six type and self accessors.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/** Base of the dialogs that the popup browser opens over a device search. */
public abstract class PopupBrowserDialogWidget extends TypedWidget implements DialogWidget, PopupWidget {
    /**
     * Starts false; open and close only set this flag, so repeated calls have no further effect.
     */
    private boolean open;

    protected void setUpDialog(Document document, DataSpec spec, WidgetContext context) {
        setUp(document, spec, context);
    }

    public void open() {
        open = true;
    }

    public void close() {
        open = false;
    }

    public boolean isOpen() {
        return open;
    }

    public abstract PopupBrowserDialogWidgetType getPopupBrowserDialogWidgetType();

    public abstract PopupBrowserDialogWidget getPopupBrowserDialogWidget();

    public abstract DialogWidgetType getDialogWidgetType();

    public abstract DialogWidget getDialogWidget();

    public abstract PopupWidgetType getPopupWidgetType();

    public abstract PopupWidget getPopupWidget();
}
