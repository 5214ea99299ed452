package unnamed;

/** Base of the generated model objects: a setting and a node, so each hands itself out under every view. */
public abstract class ModelObject extends BaseSetting implements DelegateValue {
}
