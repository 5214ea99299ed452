/*
 * Defines the base for device types. Creation goes through createInstance to the subclass's
 * createDevice, and every int-field operation by id throws unless a subclass overrides it. The
 * ObjectHandle and ChangeContext overloads only cast and forward, so all real behaviour lives in
 * the DeviceObject forms.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;
import unnamed.FieldClass;
import unnamed.MemberDescriptor;
import unnamed.ObjectType;
import unnamed.ValueListener;

/**
 * Base of the device types registered in float_core. A device type creates its devices and reads, writes and listens to their int fields
 * by id; a subclass handles its own ids and hands the others to this base, which knows none and
 * rejects them. The handle and context forms go to the device form.
 */
public abstract class DeviceClass extends FieldClass {
    /** The root device type that the device types extend. */
    public static final ObjectType BASE = new ObjectType("device", 0);

    protected DeviceClass(String name, int id) {
        super(name, id);
    }

    /**
     * Appends to the caller's list, which must therefore be mutable; an immutable list such as one
     * from List.of throws UnsupportedOperationException.
     */
    protected void addField(MemberDescriptor field, List fields) {
        fields.add(field);
    }

    /** The class of the devices this type creates. */
    public abstract Class getInstanceClass();

    /** The browser category of the devices. */
    public abstract String getCategory();

    protected abstract DeviceObject createDevice();

    /**
     * Returns the subclass's device, so the generic creation path always yields a DeviceObject.
     */
    protected ChangeContext createInstance() {
        return createDevice();
    }

    /**
     * A subclass answers its own ids and passes the others to super, which throws the exception
     * that unknownMember builds for that id.
     */
    public int getIntSetting(DeviceObject device, int id) {
        throw unknownMember(id);
    }

    /** Stores the value without telling the listeners. */
    protected void writeIntSetting(DeviceObject device, int id, int value) {
        throw unknownMember(id);
    }

    public void setIntSetting(DeviceObject device, int id, int value) {
        throw unknownMember(id);
    }

    public void applyIntSetting(DeviceObject device, int id, int value) {
        throw unknownMember(id);
    }

    public void addSettingListener(DeviceObject device, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    public void removeSettingListener(DeviceObject device, int id, ValueListener listener) {
        throw unknownMember(id);
    }

    /**
     * These are overloads, not overrides: Java picks the form by the argument's static type, so a
     * subclass must override the DeviceObject forms. A context that is not a DeviceObject fails
     * here with ClassCastException.
     */
    public int getIntSetting(ChangeContext context, int id) {
        return getIntSetting((DeviceObject) context, id);
    }

    protected void writeIntSetting(ChangeContext context, int id, int value) {
        writeIntSetting((DeviceObject) context, id, value);
    }

    /**
     * Goes from handle to ChangeContext to DeviceObject in two hops, ending in
     * getIntSetting(DeviceObject, int).
     */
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
