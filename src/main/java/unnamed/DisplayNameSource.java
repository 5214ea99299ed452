/*
 * Stores a DisplayName under the key "display_name". getName casts the stored value, so any other
 * non-null type makes it throw ClassCastException.
 */
package unnamed;

/** The display settings of an object: its display name, a value with listeners told each change. */
public class DisplayNameSource extends ValueModel {

    public DisplayNameSource(DisplayName name) {
        super("display_name", name);
    }

    public DisplayName getName() {
        return (DisplayName) getValue();
    }
}
