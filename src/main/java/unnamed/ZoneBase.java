/*
 * Holds a zone's name and four integer values kept within 0..127, and sends each change through
 * undo recording, change logging, a subclass hook and listeners. Every property follows one chain:
 * setX wraps the change in an undo step when an UndoContext exists, applyX normalizes, and storeX
 * compares, logs, writes, calls onXChanged and then fires listeners. Listener sets live in static
 * maps keyed by instance, so all zones share five maps, and dispose must remove this instance's
 * entries. The context-typed getters return the ZoneType singleton, and the object-typed getters
 * return the handle resolved from it.
 */
package unnamed;

import java.util.HashMap;

/**
 * Concrete subclasses must be Zone instances, because getHandle casts this to Zone.
 */
public abstract class ZoneBase extends ModelObject implements ZoneAccess {
    // listener sets per instance, created lazily
    protected String name = "Zone";
    /**
     * Static, so one map serves every zone; it stays null until the first addNameListener and maps
     * each instance to its own ListenerSet.
     */
    private static HashMap nameListeners = null;
    /**
     * Kept as a byte; every store path clamps to 0..127 first, so the narrowing cast never wraps
     * to a negative number.
     */
    protected byte primaryValue = (byte)36;
    private static HashMap primaryListeners = null;
    protected byte secondaryValue = (byte)36;
    private static HashMap secondaryListeners = null;
    /**
     * Starts at the bottom of the clamp range.
     */
    protected byte minValue = 0;
    private static HashMap minListeners = null;
    /**
     * Starts at the top of the clamp range.
     */
    protected byte maxValue = (byte)127;
    private static HashMap maxListeners = null;

    protected ZoneBase() {
    }

    /**
     * Does nothing, and being final it cannot be given work by a subclass.
     */
    protected final void init() {
    }

    @Override
    public void dispose() {
        // Guards against disposing an instance twice.
        assert Checks.isEnabled(!this.isDisposed());
        // Each map is checked for null because it may never have been created; the HashMaps hold
        // strong keys, so skipping these removals would keep the disposed zone reachable.
        if (nameListeners != null) {
            nameListeners.remove(this);
        }
        if (primaryListeners != null) {
            primaryListeners.remove(this);
        }
        if (secondaryListeners != null) {
            secondaryListeners.remove(this);
        }
        if (minListeners != null) {
            minListeners.remove(this);
        }
        if (maxListeners != null) {
            maxListeners.remove(this);
        }
        // Base cleanup runs only after no static map refers to this instance.
        super.dispose();
    }

    /**
     * Resolves the canonical handle through the ZoneType singleton; the cast throws
     * ClassCastException if the runtime class is not a Zone.
     */
    public Zone getHandle() {
        return (Zone)ZoneType.instance.resolve((Zone)this);
    }

    public ZoneType getContext() {
        return ZoneType.instance;
    }

    /**
     * Builds a new reference pairing this zone with the name parameter descriptor on each call;
     * undo records and listener events both use it.
     */
    public com.drarovan.ramona.core.ParameterValue nameRef() {
        assert Checks.isEnabled(this.isAccessible());
        return new com.drarovan.ramona.core.ParameterValue(this, this.getContext().nameParam());
    }

    public String getName() {
        assert Checks.isEnabled(this.isAccessible());
        return this.name;
    }

    /**
     * When an UndoContext is found, the target reference and new value are recorded before the
     * change and committed after it, so the whole change becomes one undo step; with no context
     * the value is applied without an undo entry.
     */
    public final void setName(String value) {
        assert Checks.isEnabled(this.isAccessible());
        com.drarovan.ramona.core.UndoContext undo = com.drarovan.ramona.core.UndoContext.forObject(this);
        if (undo != null) {
            undo.record(this.nameRef(), value);
        }
        this.applyName(value);
        if (undo != null) {
            undo.commit();
        }
    }

    /**
     * Overridable step between setName and storeName; unlike the integer properties, it does no
     * normalization.
     */
    protected void applyName(String value) {
        assert Checks.isEnabled(this.isAccessible());
        this.storeName(value);
    }

