/*
 * Three final fields are set once in the constructor, and the getters hand back those same
 * references unchanged. Nothing is checked, so any of them may be null.
 */
package unnamed;

/** A value change: the ref of the changed property, its new and its old value. */
public class ChangeEvent {
    private final Object ref;
    private final Object value;
    private final Object oldValue;

    public ChangeEvent(Object ref, Object value, Object oldValue) {
        this.ref = ref;
        this.value = value;
        this.oldValue = oldValue;
    }

    public Object getRef() {
        return ref;
    }

    public Object getValue() {
        return value;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
