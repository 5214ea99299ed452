/*
 * Holds one ValueModel named "dialog", created with a null value; the field itself is never
 * replaced.
 */
package unnamed;

/** The dialog an item selection model belongs to, as a value: a SelectionDialog or null. */
public class SelectionDialogRef {
    private final ValueModel model = new ValueModel("dialog", null);

    public ValueModel getModel() {
        return model;
    }
}
