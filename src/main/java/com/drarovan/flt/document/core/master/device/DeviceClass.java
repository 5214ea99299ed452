package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import unnamed.MemberDescriptor;
import unnamed.ObjectType;
import unnamed.ValueListener;

/**
 * Base of the device types registered in float_core. The float_core passes run its hooks: mgN links
 * the super types (initSuperTypes), QdP collects the fields (collectFields), bKU finishes the type
 * (finishInit). A device type creates its devices and reads, writes and listens to their int fields
 * by id; a subclass handles its own ids and hands the others to this base, which knows none and
 * rejects them. The handle and context forms go to the device form.
 */
public abstract class DeviceClass extends ObjectType {
    /** The root device type that the device types extend. */
    public static final ObjectType BASE = new ObjectType("device", 0);

    private final List<ObjectType> superTypes = new ArrayList<>();
    private final Map<String, Boolean> attributes = new HashMap<>();
    private List<MemberDescriptor> fields = Collections.emptyList();

    protected DeviceClass(String name, int id) {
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

    /** Hook 2: adds the fields of this type to the list; here the fields of its device super types. */
    protected void collectFields(List fields) {
        for (ObjectType superType : superTypes) {
            if (superType instanceof DeviceClass) {
                fields.addAll(((DeviceClass) superType).getFields());
            }
        }
    }

    protected void addField(MemberDescriptor field, List fields) {
        fields.add(field);
    }

    /** Hook 3: fixes the collected fields. */
    public void finishInit() {
        fields = Collections.unmodifiableList(fields);
    }

    public List<MemberDescriptor> getFields() {
        return fields;
    }

    public void setAttribute(String attribute, Boolean value) {
        attributes.put(attribute, value);
    }

    /** The attribute's value, false when it was never set. */
    public boolean hasAttribute(String attribute) {
        return Boolean.TRUE.equals(attributes.get(attribute));
    }

    /** The class of the devices this type creates. */
    public abstract Class getInstanceClass();

    /** The browser category of the devices. */
    public abstract String getCategory();

    protected abstract DeviceObject createDevice();

    protected ChangeContext createInstance() {
        return createDevice();
    }

    private IllegalArgumentException unknownField(int id) {
        return new IllegalArgumentException("type " + getTypeName() + " has no member " + id);
    }

    public int getIntSetting(DeviceObject device, int id) {
        throw unknownField(id);
    }

    /** Stores the value without telling the listeners. */
    protected void writeIntSetting(DeviceObject device, int id, int value) {
        throw unknownField(id);
    }

    public void setIntSetting(DeviceObject device, int id, int value) {
        throw unknownField(id);
    }

    public void applyIntSetting(DeviceObject device, int id, int value) {
        throw unknownField(id);
    }

    public void addSettingListener(DeviceObject device, int id, ValueListener listener) {
        throw unknownField(id);
    }

    public void removeSettingListener(DeviceObject device, int id, ValueListener listener) {
        throw unknownField(id);
    }

    public int getIntSetting(ChangeContext context, int id) {
        return getIntSetting((DeviceObject) context, id);
    }

    protected void writeIntSetting(ChangeContext context, int id, int value) {
        writeIntSetting((DeviceObject) context, id, value);
    }

    public int readIntField(ObjectHandle handle, int id) {
        return getIntSetting((ChangeContext) handle, id);
    }

    protected void writeIntField(ObjectHandle handle, int id, int value) {
        writeIntSetting((ChangeContext) handle, id, value);
    }

    public void setIntSetting(ObjectHandle handle, int id, int value) {
        setIntSetting((DeviceObject) handle, id, value);
    }

    public void applyIntField(ObjectHandle handle, int id, int value) {
        applyIntSetting((DeviceObject) handle, id, value);
    }

    public void addFieldListener(ObjectHandle handle, int id, ValueListener listener) {
        addSettingListener((DeviceObject) handle, id, listener);
    }

    public void removeFieldListener(ObjectHandle handle, int id, ValueListener listener) {
        removeSettingListener((DeviceObject) handle, id, listener);
    }
}
