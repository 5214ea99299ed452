/*
 * Holds a modulator's editable properties: four position integers, a mode and a source type, three
 * on/off flags, five envelope times stored as ints and longs, and a text label, plus two
 * components that subclasses build. Every property follows the same path. The public setter wraps
 * the write in an undo change when an UndoContext is available, the apply step hands the value on,
 * and the store step acts only on a real change: it reports the field, swaps the value, runs an
 * overridable hook and fires listeners. Listener sets sit in static maps keyed by the modulator,
 * created on first add and purged in dispose. All field descriptors come from the single shared
 * ModulatorRegistry instance.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.EnumParamRef;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.LongParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.StringParamRef;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

/**
 * Subclasses supply the two components through createPrimary and createSecondary. Every public
 * setter is final, so a subclass changes write behaviour by overriding the protected apply, store
 * or on...Changed methods, not the setters themselves.
 */
public abstract class AbstractModulator extends ModelObject implements Modulator {
    // Listener sets are kept per instance in lazily created static maps.
    private static HashMap indexListeners;
    /**
     * Starts at -1, as slot, channel and bank do. Because storeIndex reacts only to a different
     * value, calling setIndex(-1) on a fresh object notifies nobody and runs no hook.
     */
    protected int index = -1;
    private static HashMap slotListeners;
    protected int slot = -1;
    private static HashMap channelListeners;
    protected int channel = -1;
    private static HashMap bankListeners;
    protected int bank = -1;
    protected PrimaryComponent primary;
    protected SecondaryComponent secondary;
    private static HashMap modeListeners;
    /**
     * Starts as MAP. storeMode compares with equals, so setMode(ModulatorMode.MAP) on a fresh
     * object changes nothing and fires nothing.
     */
    protected ModulatorMode mode = ModulatorMode.MAP;
    private static HashMap sourceTypeListeners;
    /**
     * Starts as VELOCITY and is compared with equals in storeSourceType, so assigning the same
     * constant again is a silent no-op.
     */
    protected SourceType sourceType = SourceType.VELOCITY;
    private static HashMap enabledListeners;
    protected boolean enabled = true;
    private static HashMap bypassedListeners;
    protected boolean bypassed = false;
    private static HashMap attackListeners;
    /**
     * Attack and decay are ints published through IntParamRef, while release, hold and sustain
     * below are longs published through LongParamRef. The defaults are 250, 100, 600, 200 and 200.
     */
    protected int attack = 250;
    private static HashMap decayListeners;
    protected int decay = 100;
    private static HashMap releaseListeners;
    protected long release = 600L;
    private static HashMap holdListeners;
    protected long hold = 200L;
    private static HashMap sustainListeners;
    protected long sustain = 200L;
    private static HashMap labelListeners;
    /**
     * Starts as an empty, non-null string, so the value.equals(this.label) comparison in
     * storeLabel has a real string on the other side from the first write on.
     */
    protected String label = "";
    private static HashMap mutedListeners;
    protected boolean muted = false;

    /**
     * Does no work of its own; the components are built later in onInit or read, so both stay null
     * until one of those runs.
     */
    protected AbstractModulator() {
    }

    /**
     * Final and empty, so no subclass can attach work to this stage; component setup happens in
     * onInit instead.
     */
    protected final void onSetup() {
    }

    /**
     * Calls the parent first, then creates both components and only after that attaches them. Each
     * is bound to its registry field with this modulator as owner. Afterwards primary and
     * secondary are non-null as long as the factories return non-null, which lets read skip
     * rebuilding them.
     */
    @Override
    protected void onInit() {
        super.onInit();
        this.primary = this.createPrimary();
        this.secondary = this.createSecondary();
        this.primary.attach(this.getRegistry().primaryField(), this);
        this.secondary.attach(this.getRegistry().secondaryField(), this);
    }

    /**
     * Factory for the primary component. onInit calls it, and so does read when primary is still
     * null; in both cases the result is attached to the registry's primary field with this
     * modulator as owner.
     */
    protected abstract PrimaryComponent createPrimary();

    /**
     * Factory for the secondary component, used exactly like createPrimary but attached to the
     * registry's secondary field.
     */
    protected abstract SecondaryComponent createSecondary();

