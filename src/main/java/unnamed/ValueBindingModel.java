package unnamed;

/** What the target-value property of a mixer binding takes. */
public interface ValueBindingModel {
}
