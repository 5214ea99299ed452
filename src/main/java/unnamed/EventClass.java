/*
 * Abstract event type that adds to FieldClass the payload class, volatile and persistent flags, a
 * default payload and a payload factory, all left to subclasses. BASE is a plain ObjectType named
 * event with id 0, not an EventClass itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the event types registered in float_core. An event type describes its payload and creates it. */
public abstract class EventClass extends FieldClass {
    /** The root event type that the event types extend. */
    public static final ObjectType BASE = new ObjectType("event", 0);

    /**
     * Passes name and id through FieldClass on to ObjectType, whose passes then run the FieldClass
     * hooks.
     */
    protected EventClass(String name, int id) {
        super(name, id);
    }

    /** The class of the payload. */
    public abstract Class getInstanceClass();

    /** Whether the event is only posted, not kept. */
    public abstract boolean isVolatile();

    /** Whether the event is stored with the document. */
    public abstract boolean isPersistent();

    /** The payload posted with the event. */
    public abstract ChangeContext getDefaultInstance();

    /** Creates a new payload. */
    protected abstract ChangeContext createInstance();
}
