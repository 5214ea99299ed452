/*
 * A menu item backed by a value model.
 */
package unnamed;

/** A menu entry that flips a boolean value. */
public class ToggleItem extends MenuItem {
    private final ValueModel value;

    public ToggleItem(String text, ValueModel value) {
        super(text);
        this.value = value;
    }

    public boolean isChecked() {
        // Only Boolean.TRUE counts as checked. null or any other value reads as unchecked, so
        // toggle then sets the value to true.
        return Boolean.TRUE.equals(value.getValue());
    }

    /** Picking the entry flips the value. */
    public void toggle() {
        value.setValue(!isChecked());
    }
}
