/*
 * Defines a settings group with one shared INSTANCE whose beans are TrackDisplayBean objects. Two
 * parameter descriptors are created lazily in static fields and are added to the settings list
 * after the inherited ones. The typed accessors route by channel number: integer channels 46 and
 * 9731 and object channel 6051 map to bean fields, getters, setters, apply methods and listener
 * lists, and integer channel 14 is only read. Any other channel goes to the superclass. Each
 * override taking SettingsObject, ChangeContext or ObjectHandle casts the bean to TrackDisplayBean
 * and calls the typed overload, so a bean of another type throws ClassCastException.
 */
package unnamed;

import java.util.List;

/**
 * Display settings of a track or a track group.
 */
public class TrackDisplaySettings extends SettingsGroup
{
    /**
     * Declared before the two descriptor fields. Static initializers run in textual order, so the
     * explicit null assignments below run after this constructor has finished.
     */
    public static final TrackDisplaySettings INSTANCE = new TrackDisplaySettings ();

    /**
     * Stays null until the first call to getTrackCursorSlot creates it.
     */
    private static TimelineParameter trackCursorSlot = (null);

    private static IntegerParameter mixerWidth = (null);

    /**
     * Used only for INSTANCE; subclasses go through the protected constructor with their own name
     * and id.
     */
    private TrackDisplaySettings ()
    {
        super ("track_or_track_group_display_settings", 487);
    }

    protected TrackDisplaySettings (String name, int id)
    {
        super (name, id);
    }

    @Override
    public void addDefaultSettings ()
    {
        // The default settings of this group come entirely from inheriting the root group.
        inherit (SettingsGroup.ROOT);
    }

    @Override
    protected void collectSettings (final List list)
    {
        // Inherited settings are collected first, so the cursor slot and mixer width come after
        // them in the list. The getters create either descriptor on demand.
        super.collectSettings (list);
        this.addSetting (this.getTrackCursorSlot (), list);
        this.addSetting (this.getMixerWidth (), list);
    }

    @Override
    public void resetSettings ()
    {
        // Adds nothing beyond the superclass reset.
        super.resetSettings ();
    }

    @Override
    public Class getBeanClass ()
    {
        // Matches the casts to TrackDisplayBean made by every delegating overload at the end of
        // the class.
        return TrackDisplayBean.class;
    }

    @Override
    public boolean isEnabled ()
    {
        return true;
    }

    @Override
    public String getGroupName ()
    {
        return "display_settings";
    }

    public TimelineParameter getTrackCursorSlot ()
    {
        // The descriptor is built on the first call and the same object is returned afterwards.
        // Its id, 6051, is the channel that the object accessors below switch on.
        if ((trackCursorSlot == (null))){
            trackCursorSlot = new TimelineParameter ("track_cursor_slot", 6051, INSTANCE, ObjectKind.TRACK, Strength.WEAK, "track_cursor_slot", true, 387);
        }
        // This check runs only when Java assertions are enabled, like every assert in this class.
        assert FloatCoreModule.isCodeGenEnabled (trackCursorSlot != (null));
        return trackCursorSlot;
    }

    public IntegerParameter getMixerWidth ()
    {
        if ((mixerWidth == (null))){
            // The id 9731 is also the integer channel that the accessors below map to mixer width.
            mixerWidth = new IntegerParameter ("mixer_width", 9731, INSTANCE, 64, 394, 10, 5000);
        }
        assert FloatCoreModule.isCodeGenEnabled (mixerWidth != (null));
        return mixerWidth;
    }

