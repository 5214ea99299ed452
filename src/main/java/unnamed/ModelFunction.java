/*
 * Record that names a callable function by its string, so two instances with the same name are
 * equal.
 */
package unnamed;

/** A function that a model object calls, by name. */
public record ModelFunction(String name) {
    public static final ModelFunction ADD_FILTER = new ModelFunction("add_filter");
    public static final ModelFunction REMOVE_FILTER = new ModelFunction("remove_filter");
}
