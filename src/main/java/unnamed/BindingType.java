package unnamed;

/** A type view of a descriptor: what a model object hands out as its BindingType. */
public interface BindingType {
}
