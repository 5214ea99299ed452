/*
 * Wraps the ValueModel a widget depends on; the reference never changes after construction.
 */
package unnamed;

/** A value that a widget depends on: the widget refreshes when the value changes. */
public class Dependency {
    private final ValueModel value;

    public Dependency(ValueModel value) {
        this.value = value;
    }

    public ValueModel getValue() {
        return value;
    }
}