    @Override
    public void read(DocumentReader reader) throws InvalidDocumentException {
        // The parent reads the document first, so the component checks below see whatever state
        // that read left in place.
        super.read(reader);
        // Builds a component only when it is still missing, for example when onInit has not
        // created it yet. A component that already exists is kept as is and is not attached a
        // second time.
        if(this.primary == null) {
            this.primary = this.createPrimary();
            this.primary.attach(this.getRegistry().primaryField(), this);
        }

        // Same rule for the secondary component. After read returns, both fields are set whenever
        // the factories return non-null, whatever state read started from.
        if(this.secondary == null) {
            this.secondary = this.createSecondary();
            this.secondary.attach(this.getRegistry().secondaryField(), this);
        }

    }

    /**
     * Removes this modulator's entry from each of the fifteen static listener maps, then lets the
     * parent finish. The maps are static and hold strong references, so without these removals a
     * disposed object and its listeners would stay reachable through them. A map that was never
     * created is skipped by its null check, and emptied maps are left allocated.
     */
    @Override
    public void dispose() {
        // Like every assert here, this runs only when the JVM has assertions enabled. It expects
        // dispose to be called once, on an object that is not yet disposed.
        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(indexListeners != null) {
            indexListeners.remove(this);
        }

        if(slotListeners != null) {
            slotListeners.remove(this);
        }

        if(channelListeners != null) {
            channelListeners.remove(this);
        }

        if(bankListeners != null) {
            bankListeners.remove(this);
        }

        if(modeListeners != null) {
            modeListeners.remove(this);
        }

        if(sourceTypeListeners != null) {
            sourceTypeListeners.remove(this);
        }

        if(enabledListeners != null) {
            enabledListeners.remove(this);
        }

        if(bypassedListeners != null) {
            bypassedListeners.remove(this);
        }

        if(attackListeners != null) {
            attackListeners.remove(this);
        }

        if(decayListeners != null) {
            decayListeners.remove(this);
        }

        if(releaseListeners != null) {
            releaseListeners.remove(this);
        }

        if(holdListeners != null) {
            holdListeners.remove(this);
        }

        if(sustainListeners != null) {
            sustainListeners.remove(this);
        }

        if(labelListeners != null) {
            labelListeners.remove(this);
        }

        if(mutedListeners != null) {
            mutedListeners.remove(this);
        }

        super.dispose();
    }

    /**
     * Resolves the host through the shared registry. It casts this to ModulatorHost before the
     * lookup and casts the result back, so either cast throws ClassCastException if the runtime
     * types do not match.
     */
    public ModulatorHost getHost() {
        return (ModulatorHost)ModulatorRegistry.INSTANCE.resolve((ModulatorHost)this);
    }

    /**
     * Always returns the same singleton, so every ...Field() descriptor in this class comes from
     * one registry.
     */
    public ModulatorRegistry getRegistry() {
        return ModulatorRegistry.INSTANCE;
    }

