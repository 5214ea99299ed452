package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the event types registered in float_core. The float_core passes run its hooks: mgN links
 * the super types (initSuperTypes), QdP collects the fields (collectFields), bKU finishes the type
 * (finishInit). An event type describes its payload and creates it.
 */
public abstract class EventClass extends ObjectType {
    /** The root event type that the event types extend. */
    public static final ObjectType BASE = new ObjectType("event", 0);

    private final List<ObjectType> superTypes = new ArrayList<>();
    private List<MemberDescriptor> fields = Collections.emptyList();

    protected EventClass(String name, int id) {
        super(name, id);
    }

    @Override
    public void mgN() {
        super.mgN();
        initSuperTypes();
    }

    @Override
    public void QdP() {
        super.QdP();
        List<MemberDescriptor> collected = new ArrayList<>();
        collectFields(collected);
        fields = collected;
    }

    @Override
    public void bKU() {
        super.bKU();
        finishInit();
    }

    /** Adds a super type once, however often the passes run. */
    protected void addSuperType(ObjectType superType) {
        if (!superTypes.contains(superType)) {
            superTypes.add(superType);
        }
    }

    /** Hook 1: links the super types with addSuperType. */
    public abstract void initSuperTypes();

    /** Hook 2: adds the fields of this type to the list; here the fields of its event super types. */
    protected void collectFields(List fields) {
        for (ObjectType superType : superTypes) {
            if (superType instanceof EventClass) {
                fields.addAll(((EventClass) superType).getFields());
            }
        }
    }

    /** Hook 3: fixes the collected fields. */
    public void finishInit() {
        fields = Collections.unmodifiableList(fields);
    }

    public List<MemberDescriptor> getFields() {
        return fields;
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
