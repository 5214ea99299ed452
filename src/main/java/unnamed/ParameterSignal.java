/*
 * Wraps one BooleanParamRef set at construction and returns it as given; nothing checks it for
 * null.
 */
package unnamed;

/** A signal that is a boolean parameter of the model. */
public class ParameterSignal implements Signal {
    private final com.drarovan.ramona.core.BooleanParamRef parameter;

    public ParameterSignal(com.drarovan.ramona.core.BooleanParamRef parameter) {
        this.parameter = parameter;
    }

    public com.drarovan.ramona.core.BooleanParamRef getParameter() {
        return parameter;
    }
}
