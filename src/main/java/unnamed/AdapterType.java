package unnamed;

/**
 * The signal parameter of the program: the concrete AbstractParameter, wired to its owner, bindings
 * and holder when it is made. A parameter node can take it as a target.
 */
public class AdapterType extends AbstractParameter implements Element, ValueTarget2 {
    public AdapterType(ParameterOwner2 owner, Binding primary, Holder holder, Binding secondary) {
        initialize(owner, primary, holder, secondary);
    }
}
