/*
 * Keeps the source parameter fixed from construction, and getSource returns it exactly as given,
 * including null.
 */
package unnamed;

/** A link offered to a parameter: the parameter it comes from. */
public class ParameterRefB implements ParameterSourceB {
    private final AbstractParameter6 source;

    public ParameterRefB(AbstractParameter6 source) {
        this.source = source;
    }

    public AbstractParameter6 getSource() {
        return source;
    }
}
