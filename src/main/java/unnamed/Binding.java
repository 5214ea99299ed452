package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A binding of a parameter's value; the parameter attaches it under its binding key. */
public class Binding extends ChangeContext implements BindingSource, ParameterBinding {
}
