package unnamed;

/** Base of the model settings; a view that the generated objects hand out of themselves. */
public abstract class BaseSetting extends BaseNode {
}
