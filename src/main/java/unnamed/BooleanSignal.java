/*
 * Signal that carries the ValueModel given at construction and returns that same model.
 */
package unnamed;

/** A signal that is a boolean value. */
public class BooleanSignal implements Signal {
    private final ValueModel value;

    public BooleanSignal(ValueModel value) {
        this.value = value;
    }

    public ValueModel value() {
        return value;
    }
}
