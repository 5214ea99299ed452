/*
 * Passes the wrapped parameter's owner and key to the superclass and keeps the parameter itself
 * for getParameter.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;

/** A boolean parameter read and set inverted: true where the parameter is false. */
public class InvertedParameter extends BooleanParamRef {
    private final BooleanParamRef parameter;

    public InvertedParameter(BooleanParamRef parameter) {
        // A null parameter throws NullPointerException here.
        super(parameter.getOwner(), parameter.getKey());
        this.parameter = parameter;
    }

    public BooleanParamRef getParameter() {
        return parameter;
    }
}
