/*
 * Runs three hooks from the ObjectType passes, each after the inherited pass finishes. mgN runs
 * initSuperTypes, QdP gathers the fields into a fresh list and installs them with setMembers, and
 * bKU runs finishInit. Subclasses supply the hooks, and the passes fix their order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the type families whose hooks are initSuperTypes, collectFields and finishInit (the event
 * and the device types). The float_core passes run them: mgN links the super types, QdP collects
 * the fields and indexes them by id, bKU finishes the type.
 */
public abstract class FieldClass extends ObjectType {
    protected FieldClass(String name, int id) {
        super(name, id);
    }

    @Override
    public void mgN() {
        // The inherited pass runs first, so the base linking is done before the hook adds super
        // types.
        super.mgN();
        initSuperTypes();
    }

    @Override
    public void QdP() {
        super.QdP();
        // A new list on each pass. A subclass that adds nothing installs an empty member list,
        // replacing any set earlier.
        List<MemberDescriptor> collected = new ArrayList<>();
        collectFields(collected);
        setMembers(collected);
    }

    @Override
    public void bKU() {
        super.bKU();
        finishInit();
    }

    /** Hook 1: links the super types with addSuperType. */
    public abstract void initSuperTypes();

    /** Hook 2: adds the fields of this type to the list; the base has none. */
    protected void collectFields(List fields) {
    }

    /** Hook 3, once the fields are collected. */
    public void finishInit() {
    }
}
