/*
 * Builds an insert dialog over a device search spec: create runs setup in a fixed order, buildUi
 * adds a label bound to the spec's name value and an Insert button, and insert copies that name
 * into insertedValue before closing.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * The popup browser's insert dialog: it shows the focused device and an Insert button that picks
 * that device and closes the dialog.
 */
public class PopupBrowserInsertDialogWidget extends PopupBrowserInsertDialogWidgetBase {
    private final ValueModel inserted = new ValueModel("inserted", null);
    private Button insertButton;

    /**
     * The order matters: setUpDialog, then initializeBase, then complete; the name check runs only
     * when assertions are enabled.
     */
    public static PopupBrowserInsertDialogWidget create(Document document, DeviceSearchSpec spec, WidgetContext context) {
        PopupBrowserInsertDialogWidget widget = new PopupBrowserInsertDialogWidget();
        widget.setUpDialog(document, spec, context);
        widget.initializeBase();
        widget.complete();
        assert WidgetNames.checkName(widget.getName());
        return widget;
    }

    /**
     * Protected, so instances come from create or from a subclass.
     */
    protected PopupBrowserInsertDialogWidget() {
    }

    @Override
    public BrowserControl getBrowserControl() {
        return BrowserControl.STANDARD;
    }

    @Override
    protected void buildUi(Panel p, Document document, DataSpec spec) {
        super.buildUi(p, document, spec);
        // The spec must be a DeviceSearchSpec, or this cast throws ClassCastException.
        TextLabel name = TextLabel.create(((DeviceSearchSpec) spec).nameValue());
        p.add(name);
        register(name);
        // insertButton stays null until buildUi has run.
        insertButton = Button.create("Insert");
        insertButton.setAction(this::insert);
        p.add(insertButton);
    }

    public Button getInsertButton() {
        return insertButton;
    }

    /** Picks the focused device and closes the dialog. */
    public void insert() {
        // Copies the name current at the press, then closes; the value stays until the next
        // insert.
        inserted.setValue(((DeviceSearchSpec) getSpec()).nameValue().getValue());
        close();
    }

    /** The name of the device picked last, or null. */
    public ValueModel insertedValue() {
        return inserted;
    }
}