    /**
     * Writes bean fields directly, unlike setInt, which goes through setters. Mixer width is
     * narrowed to short, so values outside -32768..32767 wrap: 40000 becomes 40000 - 65536 =
     * -25536.
     */
    protected void initInt (final TrackDisplayBean bean, final int channel, final int value)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        // Channel 0 is rejected by an assertion in every typed accessor of this class.
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 46:
                bean.height = value;
                break;
            case 9731:
                bean.mixerWidth = (short) value;
                break;
            default:
                super.initInt (bean, channel, value);
                break;
        }
    }

    /**
     * Channel 14 can be read here through getFlags, but no setter, apply, init or listener method
     * has a case for it, so those pass it to the superclass.
     */
    public int getInt (final TrackDisplayBean bean, final int channel)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 14:
                return bean.getFlags ();
            case 46:
                return bean.getHeight ();
            case 9731:
                return bean.getMixerWidth ();
            default:
                return super.getInt (bean, channel);
        }
    }

    /**
     * Uses the bean's setters for height and mixer width, where initInt assigns the fields
     * directly.
     */
    public void setInt (final TrackDisplayBean bean, final int channel, final int value)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 46:
                bean.setHeight (value);
                break;
            case 9731:
                bean.setMixerWidth (value);
                break;
            default:
                super.setInt (bean, channel, value);
                break;
        }
    }

    /**
     * Uses the bean's apply methods for the same two channels; any other channel goes to the
     * superclass applyInt.
     */
    public void applyInt (final TrackDisplayBean bean, final int channel, final int value)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 46:
                bean.applyHeight (value);
                break;
            case 9731:
                bean.applyMixerWidth (value);
                break;
            default:
                super.applyInt (bean, channel, value);
                break;
        }
    }

    /**
     * Listeners are kept per channel on the bean, so removeIntListener must be called with the
     * same channel to reach the list the listener was added to.
     */
    public void addIntListener (final TrackDisplayBean bean, final int channel, final ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 46:
                bean.addHeightListener (listener);
                break;
            case 9731:
                bean.addMixerWidthListener (listener);
                break;
            default:
                super.addIntListener (bean, channel, listener);
                break;
        }
    }

    public void removeIntListener (final TrackDisplayBean bean, final int channel, final ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 46:
                bean.removeHeightListener (listener);
                break;
            case 9731:
                bean.removeMixerWidthListener (listener);
                break;
            default:
                super.removeIntListener (bean, channel, listener);
                break;
        }
    }

    /**
     * The cursor slot field is assigned directly after casting the context to CursorSlot; a
     * context of another type throws ClassCastException.
     */
    protected void initObject (final TrackDisplayBean bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                bean.trackCursorSlot = (CursorSlot) context;
                break;
            default:
                super.initObject (bean, channel, context);
                break;
        }
    }

    /**
     * Returns the bean's cursor slot for channel 6051 and asks the superclass for any other object
     * channel.
     */
    public com.drarovan.ramona.core.ChangeContext getObject (final TrackDisplayBean bean, final int channel)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                return bean.getTrackCursorSlot ();
            default:
                return super.getObject (bean, channel);
        }
    }

    /**
     * The context is cast to CursorSlot and then to SlotHandle before reaching the setter, so a
     * value that fails either cast throws ClassCastException.
     */
    public void setObject (final TrackDisplayBean bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                bean.setTrackCursorSlot ( (SlotHandle) (CursorSlot) context);
                break;
            default:
                super.setObject (bean, channel, context);
                break;
        }
    }

    public void applyObject (final TrackDisplayBean bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                bean.applyTrackCursorSlot ( (CursorSlot) context);
                break;
            default:
                // Unlike the other fallbacks, this one casts the bean to ObjectHandle, which
                // selects the superclass overload taking ObjectHandle.
                super.applyObject ((com.drarovan.ramona.core.ObjectHandle) bean, channel, context);
                break;
        }
    }

    protected void addObjectListener (final TrackDisplayBean bean, final int channel, final ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                bean.addTrackCursorSlotListener (listener);
                break;
            default:
                super.addObjectListener (bean, channel, listener);
                break;
        }
    }

    protected void removeObjectListener (final TrackDisplayBean bean, final int channel, final ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled (bean != (null));
        assert FloatCoreModule.isCodeGenEnabled (channel != 0);
        switch (channel){
            case 6051:
                bean.removeTrackCursorSlotListener (listener);
                break;
            default:
                super.removeObjectListener (bean, channel, listener);
                break;
        }
    }

    /**
     * From here on, each override only casts the bean to TrackDisplayBean and calls the typed
     * overload above. Because the argument's static type is then TrackDisplayBean, Java resolves
     * the call to that overload and not back to the override.
     */
    @Override
    public void removeIntListener (final SettingsObject bean, final int channel, final ValueListener listener)
    {
        removeIntListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    public void addIntListener (final SettingsObject bean, final int channel, final ValueListener listener)
    {
        addIntListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    public void applyInt (final SettingsObject bean, final int channel, final int value)
    {
        applyInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    public void setInt (final SettingsObject bean, final int channel, final int value)
    {
        setInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    public int getInt (final SettingsObject bean, final int channel)
    {
        return getInt ((TrackDisplayBean) bean, channel);
    }

    @Override
    protected void initInt (final SettingsObject bean, final int channel, final int value)
    {
        initInt ((TrackDisplayBean) bean, channel, value);
    }

    /**
     * The ChangeContext overloads follow the same cast-and-delegate pattern as the SettingsObject
     * ones.
     */
    @Override
    protected void initInt (final com.drarovan.ramona.core.ChangeContext bean, final int channel, final int value)
    {
        initInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    public int getInt (final com.drarovan.ramona.core.ChangeContext bean, final int channel)
    {
        return getInt ((TrackDisplayBean) bean, channel);
    }

    /**
     * The ObjectHandle overloads, from here to the end, delegate in the same way.
     */
    @Override
    protected void removeObjectListener (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final ValueListener listener)
    {
        removeObjectListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    protected void addObjectListener (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final ValueListener listener)
    {
        addObjectListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    public void applyObject (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        applyObject ((TrackDisplayBean) bean, channel, context);
    }

    @Override
    public void setObject (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        setObject ((TrackDisplayBean) bean, channel, context);
    }

    @Override
    protected void initObject (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final com.drarovan.ramona.core.ChangeContext context)
    {
        initObject ((TrackDisplayBean) bean, channel, context);
    }

    @Override
    public com.drarovan.ramona.core.ChangeContext getObject (final com.drarovan.ramona.core.ObjectHandle bean, final int channel)
    {
        return getObject ((TrackDisplayBean) bean, channel);
    }

    @Override
    public void removeIntListener (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final ValueListener listener)
    {
        removeIntListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    public void addIntListener (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final ValueListener listener)
    {
        addIntListener ((TrackDisplayBean) bean, channel, listener);
    }

    @Override
    public void applyInt (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final int value)
    {
        applyInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    public void setInt (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final int value)
    {
        setInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    protected void initInt (final com.drarovan.ramona.core.ObjectHandle bean, final int channel, final int value)
    {
        initInt ((TrackDisplayBean) bean, channel, value);
    }

    @Override
    public int getInt (final com.drarovan.ramona.core.ObjectHandle bean, final int channel)
    {
        return getInt ((TrackDisplayBean) bean, channel);
    }
}
