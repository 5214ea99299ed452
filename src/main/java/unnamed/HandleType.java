/*
 * Each pass override first runs the ObjectType pass and only then its hook, so a subclass hook
 * always sees the base pass done. Members gather into a new raw list on every QdP call and go to
 * setMembers in one step. Instances come from reflection on getInstanceClass, and all field and
 * method access by id goes through the overridable dispatchers below.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the type descriptors of handle objects. The float_core passes run its hooks: mgN runs
 * initSuperType, QdP collects the members and indexes them by id, and bKU runs resolve. The
 * per-member dispatchers take every id a subclass does not own and fail with
 * IllegalArgumentException.
 */
public abstract class HandleType extends ObjectType {

    protected HandleType(String name, int id) {
        super(name, id);
    }

    @Override
    public void mgN() {
        super.mgN();
        // Runs after super.mgN so that the base pass is complete before a super type is added.
        initSuperType();
    }

    @Override
    public void QdP() {
        super.QdP();
        // Starts empty on every call, so members from an earlier QdP call never enter this list.
        List collected = new ArrayList();
        collectMembers(collected);
        setMembers(collected);
    }

    @Override
    public void bKU() {
        super.bKU();
        resolve();
    }

    /** Hook of pass 1: a type that names no super type extends the root object type. */
    public void initSuperType() {
        setSuperType(ObjectType.INSTANCE);
    }

    public void setSuperType(ObjectType superType) {
        // Adds rather than replaces: calling setSuperType twice goes through addSuperType twice.
        addSuperType(superType);
    }

    /** Hook of pass 2: adds this type's own members to the list. The base has none. */
    protected void collectMembers(List members) {
    }

    /**
     * Unchecked because the member list is raw.
     */
    @SuppressWarnings("unchecked")
    protected void addField(TimelineParameter field, List members) {
        members.add(field);
    }

    @SuppressWarnings("unchecked")
    protected void addMethod(MethodDescriptor method, List members) {
        members.add(method);
    }

    /** Hook of pass 3, when every type has collected its members; inherited ones are found through getMember. */
    public void resolve() {
    }

    /** The class of the objects this type describes: any model object unless a type names its own. */
    public Class getInstanceClass() {
        // createInstance casts whatever this class makes to ChangeContext, so a class outside that
        // hierarchy fails there with ClassCastException.
        return ChangeContext.class;
    }

    /** Whether objects of this type are saved with the document. */
    public boolean isPersistent() {
        return true;
    }

    /** The group this type is listed under, or null. */
    public String getGroupName() {
        return null;
    }

    /** A new object of the instance class, made with its no-argument constructor. */
    protected ChangeContext createInstance() {
        Class<?> instanceClass = getInstanceClass();
        try {
            // Needs a no-argument constructor the class itself declares; a missing, inaccessible
            // or abstract one raises a ReflectiveOperationException, which is rethrown as
            // IllegalStateException naming the type and the class.
            return (ChangeContext) instanceClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("type " + getTypeName() + " cannot create a "
                    + instanceClass.getName(), e);
        }
    }

    protected ChangeContext newInstance() {
        // The overridable entry point for new objects; by default it defers to createInstance.
        return createInstance();
    }

    /** Stores the field without telling anyone. */
    protected void assignField(ObjectHandle obj, int id, ChangeContext value) {
        // unknownMember only builds the exception; the throw here is what aborts the call.
        throw unknownMember(id);
    }

    public ChangeContext readField(ObjectHandle obj, int id) {
        throw unknownMember(id);
    }

    /** Changes the field through the object's setter. */
    public void writeField(ObjectHandle obj, int id, ChangeContext value) {
        throw unknownMember(id);
    }

    protected void addFieldListener(ObjectHandle obj, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    protected void removeFieldListener(ObjectHandle obj, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    public Object invokeMethod(ObjectHandle obj, int id, List args) {
        throw unknownMember(id);
    }
}