    protected void storeName(String value) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(value != null);
        // An equal string changes nothing: there is no change record, hook call or event; for
        // example, setting "Zone" on a new instance is a no-op.
        if (!value.equals(this.name)) {
            // The change is logged before the field is written.
            this.recordChange(this.getContext().nameParam(), this, value);
            String oldValue = this.name;
            this.name = value;
            // The hook runs after the field update and before the listeners, so an override
            // already sees the new name.
            this.onNameChanged(oldValue);
            // Both null checks are needed: the map is created lazily, and this instance may have
            // no entry in it.
            if (nameListeners != null) {
                ListenerSet listeners = (ListenerSet)nameListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.nameRef(), value, oldValue);
                }
            }
        }
    }

    protected void onNameChanged(String oldValue) {
        assert Checks.isEnabled(this.isAccessible());
    }

    /**
     * Creates the shared map and this instance's ListenerSet on first use; the assertions reject a
     * null callback or a disposed zone.
     */
    public void addNameListener(ValueListener cb) {
        assert Checks.isEnabled(cb != null);
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(!this.isDisposed());
        if (nameListeners == null) {
            nameListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet)nameListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            nameListeners.put(this, listeners);
        }
        listeners.addListener(cb);
    }

    /**
     * Removing from a zone that never had listeners does nothing at runtime; the assertion only
     * reports it when checks are enabled.
     */
    public void removeNameListener(ValueListener cb) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(nameListeners != null);
        if (nameListeners != null) {
            ListenerSet listeners = (ListenerSet)nameListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(cb);
                // Drops the empty set so the static map no longer holds this instance as a key.
                if (listeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Like nameRef, but returns an IntParamRef for the primary value parameter.
     */
    public com.drarovan.ramona.core.IntParamRef primaryRef() {
        assert Checks.isEnabled(this.isAccessible());
        return new com.drarovan.ramona.core.IntParamRef(this, this.getContext().primaryParam());
    }

    public int getPrimaryValue() {
        assert Checks.isEnabled(this.isAccessible());
        return this.primaryValue;
    }

    /**
     * Uses the same undo wrapping as setName; the value it records is the argument as passed,
     * before applyPrimaryValue clamps it.
     */
    public final void setPrimaryValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        com.drarovan.ramona.core.UndoContext undo = com.drarovan.ramona.core.UndoContext.forObject(this);
        if (undo != null) {
            undo.record(this.primaryRef(), (Object)value);
        }
        this.applyPrimaryValue(value);
        if (undo != null) {
            undo.commit();
        }
    }

    protected void applyPrimaryValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(this.isAccessible());
        // Clamps with max, then min: 200 becomes min(200, 127) = 127, -5 becomes min(0, 127) = 0,
        // and 64 stays 64.
        this.storePrimaryValue(Math.min(Math.max(value, 0), 127));
    }

    /**
     * Callers must pass a value that is already clamped; applyPrimaryValue does, and a subclass
     * calling this directly must too.
     */
    protected void storePrimaryValue(int value) {
        assert Checks.isEnabled(value >= 0);
        assert Checks.isEnabled(value <= 127);
        assert Checks.isEnabled(this.isAccessible());
        // The stored byte is widened to int for the comparison; a setter call that clamps to the
        // current value, such as 300 when the value is already 127, fires nothing.
        if (value != this.primaryValue) {
            this.recordChange(this.getContext().primaryParam(), this, value);
            byte oldValue = this.primaryValue;
            this.primaryValue = (byte)value;
            // The old byte is widened to int for the hook and the event, so listeners see 0..127
            // and never a negative value.
            this.onPrimaryValueChanged(oldValue);
            if (primaryListeners != null) {
                ListenerSet listeners = (ListenerSet)primaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.primaryRef(), value, oldValue);
                }
            }
        }
    }

    protected void onPrimaryValueChanged(int oldValue) {
        assert Checks.isEnabled(this.isAccessible());
    }

    /**
     * Follows the same lazy creation as addNameListener, in a separate map, so name listeners
     * never hear primary-value changes.
     */
    public void addPrimaryListener(ValueListener cb) {
        assert Checks.isEnabled(cb != null);
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(!this.isDisposed());
        if (primaryListeners == null) {
            primaryListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet)primaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            primaryListeners.put(this, listeners);
        }
        listeners.addListener(cb);
    }

    /**
     * An empty set is dropped so the shared map does not keep this zone as a key.
     */
    public void removePrimaryListener(ValueListener cb) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(primaryListeners != null);
        if (primaryListeners != null) {
            ListenerSet listeners = (ListenerSet)primaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(cb);
                if (listeners.getListenerCount() == 0) {
                    primaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new reference for each call, bound to the secondary parameter descriptor.
     */
    public com.drarovan.ramona.core.IntParamRef secondaryRef() {
        assert Checks.isEnabled(this.isAccessible());
        return new com.drarovan.ramona.core.IntParamRef(this, this.getContext().secondaryParam());
    }

    public int getSecondaryValue() {
        assert Checks.isEnabled(this.isAccessible());
        return this.secondaryValue;
    }

    /**
     * Undo wrapping is the same as for the primary value: record, apply, commit.
     */
    public final void setSecondaryValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        com.drarovan.ramona.core.UndoContext undo = com.drarovan.ramona.core.UndoContext.forObject(this);
        if (undo != null) {
            undo.record(this.secondaryRef(), (Object)value);
        }
        this.applySecondaryValue(value);
        if (undo != null) {
            undo.commit();
        }
    }

    protected void applySecondaryValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(this.isAccessible());
        // Clamps into 0..127 in the same way as the primary value; for example, 130 is stored as
        // 127.
        this.storeSecondaryValue(Math.min(Math.max(value, 0), 127));
    }

    /**
     * The range assertions hold because applySecondaryValue clamps before calling this.
     */
    protected void storeSecondaryValue(int value) {
        assert Checks.isEnabled(value >= 0);
        assert Checks.isEnabled(value <= 127);
        assert Checks.isEnabled(this.isAccessible());
        // A value equal to the current one skips logging, the hook and the listeners.
        if (value != this.secondaryValue) {
            this.recordChange(this.getContext().secondaryParam(), this, value);
            byte oldValue = this.secondaryValue;
            this.secondaryValue = (byte)value;
            // The hook sees the new value in the field and receives the old one as an argument.
            this.onSecondaryValueChanged(oldValue);
            if (secondaryListeners != null) {
                ListenerSet listeners = (ListenerSet)secondaryListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.secondaryRef(), value, oldValue);
                }
            }
        }
    }

    protected void onSecondaryValueChanged(int oldValue) {
        assert Checks.isEnabled(this.isAccessible());
    }

    /**
     * Secondary listeners live in their own static map, created on the first add.
     */
    public void addSecondaryListener(ValueListener cb) {
        assert Checks.isEnabled(cb != null);
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(!this.isDisposed());
        if (secondaryListeners == null) {
            secondaryListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet)secondaryListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            secondaryListeners.put(this, listeners);
        }
        listeners.addListener(cb);
    }

    /**
     * Removing a callback that is not registered leaves the set as it was.
     */
    public void removeSecondaryListener(ValueListener cb) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(secondaryListeners != null);
        if (secondaryListeners != null) {
            ListenerSet listeners = (ListenerSet)secondaryListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(cb);
                if (listeners.getListenerCount() == 0) {
                    secondaryListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new reference for each call, bound to the minimum parameter descriptor.
     */
    public com.drarovan.ramona.core.IntParamRef minRef() {
        assert Checks.isEnabled(this.isAccessible());
        return new com.drarovan.ramona.core.IntParamRef(this, this.getContext().minParam());
    }

    public int getMinValue() {
        assert Checks.isEnabled(this.isAccessible());
        return this.minValue;
    }

    /**
     * Undo wrapping is the same as for the other properties.
     */
    public final void setMinValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        com.drarovan.ramona.core.UndoContext undo = com.drarovan.ramona.core.UndoContext.forObject(this);
        if (undo != null) {
            undo.record(this.minRef(), (Object)value);
        }
        this.applyMinValue(value);
        if (undo != null) {
            undo.commit();
        }
    }

    protected void applyMinValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(this.isAccessible());
        // Clamped on its own to 0..127; this path does not compare the value with maxValue.
        this.storeMinValue(Math.min(Math.max(value, 0), 127));
    }

    protected void storeMinValue(int value) {
        assert Checks.isEnabled(value >= 0);
        assert Checks.isEnabled(value <= 127);
        assert Checks.isEnabled(this.isAccessible());
        // Only a real change reaches recordChange and the listeners.
        if (value != this.minValue) {
            this.recordChange(this.getContext().minParam(), this, value);
            byte oldValue = this.minValue;
            this.minValue = (byte)value;
            this.onMinValueChanged(oldValue);
            if (minListeners != null) {
                ListenerSet listeners = (ListenerSet)minListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.minRef(), value, oldValue);
                }
            }
        }
    }

    protected void onMinValueChanged(int oldValue) {
        assert Checks.isEnabled(this.isAccessible());
    }

    /**
     * Minimum listeners live in their own static map, created on the first add.
     */
    public void addMinListener(ValueListener cb) {
        assert Checks.isEnabled(cb != null);
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(!this.isDisposed());
        if (minListeners == null) {
            minListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet)minListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            minListeners.put(this, listeners);
        }
        listeners.addListener(cb);
    }

    /**
     * An empty set is removed so dispose has nothing left to drop for it.
     */
    public void removeMinListener(ValueListener cb) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(minListeners != null);
        if (minListeners != null) {
            ListenerSet listeners = (ListenerSet)minListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(cb);
                if (listeners.getListenerCount() == 0) {
                    minListeners.remove(this);
                }
            }
        }
    }

    /**
     * Returns a new reference for each call, bound to the maximum parameter descriptor.
     */
    public com.drarovan.ramona.core.IntParamRef maxRef() {
        assert Checks.isEnabled(this.isAccessible());
        return new com.drarovan.ramona.core.IntParamRef(this, this.getContext().maxParam());
    }

    public int getMaxValue() {
        assert Checks.isEnabled(this.isAccessible());
        return this.maxValue;
    }

    /**
     * Undo wrapping is the same as for the other properties.
     */
    public final void setMaxValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        com.drarovan.ramona.core.UndoContext undo = com.drarovan.ramona.core.UndoContext.forObject(this);
        if (undo != null) {
            undo.record(this.maxRef(), (Object)value);
        }
        this.applyMaxValue(value);
        if (undo != null) {
            undo.commit();
        }
    }

    protected void applyMaxValue(int value) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(this.isAccessible());
        // Clamped on its own to 0..127; this path does not compare the value with minValue.
        this.storeMaxValue(Math.min(Math.max(value, 0), 127));
    }

    protected void storeMaxValue(int value) {
        assert Checks.isEnabled(value >= 0);
        assert Checks.isEnabled(value <= 127);
        assert Checks.isEnabled(this.isAccessible());
        // Only a real change reaches recordChange and the listeners.
        if (value != this.maxValue) {
            this.recordChange(this.getContext().maxParam(), this, value);
            byte oldValue = this.maxValue;
            this.maxValue = (byte)value;
            this.onMaxValueChanged(oldValue);
            if (maxListeners != null) {
                ListenerSet listeners = (ListenerSet)maxListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(this.maxRef(), value, oldValue);
                }
            }
        }
    }

    protected void onMaxValueChanged(int oldValue) {
        assert Checks.isEnabled(this.isAccessible());
    }

    /**
     * Maximum listeners live in their own static map, created on the first add.
     */
    public void addMaxListener(ValueListener cb) {
        assert Checks.isEnabled(cb != null);
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(!this.isDisposed());
        if (maxListeners == null) {
            maxListeners = new HashMap();
        }
        ListenerSet listeners = (ListenerSet)maxListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            maxListeners.put(this, listeners);
        }
        listeners.addListener(cb);
    }

    /**
     * An empty set is removed from the shared map.
     */
    public void removeMaxListener(ValueListener cb) {
        assert Checks.isEnabled(this.isAccessible());
        assert Checks.isEnabled(maxListeners != null);
        if (maxListeners != null) {
            ListenerSet listeners = (ListenerSet)maxListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(cb);
                if (listeners.getListenerCount() == 0) {
                    maxListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each context-typed accessor from here down returns the ZoneType singleton through
     * getContext.
     */
    @Override
    public BackendType getBackend() {
        return this.getContext();
    }

    /**
     * Each object-typed accessor from here down returns the handle that getHandle resolves.
     */
    @Override
    public ModelObject getBase() {
        return this.getHandle();
    }

    @Override
    public OwnerType getOwner() {
        return this.getContext();
    }

    @Override
    public com.drarovan.ramona.core.ObjectHandle getObjectHandle() {
        return this.getHandle();
    }

    @Override
    public HostType getHost() {
        return this.getContext();
    }

    @Override
    public TargetObject getTarget() {
        return this.getHandle();
    }

    @Override
    public ZoneType getAdapter() {
        return this.getContext();
    }

    @Override
    public RefObject getRef() {
        return this.getHandle();
    }

    @Override
    public ScopeType getScope() {
        return this.getContext();
    }

    @Override
    public SourceObject getSource() {
        return this.getHandle();
    }

    @Override
    public LayerType getLayer() {
        return this.getContext();
    }

    @Override
    public MarkerObject getMarker() {
        return this.getHandle();
    }

    @Override
    public RootType getRoot() {
        return this.getContext();
    }

    @Override
    public SignalRef getSignal() {
        return this.getHandle();
    }

    @Override
    public GroupType getGroup() {
        return this.getContext();
    }

    @Override
    public SlotObject getSlot() {
        return this.getHandle();
    }

    /**
     * The change context is the resolved handle, not this instance directly.
     */
    @Override
    public com.drarovan.ramona.core.ChangeContext getChangeContext() {
        return this.getHandle();
    }

    @Override
    public MutableType getMutable() {
        return this.getContext();
    }

    /**
     * Returns whatever getHandle resolves instead of building a copy.
     */
    @Override
    public Object clone() {
        return this.getHandle();
    }
}
