/*
 * The public constructor calls initialize at once with the owner, both bindings and the holder;
 * the protected no-argument constructor skips that call.
 */
package unnamed;

/**
 * The signal parameter of the program: the concrete AbstractParameter, wired to its owner, bindings
 * and holder when it is made; it has a range. A parameter node can take it as a target.
 */
public class AdapterType extends AbstractParameter implements Element, ValueTarget2, ParameterRange {
    public AdapterType(ParameterOwner2 owner, Binding primary, Holder holder, Binding secondary) {
        initialize(owner, primary, holder, secondary);
    }

    /** A parameter that its holder binds under its key instead of wiring it. */
    protected AdapterType() {
    }
}
