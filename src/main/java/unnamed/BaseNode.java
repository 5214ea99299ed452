package unnamed;

/** Base of the model nodes; a view that the generated objects hand out of themselves. */
public abstract class BaseNode extends SignalRef {
}
