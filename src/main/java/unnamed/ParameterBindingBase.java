package unnamed;

/** Base of the parameter binding views. */
public interface ParameterBindingBase {
}
