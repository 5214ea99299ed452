package unnamed;

/** A value event of the browser model: the value before and after the change. */
public class LWi {
    private final Object oldValue;
    private final Object newValue;

    public LWi(Object oldValue, Object newValue) {
        this.oldValue = oldValue;
        this.newValue = newValue;
    }

    /** The new value. */
    public Object mgN() {
        return newValue;
    }

    public Object getOldValue() {
        return oldValue;
    }
}
