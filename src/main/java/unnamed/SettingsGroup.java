/*
 * Defines a settings descriptor whose channel accessors all throw by default, so a subclass
 * overrides exactly the accessors for the channels it owns. Its member list is rebuilt from
 * collectSettings each time resetSettings runs, and inherit links a parent both as getParent and
 * as a supertype.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of settings: a descriptor whose members are its settings, each read and written on a
 * settings object by channel id. A group inherits the defaults of its parent group. The constructor
 * collects nothing: resetSettings collects the settings once the group's class is initialized. A
 * channel that no group on the way down handled is refused here, without calling back into the
 * subclass's dispatch.
 */
public class SettingsGroup extends ObjectType {
    /** The group every other inherits its defaults from. */
    public static final SettingsGroup ROOT = new SettingsGroup("settings", 0);

    /**
     * Null until inherit is called; ROOT and any group never given a parent keep null.
     */
    private SettingsGroup parent;

    public SettingsGroup(String name, int id) {
        super(name, id);
    }

    /** Takes the defaults of the parent group. */
    public void inherit(SettingsGroup parent) {
        // Stored and also registered as a supertype; inherit is the only writer, so getParent and
        // the supertype link are always set together.
        this.parent = parent;
        addSuperType(parent);
    }

    public SettingsGroup getParent() {
        return parent;
    }

    /**
     * The base group adds no defaults.
     */
    public void addDefaultSettings() {
    }

    /** Adds this group's settings to the list. The base group has none. */
    protected void collectSettings(List list) {
    }

    /**
     * The list is raw, so the add is unchecked; the warning is suppressed here.
     */
    @SuppressWarnings("unchecked")
    protected void addSetting(MemberDescriptor setting, List list) {
        // Appends in call order, so the member order that resetSettings sets follows the order
        // collectSettings adds settings.
        list.add(setting);
    }

    /** Collects the settings again and keeps them by id. */
    public void resetSettings() {
        // Built fresh on each call, so nothing from an earlier collection is carried into it.
        List settings = new ArrayList();
        // For the base group collectSettings adds nothing, so setMembers gets an empty list.
        collectSettings(settings);
        setMembers(settings);
    }

    /** The class of the settings objects of this group. */
    public Class getBeanClass() {
        // The base group returns the abstract SettingsObject class itself.
        return SettingsObject.class;
    }

    /**
     * Always true for the base group.
     */
    public boolean isEnabled() {
        return true;
    }

    /**
     * The base group reports no group name.
     */
    public String getGroupName() {
        return null;
    }

    /**
     * Builds but does not throw the exception; each accessor throws it, so an unhandled channel
     * fails with the group's type name and the channel number in the message.
     */
    private IllegalArgumentException unknownChannel(int channel) {
        return new IllegalArgumentException("settings group " + getTypeName() + " has no channel " + channel);
    }

    protected void initInt(SettingsObject object, int channel, int value) {
        // From here on every accessor throws for any channel, negative ones included; none of them
        // returns a value or changes any state.
        throw unknownChannel(channel);
    }

    protected void initInt(ChangeContext object, int channel, int value) {
        throw unknownChannel(channel);
    }

    protected void initInt(ObjectHandle object, int channel, int value) {
        throw unknownChannel(channel);
    }

    public int getInt(SettingsObject object, int channel) {
        throw unknownChannel(channel);
    }

    public int getInt(ChangeContext object, int channel) {
        throw unknownChannel(channel);
    }

    public int getInt(ObjectHandle object, int channel) {
        throw unknownChannel(channel);
    }

    public void setInt(SettingsObject object, int channel, int value) {
        throw unknownChannel(channel);
    }

    public void setInt(ObjectHandle object, int channel, int value) {
        throw unknownChannel(channel);
    }

    public void applyInt(SettingsObject object, int channel, int value) {
        throw unknownChannel(channel);
    }

    public void applyInt(ObjectHandle object, int channel, int value) {
        throw unknownChannel(channel);
    }

    public void addIntListener(SettingsObject object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }

    public void addIntListener(ObjectHandle object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }

    public void removeIntListener(SettingsObject object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }

    public void removeIntListener(ObjectHandle object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }

    protected void initObject(ObjectHandle object, int channel, ChangeContext value) {
        throw unknownChannel(channel);
    }

    public ChangeContext getObject(ObjectHandle object, int channel) {
        throw unknownChannel(channel);
    }

    public void setObject(ObjectHandle object, int channel, ChangeContext value) {
        throw unknownChannel(channel);
    }

    public void applyObject(ObjectHandle object, int channel, ChangeContext value) {
        throw unknownChannel(channel);
    }

    protected void addObjectListener(ObjectHandle object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }

    protected void removeObjectListener(ObjectHandle object, int channel, ValueListener listener) {
        throw unknownChannel(channel);
    }
}
