package unnamed;

/** A descriptor of a model object's state. */
public interface DescriptorBase {
}
