package unnamed;

/** Base of the generated model objects: a setting and a node, so each hands itself out under every view. */
public abstract class ModelObject extends BaseSetting implements DelegateValue {
    public void recordChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }
}
