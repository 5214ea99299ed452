package unnamed;

/**
 * A binding: a parameter attaches its value bindings under its binding keys, and a binding set holds one
 * in each of its fields (bind(field, owner)).
 */
public class Binding extends ModelObject implements BindingSource, ParameterBinding {
}
