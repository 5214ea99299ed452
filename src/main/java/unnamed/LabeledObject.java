/*
 * Lets subclasses set a label by passing it unchanged to the inherited applyName.
 */
package unnamed;

public class LabeledObject extends NamedObject {
    protected LabeledObject() {
    }
    protected final void applyLabel(String label) {
        this.applyName(label);
    }
}
