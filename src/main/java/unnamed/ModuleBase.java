/*
 * Abstract ObjectType that turns the three inherited passes into overridable hooks, each run after
 * the superclass pass. Every per-member flag, value and action method rejects its id by default.
 * Any id that no subclass override handles therefore ends in the same exception.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the module-style type descriptors. The float_core passes run its hooks: mgN runs
 * setDefaults, QdP collects the members and indexes them by id, and bKU runs reset. The
 * per-member dispatchers take every id a subclass does not own and fail with
 * IllegalArgumentException.
 */
public abstract class ModuleBase extends ObjectType {

    /** The default entries, shared by every module type; setDefaults hands them to collect. */
    protected static final List DEFAULT_ENTRIES = new ArrayList();

    protected ModuleBase(String name, int id) {
        super(name, id);
    }

    @Override
    public void mgN() {
        // super.mgN runs first, so setDefaults can rely on what the base pass has set up.
        super.mgN();
        setDefaults();
    }

    @Override
    public void QdP() {
        super.QdP();
        // Each run starts from a fresh list: setMembers receives only what collect adds now, and
        // earlier members are not kept.
        List collected = new ArrayList();
        collect(collected);
        setMembers(collected);
    }

    @Override
    public void bKU() {
        // reset runs only after the base pass has finished.
        super.bKU();
        reset();
    }

    /** Hook of pass 1. */
    public abstract void setDefaults();

    /** Hook of pass 2: adds this type's members to the list. The base has none. */
    protected void collect(List list) {
    }

    /** Adds one member to the list being collected. */
    @SuppressWarnings("unchecked")
    protected void collect(MemberDescriptor member, List list) {
        // The list is raw and unfiltered, so duplicates are kept and any MemberDescriptor subclass
        // is accepted.
        list.add(member);
    }

    /** Hook of pass 3, once the members are collected. */
    public void reset() {
    }

    /** The class of the model objects this type describes. */
    public abstract Class getNodeClass();

    /** A new model object of this type. */
    protected abstract ChangeContext createContext();

    public abstract boolean isEnabled();

    public abstract boolean isRecordable();

    /** The model object that stands for this type. */
    public abstract ChangeContext getChangeContext();

    protected void applyFlag(ObjectHandle handle, int id, boolean flag) {
        // Every default below fails the same way; for example, readFlag(handle, 9109) on a type
        // without an override throws whatever unknownMember builds.
        throw unknownMember(id);
    }

    public boolean readFlag(ObjectHandle handle, int id) {
        throw unknownMember(id);
    }

    public void writeFlag(ObjectHandle handle, int id, boolean flag) {
        throw unknownMember(id);
    }

    public void setFlag(ObjectHandle handle, int id, boolean flag) {
        throw unknownMember(id);
    }

    public void setValue(ObjectHandle handle, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    public void applyValue(ObjectHandle handle, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    /**
     * The three invokeAction overloads differ only in the target type, and all reject the id by
     * default.
     */
    public Object invokeAction(Handle handle, int id, List args) {
        throw unknownMember(id);
    }

    public Object invokeAction(SignalRef signalRef, int id, List args) {
        throw unknownMember(id);
    }

    public Object invokeAction(ObjectHandle handle, int id, List args) {
        throw unknownMember(id);
    }
}
