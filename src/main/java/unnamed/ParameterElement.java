/*
 * Concrete ParameterBase whose constructor hands its four arguments, in order, to initialize.
 */
package unnamed;

/** The described parameter of the program: the concrete ParameterBase, wired when it is made. */
public class ParameterElement extends ParameterBase implements Element {
    public ParameterElement(ParameterOwner2 owner, Binding primary, Holder holder, Binding secondary) {
        initialize(owner, primary, holder, secondary);
    }
}
