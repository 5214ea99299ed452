package unnamed;

/** A binding as the source of a parameter's value. */
public interface BindingSource {
}