    /**
     * Builds a new IntParamRef on each call, pairing this modulator with the registry's index
     * field. The same kind of reference serves as the undo key in setIndex and as the event source
     * passed to listeners in storeIndex.
     */
    @Override
    public IntParamRef indexParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().indexField());
    }

    /**
     * Returns the stored value directly; nothing is computed or looked up.
     */
    public int getIndex() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.index;
    }

    /**
     * Opens an undo change keyed by indexParam with the boxed new value, applies the value, then
     * closes the change. When UndoContext.of returns null, the value is applied with no undo
     * record. The begin and end calls happen even when the value turns out to be unchanged.
     */
    public final void setIndex(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.indexParam(), Integer.valueOf(value));
        }

        this.applyIndex(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    /**
     * The thread assertion appears twice in a row, and both copies check the same condition. The
     * clamp bounds span the whole int range, so any input, for example -5 or 2000000, reaches
     * storeIndex unchanged.
     */
    protected void applyIndex(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * The range assertions cannot fail for an int. Only the thread check and the change test below
     * affect behaviour.
     */
    protected void storeIndex(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // Equal values end here, with no field notification, no hook and no listener call.
        if(value != this.index) {
            // Runs before the assignment, so while notifyFieldChange executes, this.index still
            // holds the old value.
            notifyFieldChange(this.getRegistry().indexField(), this, value);
            int oldValue = this.index;
            this.index = value;
            // The hook runs after the field is updated and before listeners fire. It receives the
            // old value, so an override sees both values; for example, moving from -1 to 3 gives
            // getIndex() 3 and oldValue -1.
            this.onIndexChanged(oldValue);
            if(indexListeners != null) {
                // With no map, or no set for this modulator, nothing is fired. Otherwise listeners
                // get the new value then the old one, so the step from -1 to 3 fires (indexParam,
                // 3, -1).
                ListenerSet listeners = (ListenerSet)indexListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.indexParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty by default; a subclass can override it to react after the field has changed and before
     * listeners are told.
     */
    protected void onIndexChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Asserts a non-null listener, the right thread and an object that is not disposed. It then
     * creates the static map on first use, creates this modulator's set on its first listener, and
     * adds the listener to that set.
     */
    public void addIndexListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(indexListeners == null) {
            indexListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)indexListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            indexListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes the listener and drops this modulator's set once its count reaches 0, so later
     * stores find no set and skip firing, and a later add starts a fresh set. If the map or the
     * set is missing, nothing happens when assertions are off.
     */
    public void removeIndexListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(indexListeners != null);

        if(indexListeners != null) {
            ListenerSet listeners = (ListenerSet)indexListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    indexListeners.remove(this);
                }
            }
        }

    }

    /**
     * Same construction as indexParam, but tied to the registry's slot field; each call yields a
     * new reference object.
     */
    @Override
    public IntParamRef slotParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().slotField());
    }

    public int getSlot() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.slot;
    }

    /**
     * Slot writes follow the same undo-bracketed path as setIndex, keyed by slotParam with the
     * boxed value.
     */
    public final void setSlot(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.slotParam(), Integer.valueOf(value));
        }

        this.applySlot(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    /**
     * The full-range clamp passes every int through, for example 7 stays 7, before storeSlot
     * decides whether anything changed.
     */
    protected void applySlot(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeSlot(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeSlot(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The first real write from the default -1, for example setSlot(2), notifies the slot
        // field, stores 2, calls onSlotChanged(-1) and fires (slotParam, 2, -1).
        if(value != this.slot) {
            notifyFieldChange(this.getRegistry().slotField(), this, value);
            int oldValue = this.slot;
            this.slot = value;
            this.onSlotChanged(oldValue);
            if(slotListeners != null) {
                ListenerSet listeners = (ListenerSet)slotListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.slotParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook for subclasses, called only when the slot actually changes.
     */
    protected void onSlotChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Lazily builds slotListeners and this modulator's set, exactly as addIndexListener does for
     * its map.
     */
    public void addSlotListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(slotListeners == null) {
            slotListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)slotListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            slotListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Emptying the set removes the map entry; when the map was never created, the assertion is the
     * only effect, and it runs only with assertions enabled.
     */
    public void removeSlotListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(slotListeners != null);

        if(slotListeners != null) {
            ListenerSet listeners = (ListenerSet)slotListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    slotListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a fresh IntParamRef on the registry's channel field for use as the undo key and
     * event source.
     */
    public IntParamRef channelParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().channelField());
    }

    public int getChannel() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.channel;
    }

    /**
     * An UndoContext is looked up per call, so whether a channel write is recorded depends on the
     * context available at that moment.
     */
    public final void setChannel(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.channelParam(), Integer.valueOf(value));
        }

        this.applyChannel(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyChannel(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The clamp is bounded by Integer.MIN_VALUE and Integer.MAX_VALUE, so it leaves the
        // channel value as given.
        this.storeChannel(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeChannel(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // Changing the channel from -1 to 10 reports the channel field, sets 10, calls
        // onChannelChanged(-1) and fires (channelParam, 10, -1). Writing 10 again does nothing.
        if(value != this.channel) {
            notifyFieldChange(this.getRegistry().channelField(), this, value);
            int oldValue = this.channel;
            this.channel = value;
            this.onChannelChanged(oldValue);
            if(channelListeners != null) {
                ListenerSet listeners = (ListenerSet)channelListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.channelParam(), value, oldValue);
                }
            }
        }

    }

    protected void onChannelChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * The map is static but the set is per modulator, so a listener added here hears only this
     * object's channel changes.
     */
    public void addChannelListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(channelListeners == null) {
            channelListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)channelListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            channelListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * A listener that was never added leaves the set as it is, and the entry is dropped only when
     * the count is 0.
     */
    public void removeChannelListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(channelListeners != null);

        if(channelListeners != null) {
            ListenerSet listeners = (ListenerSet)channelListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    channelListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a fresh IntParamRef bound to the registry's bank field.
     */
    public IntParamRef bankParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().bankField());
    }

    public int getBank() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.bank;
    }

    /**
     * Bank writes use the same three steps as the other setters: open the undo change, apply,
     * close it.
     */
    public final void setBank(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.bankParam(), Integer.valueOf(value));
        }

        this.applyBank(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyBank(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // As with the other int properties, the clamp leaves the value unchanged; an override of
        // applyBank could validate before storing.
        this.storeBank(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeBank(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // From the default -1, setBank(0) is a real change and fires (bankParam, 0, -1);
        // setBank(-1) on a fresh object is not.
        if(value != this.bank) {
            notifyFieldChange(this.getRegistry().bankField(), this, value);
            int oldValue = this.bank;
            this.bank = value;
            this.onBankChanged(oldValue);
            if(bankListeners != null) {
                ListenerSet listeners = (ListenerSet)bankListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.bankParam(), value, oldValue);
                }
            }
        }

    }

    protected void onBankChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Adds to this modulator's bank set, creating the static map and the set the first time.
     */
    public void addBankListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(bankListeners == null) {
            bankListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)bankListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            bankListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Cleans up the entry once the last bank listener goes, so storeBank stops looking for
     * listeners on this object.
     */
    public void removeBankListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(bankListeners != null);

        if(bankListeners != null) {
            ListenerSet listeners = (ListenerSet)bankListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    bankListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns null until onInit or read has created the component.
     */
    public PrimaryComponent getPrimary() {
        return this.primary;
    }

    /**
     * Also null before onInit or read; after either, it holds the attached secondary component.
     */
    public SecondaryComponent getSecondary() {
        return this.secondary;
    }

    /**
     * Enum properties use EnumParamRef; this one is bound to the registry's mode field.
     */
    @Override
    public EnumParamRef modeParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new EnumParamRef(this, this.getRegistry().modeField());
    }

    public ModulatorMode getMode() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.mode;
    }

    /**
     * The enum value goes to beginChange as is, with no boxing, unlike the int and long setters.
     */
    public final void setMode(ModulatorMode value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.modeParam(), value);
        }

        this.applyMode(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    /**
     * No clamping applies to enums, so the value goes straight to storeMode.
     */
    protected void applyMode(ModulatorMode value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeMode(value);
    }

    /**
     * With assertions off, a null value throws NullPointerException at the equals call below
     * before any state changes.
     */
    protected void storeMode(ModulatorMode value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(value != null);

        // Uses equals, not ==; for enum constants both give the same result. Switching from MAP to
        // another constant reports, assigns, calls onModeChanged(MAP) and fires (modeParam, new,
        // MAP).
        if(!value.equals(this.mode)) {
            notifyFieldChange(this.getRegistry().modeField(), this, value);
            ModulatorMode oldValue = this.mode;
            this.mode = value;
            this.onModeChanged(oldValue);
            if(modeListeners != null) {
                ListenerSet listeners = (ListenerSet)modeListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.modeParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook that receives the previous mode after the new one is stored.
     */
    protected void onModeChanged(ModulatorMode oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Registration is lazy: the first call creates modeListeners, and the first call for this
     * modulator creates its set.
     */
    public void addModeListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(modeListeners == null) {
            modeListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)modeListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            modeListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Drops this modulator's mode entry when its set empties, so storeMode then skips firing.
     */
    public void removeModeListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(modeListeners != null);

        if(modeListeners != null) {
            ListenerSet listeners = (ListenerSet)modeListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    modeListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns an EnumParamRef tied to the registry's sourceType field.
     */
    @Override
    public EnumParamRef sourceTypeParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new EnumParamRef(this, this.getRegistry().sourceTypeField());
    }

    @Override
    public SourceType getSourceType() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.sourceType;
    }

    /**
     * Opens the undo change with the enum value itself, then applies it, then closes the change.
     */
    public final void setSourceType(SourceType value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.sourceTypeParam(), value);
        }

        this.applySourceType(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applySourceType(SourceType value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeSourceType(value);
    }

    /**
     * A null source type fails the assertion, or throws at value.equals when assertions are off.
     */
    protected void storeSourceType(SourceType value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(value != null);

        // Setting VELOCITY on a fresh object matches the default and fires nothing. Any other
        // constant fires (sourceTypeParam, new, VELOCITY).
        if(!value.equals(this.sourceType)) {
            notifyFieldChange(this.getRegistry().sourceTypeField(), this, value);
            SourceType oldValue = this.sourceType;
            this.sourceType = value;
            this.onSourceTypeChanged(oldValue);
            if(sourceTypeListeners != null) {
                ListenerSet listeners = (ListenerSet)sourceTypeListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.sourceTypeParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Runs after sourceType holds the new value and before listeners fire.
     */
    protected void onSourceTypeChanged(SourceType oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Same lazy creation of the map and set as the other add methods, for sourceType changes.
     */
    @Override
    public void addSourceTypeListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(sourceTypeListeners == null) {
            sourceTypeListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)sourceTypeListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            sourceTypeListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The entry goes away when the last sourceType listener is removed.
     */
    @Override
    public void removeSourceTypeListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(sourceTypeListeners != null);

        if(sourceTypeListeners != null) {
            ListenerSet listeners = (ListenerSet)sourceTypeListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    sourceTypeListeners.remove(this);
                }
            }
        }

    }

    /**
     * Boolean properties use BooleanParamRef; this one is bound to the enabled field.
     */
    public BooleanParamRef enabledParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new BooleanParamRef(this, this.getRegistry().enabledField());
    }

    public boolean isEnabled() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.enabled;
    }

    /**
     * The flag is boxed with Boolean.valueOf before going to the undo context, as the other
     * boolean setters do.
     */
    public final void setEnabled(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.enabledParam(), Boolean.valueOf(value));
        }

        this.applyEnabled(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyEnabled(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeEnabled(value);
    }

    protected void storeEnabled(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // From the default true, setEnabled(false) reports, stores false, calls
        // onEnabledChanged(true) and fires (enabledParam, false, true). setEnabled(true) fires
        // nothing.
        if(value != this.enabled) {
            notifyFieldChange(this.getRegistry().enabledField(), this, value);
            boolean oldValue = this.enabled;
            this.enabled = value;
            this.onEnabledChanged(oldValue);
            if(enabledListeners != null) {
                ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.enabledParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook; oldValue is always the opposite of the new flag, because it runs only on a
     * change.
     */
    protected void onEnabledChanged(boolean oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * The listener is stored per modulator in the static enabledListeners map, which is created on
     * first use.
     */
    public void addEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removing the last enabled listener deletes this modulator's entry from the map.
     */
    public void removeEnabledListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(enabledListeners != null);

        if(enabledListeners != null) {
            ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new BooleanParamRef on the bypassed field.
     */
    @Override
    public BooleanParamRef bypassedParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new BooleanParamRef(this, this.getRegistry().bypassedField());
    }

    public boolean isBypassed() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.bypassed;
    }

    /**
     * Bypassed writes follow the same undo-bracketed path as setEnabled.
     */
    public final void setBypassed(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.bypassedParam(), Boolean.valueOf(value));
        }

        this.applyBypassed(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyBypassed(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeBypassed(value);
    }

    protected void storeBypassed(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // From the default false, setBypassed(true) fires (bypassedParam, true, false); repeating
        // it fires nothing.
        if(value != this.bypassed) {
            notifyFieldChange(this.getRegistry().bypassedField(), this, value);
            boolean oldValue = this.bypassed;
            this.bypassed = value;
            this.onBypassedChanged(oldValue);
            if(bypassedListeners != null) {
                ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.bypassedParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook run after the bypassed flag flips.
     */
    protected void onBypassedChanged(boolean oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Creates bypassedListeners and this modulator's set if needed, then adds the listener.
     */
    public void addBypassedListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(bypassedListeners == null) {
            bypassedListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            bypassedListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The set is removed from the map once its listener count drops to 0.
     */
    public void removeBypassedListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(bypassedListeners != null);

        if(bypassedListeners != null) {
            ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    bypassedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new IntParamRef on the registry's attack field.
     */
    @Override
    public IntParamRef attackParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().attackField());
    }

    public int getAttack() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.attack;
    }

    /**
     * Undo records hold the boxed int, so setAttack(300) begins a change with Integer 300.
     */
    public final void setAttack(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.attackParam(), Integer.valueOf(value));
        }

        this.applyAttack(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyAttack(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The full-range clamp passes 300 through as 300, and likewise any other int.
        this.storeAttack(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeAttack(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The default is 250, so setAttack(250) does nothing. setAttack(300) reports, stores 300,
        // calls onAttackChanged(250) and fires (attackParam, 300, 250).
        if(value != this.attack) {
            notifyFieldChange(this.getRegistry().attackField(), this, value);
            int oldValue = this.attack;
            this.attack = value;
            this.onAttackChanged(oldValue);
            if(attackListeners != null) {
                ListenerSet listeners = (ListenerSet)attackListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.attackParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook; the new attack is already readable through getAttack when it runs.
     */
    protected void onAttackChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Lazily creates the attack map and set, exactly as the other add methods do.
     */
    public void addAttackListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(attackListeners == null) {
            attackListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)attackListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            attackListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Drops the attack entry when it empties.
     */
    public void removeAttackListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(attackListeners != null);

        if(attackListeners != null) {
            ListenerSet listeners = (ListenerSet)attackListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    attackListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new IntParamRef on the registry's decay field.
     */
    @Override
    public IntParamRef decayParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new IntParamRef(this, this.getRegistry().decayField());
    }

    public int getDecay() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.decay;
    }

    /**
     * Opens, applies and closes the undo change for decay in that order.
     */
    public final void setDecay(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.decayParam(), Integer.valueOf(value));
        }

        this.applyDecay(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyDecay(int value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The clamp leaves the decay value unchanged before storeDecay.
        this.storeDecay(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    protected void storeDecay(int value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Integer.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Integer.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // From the default 100, setDecay(80) fires (decayParam, 80, 100); setDecay(100) fires
        // nothing.
        if(value != this.decay) {
            notifyFieldChange(this.getRegistry().decayField(), this, value);
            int oldValue = this.decay;
            this.decay = value;
            this.onDecayChanged(oldValue);
            if(decayListeners != null) {
                ListenerSet listeners = (ListenerSet)decayListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.decayParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook for decay changes.
     */
    protected void onDecayChanged(int oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Per-modulator decay listeners, kept in the lazily built static map.
     */
    public void addDecayListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(decayListeners == null) {
            decayListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)decayListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            decayListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * When the count reaches 0, the entry is removed so storeDecay skips the lookup result.
     */
    public void removeDecayListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(decayListeners != null);

        if(decayListeners != null) {
            ListenerSet listeners = (ListenerSet)decayListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    decayListeners.remove(this);
                }
            }
        }

    }

    /**
     * Long properties use LongParamRef; this one is bound to the release field.
     */
    @Override
    public LongParamRef releaseParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new LongParamRef(this, this.getRegistry().releaseField());
    }

    public long getRelease() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.release;
    }

    /**
     * The value is boxed with Long.valueOf for the undo record, so setRelease(900L) begins a
     * change with Long 900.
     */
    public final void setRelease(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.releaseParam(), Long.valueOf(value));
        }

        this.applyRelease(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyRelease(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The bounds are Long.MIN_VALUE and Long.MAX_VALUE, so the long passes through unchanged.
        this.storeRelease(Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE));
    }

    protected void storeRelease(long value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Long.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Long.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The default is 600, so setRelease(600L) is a no-op. setRelease(900L) calls
        // onReleaseChanged(600) and fires (releaseParam, 900, 600).
        if(value != this.release) {
            notifyFieldChange(this.getRegistry().releaseField(), this, value);
            long oldValue = this.release;
            this.release = value;
            this.onReleaseChanged(oldValue);
            if(releaseListeners != null) {
                ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.releaseParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook that receives the previous release time as a long.
     */
    protected void onReleaseChanged(long oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Registers the listener in this modulator's release set, creating the map and the set on
     * demand.
     */
    public void addReleaseListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(releaseListeners == null) {
            releaseListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            releaseListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Removes the release entry once no listener remains.
     */
    public void removeReleaseListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(releaseListeners != null);

        if(releaseListeners != null) {
            ListenerSet listeners = (ListenerSet)releaseListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    releaseListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new LongParamRef on the registry's hold field.
     */
    @Override
    public LongParamRef holdParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new LongParamRef(this, this.getRegistry().holdField());
    }

    public long getHold() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.hold;
    }

    /**
     * Hold writes go through the same undo bracket as release, with Long boxing.
     */
    public final void setHold(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.holdParam(), Long.valueOf(value));
        }

        this.applyHold(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyHold(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The full long range means the clamp never alters the hold value.
        this.storeHold(Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE));
    }

    protected void storeHold(long value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Long.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Long.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The default is 200, so setHold(200L) fires nothing, while setHold(0L) fires (holdParam,
        // 0, 200).
        if(value != this.hold) {
            notifyFieldChange(this.getRegistry().holdField(), this, value);
            long oldValue = this.hold;
            this.hold = value;
            this.onHoldChanged(oldValue);
            if(holdListeners != null) {
                ListenerSet listeners = (ListenerSet)holdListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.holdParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook for hold changes.
     */
    protected void onHoldChanged(long oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Adds a hold listener, creating the static map on the first call from any instance.
     */
    public void addHoldListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(holdListeners == null) {
            holdListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)holdListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            holdListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The hold entry disappears when its last listener is removed.
     */
    public void removeHoldListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(holdListeners != null);

        if(holdListeners != null) {
            ListenerSet listeners = (ListenerSet)holdListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    holdListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new LongParamRef on the registry's sustain field.
     */
    public LongParamRef sustainParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new LongParamRef(this, this.getRegistry().sustainField());
    }

    public long getSustain() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.sustain;
    }

    /**
     * Sustain writes follow the same begin, apply and end order as the other long setters.
     */
    public final void setSustain(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.sustainParam(), Long.valueOf(value));
        }

        this.applySustain(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applySustain(long value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // Passes the sustain value to storeSustain unchanged; the long-range clamp never alters
        // it.
        this.storeSustain(Math.min(Math.max(value, Long.MIN_VALUE), Long.MAX_VALUE));
    }

    protected void storeSustain(long value) {
        assert FloatCoreModule.isCodeGenEnabled(value >= Long.MIN_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(value <= Long.MAX_VALUE);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // The default is 200, so setSustain(500L) calls onSustainChanged(200) and fires
        // (sustainParam, 500, 200).
        if(value != this.sustain) {
            notifyFieldChange(this.getRegistry().sustainField(), this, value);
            long oldValue = this.sustain;
            this.sustain = value;
            this.onSustainChanged(oldValue);
            if(sustainListeners != null) {
                ListenerSet listeners = (ListenerSet)sustainListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.sustainParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook called only on an actual sustain change.
     */
    protected void onSustainChanged(long oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Sustain listeners are stored per modulator, with the map built on first use.
     */
    public void addSustainListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(sustainListeners == null) {
            sustainListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)sustainListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            sustainListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * Emptying the sustain set removes it from the map.
     */
    public void removeSustainListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(sustainListeners != null);

        if(sustainListeners != null) {
            ListenerSet listeners = (ListenerSet)sustainListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    sustainListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new StringParamRef on the registry's label field.
     */
    @Override
    public StringParamRef labelParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new StringParamRef(this, this.getRegistry().labelField());
    }

    @Override
    public String getLabel() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.label;
    }

    /**
     * The string goes to beginChange as is; a null value still reaches the undo context before
     * storeLabel rejects it.
     */
    public final void setLabel(String value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.labelParam(), value);
        }

        this.applyLabel(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyLabel(String value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeLabel(value);
    }

    /**
     * A null label fails the assertion, or with assertions off throws NullPointerException at
     * value.equals before any state changes.
     */
    protected void storeLabel(String value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(value != null);

        // Compares by content, so setLabel("") on a fresh object does nothing, while
        // setLabel("Lfo") fires (labelParam, "Lfo", "").
        if(!value.equals(this.label)) {
            notifyFieldChange(this.getRegistry().labelField(), this, value);
            String oldValue = this.label;
            this.label = value;
            this.onLabelChanged(oldValue);
            if(labelListeners != null) {
                ListenerSet listeners = (ListenerSet)labelListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.labelParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook that receives the previous label string.
     */
    protected void onLabelChanged(String oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Lazily creates labelListeners and this modulator's set before adding.
     */
    @Override
    public void addLabelListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(labelListeners == null) {
            labelListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)labelListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            labelListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The label entry is removed when its set is empty.
     */
    @Override
    public void removeLabelListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(labelListeners != null);

        if(labelListeners != null) {
            ListenerSet listeners = (ListenerSet)labelListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    labelListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns a new BooleanParamRef on the muted field.
     */
    @Override
    public BooleanParamRef mutedParam() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return new BooleanParamRef(this, this.getRegistry().mutedField());
    }

    @Override
    public boolean isMuted() {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        return this.muted;
    }

    /**
     * Muted writes use Boolean boxing for the undo record, as enabled and bypassed do.
     */
    public final void setMuted(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        UndoContext undo = UndoContext.of(this);
        if(undo != null) {
            undo.beginChange(this.mutedParam(), Boolean.valueOf(value));
        }

        this.applyMuted(value);
        if(undo != null) {
            undo.endChange();
        }

    }

    protected void applyMuted(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        this.storeMuted(value);
    }

    protected void storeMuted(boolean value) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        // From the default false, setMuted(true) calls onMutedChanged(false) and fires
        // (mutedParam, true, false).
        if(value != this.muted) {
            notifyFieldChange(this.getRegistry().mutedField(), this, value);
            boolean oldValue = this.muted;
            this.muted = value;
            this.onMutedChanged(oldValue);
            if(mutedListeners != null) {
                ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
                if(listeners != null) {
                    listeners.fireValueChanged(this.mutedParam(), value, oldValue);
                }
            }
        }

    }

    /**
     * Empty hook run after the muted flag flips.
     */
    protected void onMutedChanged(boolean oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

    }

    /**
     * Adds a muted listener to this modulator's set, creating the map and the set as needed.
     */
    public void addMutedListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);

        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(!this.isDisposed());

        if(mutedListeners == null) {
            mutedListeners = new HashMap();
        }

        ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
        if(listeners == null) {
            listeners = new ListenerSet();
            mutedListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     * The muted entry is dropped once its last listener is removed.
     */
    public void removeMutedListener(ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(this.isThreadValid());

        assert FloatCoreModule.isCodeGenEnabled(mutedListeners != null);

        if(mutedListeners != null) {
            ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
            if(listeners != null) {
                listeners.removeListener(listener);
                if(listeners.getListenerCount() == 0) {
                    mutedListeners.remove(this);
                }
            }
        }

    }

    /**
     * Returns the registry singleton through getRegistry, the same object getBackend and
     * getBackendView return.
     */
    @Override
    public RegistryBase getRegistryBase() {
        return this.getRegistry();
    }

    /**
     * Delegates to getHost, so it shares that method's casts and registry lookup; getHandle and
     * getChangeContext do the same.
     */
    @Override
    public ModelObject getHostBase() {
        return this.getHost();
    }

    /**
     * Same registry singleton, exposed here as a Backend.
     */
    @Override
    public Backend getBackend() {
        return this.getRegistry();
    }

    @Override
    public ObjectHandle getHandle() {
        return this.getHost();
    }

    @Override
    public ChangeContext getChangeContext() {
        return this.getHost();
    }

    /**
     * The registry singleton again, exposed as a BackendView.
     */
    @Override
    public BackendView getBackendView() {
        return this.getRegistry();
    }

    @Override
    public Object clone() {
        return this.getHost();
    }

    /**
     * Returns the same object as getSecondary, so it is null before onInit or read has created it.
     */
    @Override
    public SecondaryView getSecondaryView() {
        return this.getSecondary();
    }

    /**
     * Returns the same object as getPrimary, with the same null case before onInit or read.
     */
    @Override
    public PrimaryView getPrimaryView() {
        return this.getPrimary();
    }
}
