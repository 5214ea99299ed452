/*
 * Holds a string name and nineteen double-valued properties for a model object, and gives each one
 * a getter, a public setter that hands off to a protected apply step, an overridable change hook,
 * a factory for its event descriptor, and listener add and remove methods. A change always runs in
 * the same order: the field is written, the hook receives the old value, then any listeners
 * registered for this object and that property receive the event with the new and old values.
 * Listener sets live in static maps shared by every instance, one map per property, keyed by the
 * object, so dispose has to drop this object's entries. The owner, info and target accessors at
 * the end each resolve to the owning Parameter, the singleton descriptor or the result of
 * getTarget.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParameterValue;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;

import java.util.HashMap;

/**
 * Base for the concrete property object: getTarget casts this instance to PropertyObject, so a
 * subclass that is not also a PropertyObject fails with a ClassCastException there and in every
 * accessor that goes through getTarget.
 */
abstract public class AbstractPropertyObject extends ModelObject implements DescribedObject {
    // Listener sets are kept per instance in static maps, created on first use.
    private static HashMap nameListeners;
    /**
     * Starts as the empty string and applyName refuses null, so code that reads the name can call
     * methods on it without a null check.
     */
    protected String name;

    private static HashMap zoomListeners;
    /**
     * Each double below is compared with != in its apply method, so only a value that differs by
     * that comparison counts as a change and reaches the hook and listeners.
     */
    protected double zoom;

    private static HashMap panListeners;
    protected double pan;

    private static HashMap tiltListeners;
    protected double tilt;

    private static HashMap rollListeners;
    protected double roll;

    private static HashMap scaleListeners;
    /**
     * Scale starts at 1.0 rather than 0.0, so a first setScale(1.0) finds no change and notifies
     * nobody, while setScale(0.0) does.
     */
    protected double scale;

    private static HashMap opacityListeners;
    /**
     * Opacity also starts at 1.0, so an object that is never touched has full opacity under this
     * default.
     */
    protected double opacity;

    private static HashMap widthListeners;
    protected double width;

    private static HashMap heightListeners;
    protected double height;

    private static HashMap depthListeners;
    protected double depth;

    private static HashMap offsetListeners;
    protected double offset;

    private static HashMap volumeListeners;
    protected double volume;

    private static HashMap pitchListeners;
    protected double pitch;

    private static HashMap gainListeners;
    protected double gain;

    private static HashMap speedListeners;
    protected double speed;

    private static HashMap delayListeners;
    protected double delay;

    private static HashMap feedbackListeners;
    protected double feedback;

    private static HashMap mixListeners;
    protected double mix;

    private static HashMap levelListeners;
    protected double level;

    private static HashMap balanceListeners;
    protected double balance;

    /**
     * Sets the defaults directly on the fields rather than through the setters, so no hook runs
     * and no listener is notified during construction; no listener could be registered yet in any
     * case.
     */
    protected AbstractPropertyObject() {
        this.name = "";
        this.zoom = 0.0;
        this.pan = 0.0;
        this.tilt = 0.0;
        this.roll = 0.0;
        // Four properties default to 1.0 (scale, opacity, mix, level); the other fifteen doubles
        // default to 0.0 and name to "".
        this.scale = 1.0;
        this.opacity = 1.0;
        this.width = 0.0;
        this.height = 0.0;
        this.depth = 0.0;
        this.offset = 0.0;
        this.volume = 0.0;
        this.pitch = 0.0;
        this.gain = 0.0;
        this.speed = 0.0;
        this.delay = 0.0;
        this.feedback = 0.0;
        // Mix and level share the 1.0 default; a subclass that relies on a different starting
        // value must set it after this constructor returns, and doing so through the setter will
        // fire the hook.
        this.mix = 1.0;
        this.level = 1.0;
        this.balance = 0.0;
    }

    /**
     * Empty and final, so subclasses can call it but cannot replace it; it currently has no effect
     * on any field.
     */
    protected final void setup() {
    }

    /**
     * Removes this object's entry from all twenty static listener maps before handing over to the
     * superclass dispose. Without this, the shared maps would keep the object and its listeners
     * reachable after disposal.
     */
    @Override
    public void dispose() {
        // Disposing twice trips this assertion when assertions are enabled; with them off, the
        // removals below are harmless on a second call because the entries are already gone.
        assert Assertions.check(!isDisposed());
        // Each map may still be null if no listener of that kind was ever added to any instance,
        // so every removal is guarded. The whole entry is dropped, whatever the number of
        // listeners left in its set.
        if (nameListeners != null) {
            nameListeners.remove(this);
        }

        if (zoomListeners != null) {
            zoomListeners.remove(this);
        }

        if (panListeners != null) {
            panListeners.remove(this);
        }

        if (tiltListeners != null) {
            tiltListeners.remove(this);
        }

        if (rollListeners != null) {
            rollListeners.remove(this);
        }

        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }

        if (opacityListeners != null) {
            opacityListeners.remove(this);
        }

        if (widthListeners != null) {
            widthListeners.remove(this);
        }

        if (heightListeners != null) {
            heightListeners.remove(this);
        }

        if (depthListeners != null) {
            depthListeners.remove(this);
        }

        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }

        if (volumeListeners != null) {
            volumeListeners.remove(this);
        }

        if (pitchListeners != null) {
            pitchListeners.remove(this);
        }

        if (gainListeners != null) {
            gainListeners.remove(this);
        }

        if (speedListeners != null) {
            speedListeners.remove(this);
        }

        if (delayListeners != null) {
            delayListeners.remove(this);
        }

        if (feedbackListeners != null) {
            feedbackListeners.remove(this);
        }

        if (mixListeners != null) {
            mixListeners.remove(this);
        }

        if (levelListeners != null) {
            levelListeners.remove(this);
        }

        if (balanceListeners != null) {
            balanceListeners.remove(this);
        }

        // Called last so that the entries are removed while the object is still in its undisposed
        // state.
        super.dispose();
    }

    /**
     * Returns whatever the shared descriptor's copy produces for this object, cast back to
     * PropertyObject; each call makes a fresh request, and every target-style accessor at the end
     * of the class goes through here.
     */
    public PropertyObject getTarget() {
        // The double cast first requires this instance to be a PropertyObject and then views it as
        // an ObjectHandle for the descriptor's copy method; either cast fails at run time if the
        // instance lacks that type.
        return (PropertyObject) PropertyObjectDescriptor.INSTANCE.copy((ObjectHandle) (PropertyObject) this);
    }

    /**
     * Always the same static instance, so all objects of this class share one descriptor and all
     * property handles used by the event methods come from it.
     */
    public PropertyObjectDescriptor getDescriptor() {
        return PropertyObjectDescriptor.INSTANCE;
    }

    /**
     * Reads the owner kept by the superclass and casts it to Parameter; a null owner passes
     * through the cast as null, while an owner of another type throws ClassCastException.
     */
    public Parameter getGroup() {
        return (Parameter) super.getOwner();
    }

    /**
     * Builds a new ParameterValue pairing this object with the name property on each call; name
     * uses the plain ParameterValue type while the numeric properties use DoubleParameterValue.
     */
    public ParameterValue nameEvent() {
        assert Assertions.check(isAccessible());
        return new ParameterValue(this, this.getDescriptor().nameProperty());
    }

    /**
     * Asserts access through Assertions.check, like the other getters, and returns the field as
     * stored.
     */
    public String getName() {
        assert Assertions.check(isAccessible());
        return this.name;
    }

    /**
     * Uses a plain assert rather than Assertions.check; both are skipped when assertions are
     * disabled, after which the only check left is the one in applyName.
     */
    public void setName(String valueIn) {
        assert isAccessible();
        this.applyName(valueIn);
    }

    /**
     * Protected so subclasses can change the name through the same change path; it repeats the
     * access assertion made in setName.
     */
    protected void applyName(String valueIn) {
        assert isAccessible();
        // With assertions disabled a null argument gets past this line and then fails with
        // NullPointerException at the equals call below, before the field is touched.
        assert valueIn != null;
        // Compares by content, not identity: setting a new String object with the same text, e.g.
        // "Left" over "Left", leaves the field alone and notifies nobody.
        if (!valueIn.equals(this.name)) {
            String oldValue = this.name;
            // The field is written before the hook and the listeners run, so both see the new
            // value through getName and receive only the old one as an argument.
            this.name = valueIn;
            // If an overriding hook throws, the new name is already stored but the listeners below
            // are not notified.
            this.onNameChanged(oldValue);
            if (nameListeners != null) {
                // Two lookups are needed: the map exists only after some instance has added a name
                // listener, and this object's set exists only after it has added one itself.
                ListenerSet valueListeners = (ListenerSet) nameListeners.get(this);
                if (valueListeners != null) {
                    // The event object is created only when there is a set to notify; listeners
                    // receive the new value before the old one.
                    valueListeners.fireValueChanged(this.nameEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Empty hook for subclasses, called after the field changes and before listeners fire;
     * overriding it needs no call to this version, which only asserts access.
     */
    protected void onNameChanged(String oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Adding to a disposed object is rejected by assertion, because dispose has already cleared
     * its entries and a new one would stay in the static map.
     */
    public void addNameListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        // First name listener for any instance creates the shared map; later calls reuse it for
        // all objects.
        if (nameListeners == null) {
            nameListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) nameListeners.get(this);
        // Creates and stores this object's set on its first listener, so objects without listeners
        // take no space in the map.
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            nameListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Asserts that the map exists, yet still guards with an if, so with assertions off a removal
     * before any add is a quiet no-op.
     */
    public void removeNameListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(nameListeners != null);
        if (nameListeners != null) {
            ListenerSet valueListeners = (ListenerSet) nameListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                // Once the last listener leaves, the object's entry is dropped, so the map holds
                // no empty sets and a later add starts again with a new ListenerSet.
                if (valueListeners.getListenerCount() == 0) {
                    nameListeners.remove(this);
                }
            }
        }
    }

    /**
     * Pairs this object with the descriptor's zoom property in a new DoubleParameterValue;
     * applyZoom builds one only when zoom listeners are present.
     */
    public DoubleParameterValue zoomEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().zoomProperty());
    }

    /**
     * Returns the stored zoom with no conversion; the default is 0.0.
     */
    public double getZoom() {
        assert Assertions.check(isAccessible());
        return this.zoom;
    }

    /**
     * Public entry for zoom changes; all of its work is done by applyZoom, which subclasses may
     * call directly.
     */
    public void setZoom(double valueIn) {
        assert isAccessible();
        this.applyZoom(valueIn);
    }

    /**
     * Example: zoom is 0.0 and setZoom(2.0) is called; the field becomes 2.0, onZoomChanged(0.0)
     * runs, then each listener receives the zoom event with 2.0 and 0.0.
     */
    protected void applyZoom(double valueIn) {
        assert Assertions.check(isAccessible());
        // Uses primitive !=, so 0.0 and -0.0 count as equal and store nothing, while NaN differs
        // from everything including NaN, so setting NaN over NaN fires again.
        if (valueIn != this.zoom) {
            double oldValue = this.zoom;
            this.zoom = valueIn;
            this.onZoomChanged(oldValue);
            if (zoomListeners != null) {
                ListenerSet valueListeners = (ListenerSet) zoomListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.zoomEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Called with the previous zoom while getZoom already returns the new one.
     */
    protected void onZoomChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Same registration path as for name: the zoom map and this object's set are each created on
     * first use.
     */
    public void addZoomListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (zoomListeners == null) {
            zoomListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) zoomListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            zoomListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * When assertions are on, calling this before any zoom listener was ever added fails the map
     * assertion.
     */
    public void removeZoomListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(zoomListeners != null);
        if (zoomListeners != null) {
            ListenerSet valueListeners = (ListenerSet) zoomListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    zoomListeners.remove(this);
                }
            }
        }
    }

    /**
     * New event object per call, tying this object to the descriptor's pan property.
     */
    public DoubleParameterValue panEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().panProperty());
    }

    public double getPan() {
        assert Assertions.check(isAccessible());
        return this.pan;
    }

    public void setPan(double valueIn) {
        assert isAccessible();
        this.applyPan(valueIn);
    }

    /**
     * Same order as every apply method: store, hook with old value, then notify this object's pan
     * listeners if any are registered.
     */
    protected void applyPan(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.pan) {
            double oldValue = this.pan;
            this.pan = valueIn;
            this.onPanChanged(oldValue);
            if (panListeners != null) {
                ListenerSet valueListeners = (ListenerSet) panListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.panEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Runs before pan listeners, so a subclass can react to a pan change ahead of outside
     * observers.
     */
    protected void onPanChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Only listeners added to this object hear its pan changes; the set is looked up under this
     * object, not shared with other instances.
     */
    public void addPanListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (panListeners == null) {
            panListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) panListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            panListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removing the last pan listener deletes this object's entry, but the static map itself stays
     * allocated.
     */
    public void removePanListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(panListeners != null);
        if (panListeners != null) {
            ListenerSet valueListeners = (ListenerSet) panListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    panListeners.remove(this);
                }
            }
        }
    }

    /**
     * Builds a DoubleParameterValue for tilt; listeners get a fresh one on each change.
     */
    public DoubleParameterValue tiltEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().tiltProperty());
    }

    public double getTilt() {
        assert Assertions.check(isAccessible());
        return this.tilt;
    }

    public void setTilt(double valueIn) {
        assert isAccessible();
        this.applyTilt(valueIn);
    }

    /**
     * Example: tilt 0.5 set to 0.5 again is no change, so neither onTiltChanged nor any listener
     * runs.
     */
    protected void applyTilt(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.tilt) {
            double oldValue = this.tilt;
            this.tilt = valueIn;
            this.onTiltChanged(oldValue);
            if (tiltListeners != null) {
                ListenerSet valueListeners = (ListenerSet) tiltListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.tiltEvent(), valueIn, oldValue);
                }
            }

        }
    }

    protected void onTiltChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Asserts a non-null listener and an undisposed object before touching the shared tilt map.
     */
    public void addTiltListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (tiltListeners == null) {
            tiltListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) tiltListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            tiltListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * A listener that was never added leaves the set as ListenerSet handles it, and the entry is
     * dropped only if the count reads zero afterwards.
     */
    public void removeTiltListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(tiltListeners != null);
        if (tiltListeners != null) {
            ListenerSet valueListeners = (ListenerSet) tiltListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    tiltListeners.remove(this);
                }
            }
        }
    }

    /**
     * Pairs this object with the roll property from the singleton descriptor.
     */
    public DoubleParameterValue rollEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().rollProperty());
    }

    public double getRoll() {
        assert Assertions.check(isAccessible());
        return this.roll;
    }

    public void setRoll(double valueIn) {
        assert isAccessible();
        this.applyRoll(valueIn);
    }

    /**
     * Roll changes follow the same store, hook, notify sequence; the event is built only when a
     * roll listener set exists for this object.
     */
    protected void applyRoll(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.roll) {
            double oldValue = this.roll;
            this.roll = valueIn;
            this.onRollChanged(oldValue);
            if (rollListeners != null) {
                ListenerSet valueListeners = (ListenerSet) rollListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.rollEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the replaced roll; the new one is available through getRoll.
     */
    protected void onRollChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Creates the roll map on the first roll listener for any object, then this object's set if it
     * has none.
     */
    public void addRollListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (rollListeners == null) {
            rollListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) rollListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            rollListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Cleans up the entry once the roll set is empty, matching the lazy creation in
     * addRollListener.
     */
    public void removeRollListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(rollListeners != null);
        if (rollListeners != null) {
            ListenerSet valueListeners = (ListenerSet) rollListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    rollListeners.remove(this);
                }
            }
        }
    }

    /**
     * Event descriptor for scale, which unlike most numeric properties starts at 1.0.
     */
    public DoubleParameterValue scaleEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().scaleProperty());
    }

    public double getScale() {
        assert Assertions.check(isAccessible());
        return this.scale;
    }

    public void setScale(double valueIn) {
        assert isAccessible();
        this.applyScale(valueIn);
    }

    /**
     * Example: scale at its default 1.0 set to 2.5; the field becomes 2.5, onScaleChanged(1.0)
     * runs, then listeners get 2.5 and 1.0.
     */
    protected void applyScale(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.scale) {
            double oldValue = this.scale;
            this.scale = valueIn;
            this.onScaleChanged(oldValue);
            if (scaleListeners != null) {
                ListenerSet valueListeners = (ListenerSet) scaleListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.scaleEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for scale changes; it runs even when no scale listener is registered.
     */
    protected void onScaleChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Registers a scale listener for this object only; other instances keep separate sets under
     * their own keys in the same map.
     */
    public void addScaleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) scaleListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            scaleListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removing the last scale listener removes this object's map entry.
     */
    public void removeScaleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(scaleListeners != null);
        if (scaleListeners != null) {
            ListenerSet valueListeners = (ListenerSet) scaleListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Event descriptor for opacity built from the shared descriptor on each call.
     */
    public DoubleParameterValue opacityEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().opacityProperty());
    }

    public double getOpacity() {
        assert Assertions.check(isAccessible());
        return this.opacity;
    }

    public void setOpacity(double valueIn) {
        assert isAccessible();
        this.applyOpacity(valueIn);
    }

    /**
     * No range is enforced: any double, including values outside 0 to 1, is stored and reported as
     * long as it differs from the current opacity.
     */
    protected void applyOpacity(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.opacity) {
            double oldValue = this.opacity;
            this.opacity = valueIn;
            this.onOpacityChanged(oldValue);
            if (opacityListeners != null) {
                ListenerSet valueListeners = (ListenerSet) opacityListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.opacityEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Called with the opacity that was replaced, before opacity listeners are notified.
     */
    protected void onOpacityChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Lazily creates the shared opacity map and this object's listener set.
     */
    public void addOpacityListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (opacityListeners == null) {
            opacityListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) opacityListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            opacityListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Empty opacity sets are not kept; the entry goes as soon as the count is zero.
     */
    public void removeOpacityListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(opacityListeners != null);
        if (opacityListeners != null) {
            ListenerSet valueListeners = (ListenerSet) opacityListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    opacityListeners.remove(this);
                }
            }
        }
    }

    /**
     * Wraps this object and the width property for listeners.
     */
    public DoubleParameterValue widthEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().widthProperty());
    }

    public double getWidth() {
        assert Assertions.check(isAccessible());
        return this.width;
    }

    public void setWidth(double valueIn) {
        assert isAccessible();
        this.applyWidth(valueIn);
    }

    /**
     * Width accepts negative values as given; only the != test decides whether anything happens.
     */
    protected void applyWidth(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.width) {
            double oldValue = this.width;
            this.width = valueIn;
            this.onWidthChanged(oldValue);
            if (widthListeners != null) {
                ListenerSet valueListeners = (ListenerSet) widthListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.widthEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Subclasses reacting to width changes override this; it runs before width listeners.
     */
    protected void onWidthChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Adding after dispose is caught only by the assertion; with assertions off a new entry would
     * be created in the static map.
     */
    public void addWidthListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (widthListeners == null) {
            widthListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) widthListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            widthListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * The width entry is removed when the set empties, and dispose removes it regardless of count.
     */
    public void removeWidthListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(widthListeners != null);
        if (widthListeners != null) {
            ListenerSet valueListeners = (ListenerSet) widthListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    widthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Wraps this object and the height property for listeners.
     */
    public DoubleParameterValue heightEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().heightProperty());
    }

    public double getHeight() {
        assert Assertions.check(isAccessible());
        return this.height;
    }

    public void setHeight(double valueIn) {
        assert isAccessible();
        this.applyHeight(valueIn);
    }

    /**
     * Example: height 10.0 set to 12.0 stores 12.0, calls onHeightChanged(10.0), then fires with
     * 12.0 and 10.0.
     */
    protected void applyHeight(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.height) {
            double oldValue = this.height;
            this.height = valueIn;
            this.onHeightChanged(oldValue);
            if (heightListeners != null) {
                ListenerSet valueListeners = (ListenerSet) heightListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.heightEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the old height; getHeight already gives the new one.
     */
    protected void onHeightChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Shared height map and per-object set are each created only when first needed.
     */
    public void addHeightListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (heightListeners == null) {
            heightListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) heightListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            heightListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Mirrors the other remove methods: assert the map exists, guard anyway, drop the entry once
     * empty.
     */
    public void removeHeightListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(heightListeners != null);
        if (heightListeners != null) {
            ListenerSet valueListeners = (ListenerSet) heightListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    heightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Depth event descriptor, a new object on each call.
     */
    public DoubleParameterValue depthEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().depthProperty());
    }

    public double getDepth() {
        assert Assertions.check(isAccessible());
        return this.depth;
    }

    public void setDepth(double valueIn) {
        assert isAccessible();
        this.applyDepth(valueIn);
    }

    /**
     * Depth changes are detected with primitive !=, so the same NaN and signed-zero rules apply as
     * for the other doubles.
     */
    protected void applyDepth(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.depth) {
            double oldValue = this.depth;
            this.depth = valueIn;
            this.onDepthChanged(oldValue);
            if (depthListeners != null) {
                ListenerSet valueListeners = (ListenerSet) depthListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.depthEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for depth; any exception it throws leaves depth listeners unnotified after the field
     * has changed.
     */
    protected void onDepthChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Registers a depth listener under this object's key in the shared depth map.
     */
    public void addDepthListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (depthListeners == null) {
            depthListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) depthListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            depthListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Drops this object's depth entry once its last listener is removed.
     */
    public void removeDepthListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(depthListeners != null);
        if (depthListeners != null) {
            ListenerSet valueListeners = (ListenerSet) depthListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    depthListeners.remove(this);
                }
            }
        }
    }

    /**
     * Offset event descriptor built from the shared descriptor's offset property.
     */
    public DoubleParameterValue offsetEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().offsetProperty());
    }

    public double getOffset() {
        assert Assertions.check(isAccessible());
        return this.offset;
    }

    public void setOffset(double valueIn) {
        assert isAccessible();
        this.applyOffset(valueIn);
    }

    /**
     * Example: offset 0.0 set to -3.0; the field becomes -3.0, the hook gets 0.0, listeners get
     * -3.0 and 0.0.
     */
    protected void applyOffset(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.offset) {
            double oldValue = this.offset;
            this.offset = valueIn;
            this.onOffsetChanged(oldValue);
            if (offsetListeners != null) {
                ListenerSet valueListeners = (ListenerSet) offsetListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.offsetEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Called between the store and the notification of offset listeners.
     */
    protected void onOffsetChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Creates the offset map on first use by any instance, then this object's set.
     */
    public void addOffsetListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) offsetListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            offsetListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Keeps the offset map free of empty sets by dropping the entry at count zero.
     */
    public void removeOffsetListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(offsetListeners != null);
        if (offsetListeners != null) {
            ListenerSet valueListeners = (ListenerSet) offsetListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Volume event descriptor, created anew on each change that has listeners.
     */
    public DoubleParameterValue volumeEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().volumeProperty());
    }

    public double getVolume() {
        assert Assertions.check(isAccessible());
        return this.volume;
    }

    public void setVolume(double valueIn) {
        assert isAccessible();
        this.applyVolume(valueIn);
    }

    /**
     * Volume has no bounds check; every distinct double is stored and reported.
     */
    protected void applyVolume(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.volume) {
            double oldValue = this.volume;
            this.volume = valueIn;
            this.onVolumeChanged(oldValue);
            if (volumeListeners != null) {
                ListenerSet valueListeners = (ListenerSet) volumeListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.volumeEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the old volume before volume listeners run.
     */
    protected void onVolumeChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Volume listeners are registered per object in the shared volume map.
     */
    public void addVolumeListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (volumeListeners == null) {
            volumeListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) volumeListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            volumeListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removing the last volume listener also removes this object's entry.
     */
    public void removeVolumeListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(volumeListeners != null);
        if (volumeListeners != null) {
            ListenerSet valueListeners = (ListenerSet) volumeListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    volumeListeners.remove(this);
                }
            }
        }
    }

    /**
     * Pitch event descriptor for this object.
     */
    public DoubleParameterValue pitchEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().pitchProperty());
    }

    public double getPitch() {
        assert Assertions.check(isAccessible());
        return this.pitch;
    }

    public void setPitch(double valueIn) {
        assert isAccessible();
        this.applyPitch(valueIn);
    }

    /**
     * Example: pitch 0.0 set to 0.0 is no change; set to 1.5, the hook gets 0.0 and listeners get
     * 1.5 and 0.0.
     */
    protected void applyPitch(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.pitch) {
            double oldValue = this.pitch;
            this.pitch = valueIn;
            this.onPitchChanged(oldValue);
            if (pitchListeners != null) {
                ListenerSet valueListeners = (ListenerSet) pitchListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.pitchEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for pitch; runs with the previous value after the field is written.
     */
    protected void onPitchChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Pitch map and this object's set are created lazily, as for every property.
     */
    public void addPitchListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (pitchListeners == null) {
            pitchListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) pitchListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            pitchListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Cleans up the pitch entry once empty.
     */
    public void removePitchListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(pitchListeners != null);
        if (pitchListeners != null) {
            ListenerSet valueListeners = (ListenerSet) pitchListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    pitchListeners.remove(this);
                }
            }
        }
    }

    /**
     * Gain event descriptor from the shared descriptor.
     */
    public DoubleParameterValue gainEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().gainProperty());
    }

    public double getGain() {
        assert Assertions.check(isAccessible());
        return this.gain;
    }

    public void setGain(double valueIn) {
        assert isAccessible();
        this.applyGain(valueIn);
    }

    /**
     * Gain follows the common change sequence; without listeners for this object only the field
     * write and the hook run.
     */
    protected void applyGain(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.gain) {
            double oldValue = this.gain;
            this.gain = valueIn;
            this.onGainChanged(oldValue);
            if (gainListeners != null) {
                ListenerSet valueListeners = (ListenerSet) gainListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.gainEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the old gain before listeners are told.
     */
    protected void onGainChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Adds a gain listener to this object's set, creating map and set if absent.
     */
    public void addGainListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (gainListeners == null) {
            gainListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) gainListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            gainListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removes the gain entry once no gain listeners remain.
     */
    public void removeGainListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(gainListeners != null);
        if (gainListeners != null) {
            ListenerSet valueListeners = (ListenerSet) gainListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

    /**
     * Speed event descriptor, new per call.
     */
    public DoubleParameterValue speedEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().speedProperty());
    }

    public double getSpeed() {
        assert Assertions.check(isAccessible());
        return this.speed;
    }

    public void setSpeed(double valueIn) {
        assert isAccessible();
        this.applySpeed(valueIn);
    }

    /**
     * Example: speed 1.0 set to 0.5 stores 0.5, calls onSpeedChanged(1.0), then fires with 0.5 and
     * 1.0.
     */
    protected void applySpeed(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.speed) {
            double oldValue = this.speed;
            this.speed = valueIn;
            this.onSpeedChanged(oldValue);
            if (speedListeners != null) {
                ListenerSet valueListeners = (ListenerSet) speedListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.speedEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for speed changes, before speed listeners.
     */
    protected void onSpeedChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Per-object speed listeners, kept in the shared speed map.
     */
    public void addSpeedListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (speedListeners == null) {
            speedListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) speedListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            speedListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Drops the speed entry when its set empties.
     */
    public void removeSpeedListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(speedListeners != null);
        if (speedListeners != null) {
            ListenerSet valueListeners = (ListenerSet) speedListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    speedListeners.remove(this);
                }
            }
        }
    }

    /**
     * Delay event descriptor for this object.
     */
    public DoubleParameterValue delayEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().delayProperty());
    }

    public double getDelay() {
        assert Assertions.check(isAccessible());
        return this.delay;
    }

    public void setDelay(double valueIn) {
        assert isAccessible();
        this.applyDelay(valueIn);
    }

    /**
     * Delay accepts any double, negative ones included; only a differing value triggers the hook
     * and listeners.
     */
    protected void applyDelay(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.delay) {
            double oldValue = this.delay;
            this.delay = valueIn;
            this.onDelayChanged(oldValue);
            if (delayListeners != null) {
                ListenerSet valueListeners = (ListenerSet) delayListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.delayEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the old delay, while getDelay already returns the new one.
     */
    protected void onDelayChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Delay listeners are stored per object; the map is created on the first add for any instance.
     */
    public void addDelayListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (delayListeners == null) {
            delayListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) delayListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            delayListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removes the delay entry once the last listener goes.
     */
    public void removeDelayListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(delayListeners != null);
        if (delayListeners != null) {
            ListenerSet valueListeners = (ListenerSet) delayListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    delayListeners.remove(this);
                }
            }
        }
    }

    /**
     * Feedback event descriptor built from the shared descriptor.
     */
    public DoubleParameterValue feedbackEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().feedbackProperty());
    }

    public double getFeedback() {
        assert Assertions.check(isAccessible());
        return this.feedback;
    }

    public void setFeedback(double valueIn) {
        assert isAccessible();
        this.applyFeedback(valueIn);
    }

    /**
     * Feedback uses the same store, hook, notify order as the other properties.
     */
    protected void applyFeedback(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.feedback) {
            double oldValue = this.feedback;
            this.feedback = valueIn;
            this.onFeedbackChanged(oldValue);
            if (feedbackListeners != null) {
                ListenerSet valueListeners = (ListenerSet) feedbackListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.feedbackEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for feedback; runs before feedback listeners.
     */
    protected void onFeedbackChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Registers a feedback listener under this object in the shared map.
     */
    public void addFeedbackListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (feedbackListeners == null) {
            feedbackListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) feedbackListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            feedbackListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Drops the feedback entry when no listeners remain.
     */
    public void removeFeedbackListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(feedbackListeners != null);
        if (feedbackListeners != null) {
            ListenerSet valueListeners = (ListenerSet) feedbackListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    feedbackListeners.remove(this);
                }
            }
        }
    }

    /**
     * Mix event descriptor for this object.
     */
    public DoubleParameterValue mixEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().mixProperty());
    }

    public double getMix() {
        assert Assertions.check(isAccessible());
        return this.mix;
    }

    public void setMix(double valueIn) {
        assert isAccessible();
        this.applyMix(valueIn);
    }

    /**
     * Example: mix at its default 1.0 set to 0.25 stores 0.25, calls onMixChanged(1.0), then fires
     * with 0.25 and 1.0.
     */
    protected void applyMix(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.mix) {
            double oldValue = this.mix;
            this.mix = valueIn;
            this.onMixChanged(oldValue);
            if (mixListeners != null) {
                ListenerSet valueListeners = (ListenerSet) mixListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.mixEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Receives the previous mix value before mix listeners run.
     */
    protected void onMixChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Mix listeners are kept per object; map and set are created on first use.
     */
    public void addMixListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (mixListeners == null) {
            mixListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) mixListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            mixListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removes the mix entry once its set is empty.
     */
    public void removeMixListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(mixListeners != null);
        if (mixListeners != null) {
            ListenerSet valueListeners = (ListenerSet) mixListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    mixListeners.remove(this);
                }
            }
        }
    }

    /**
     * Level event descriptor, new per call.
     */
    public DoubleParameterValue levelEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().levelProperty());
    }

    public double getLevel() {
        assert Assertions.check(isAccessible());
        return this.level;
    }

    public void setLevel(double valueIn) {
        assert isAccessible();
        this.applyLevel(valueIn);
    }

    /**
     * Level starts at 1.0, so setting 1.0 on a new object is no change and notifies nobody.
     */
    protected void applyLevel(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.level) {
            double oldValue = this.level;
            this.level = valueIn;
            this.onLevelChanged(oldValue);
            if (levelListeners != null) {
                ListenerSet valueListeners = (ListenerSet) levelListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.levelEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for level, called with the value being replaced.
     */
    protected void onLevelChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Adds a level listener for this object, creating the shared map if needed.
     */
    public void addLevelListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (levelListeners == null) {
            levelListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) levelListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            levelListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Drops the level entry when the last listener is removed.
     */
    public void removeLevelListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(levelListeners != null);
        if (levelListeners != null) {
            ListenerSet valueListeners = (ListenerSet) levelListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    levelListeners.remove(this);
                }
            }
        }
    }

    /**
     * Balance event descriptor for this object.
     */
    public DoubleParameterValue balanceEvent() {
        assert Assertions.check(isAccessible());
        return new DoubleParameterValue(this, this.getDescriptor().balanceProperty());
    }

    public double getBalance() {
        assert Assertions.check(isAccessible());
        return this.balance;
    }

    public void setBalance(double valueIn) {
        assert isAccessible();
        this.applyBalance(valueIn);
    }

    /**
     * Example: balance 0.0 set to -1.0 stores -1.0, calls onBalanceChanged(0.0), then fires with
     * -1.0 and 0.0; no range is enforced.
     */
    protected void applyBalance(double valueIn) {
        assert Assertions.check(isAccessible());
        if (valueIn != this.balance) {
            double oldValue = this.balance;
            this.balance = valueIn;
            this.onBalanceChanged(oldValue);
            if (balanceListeners != null) {
                ListenerSet valueListeners = (ListenerSet) balanceListeners.get(this);
                if (valueListeners != null) {
                    valueListeners.fireValueChanged(this.balanceEvent(), valueIn, oldValue);
                }
            }

        }
    }

    /**
     * Hook for balance, last of the property hooks; runs before balance listeners.
     */
    protected void onBalanceChanged(double oldValue) {
        assert Assertions.check(isAccessible());
    }

    /**
     * Balance listeners are registered per object in the shared balance map.
     */
    public void addBalanceListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!isDisposed());
        if (balanceListeners == null) {
            balanceListeners = new HashMap();
        }

        ListenerSet valueListeners = (ListenerSet) balanceListeners.get(this);
        if (valueListeners == null) {
            valueListeners = new ListenerSet();
            balanceListeners.put(this, valueListeners);
        }

        valueListeners.addListener(valueListener);
    }

    /**
     * Removes the balance entry once empty, matching the lazy creation on add.
     */
    public void removeBalanceListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(balanceListeners != null);
        if (balanceListeners != null) {
            ListenerSet valueListeners = (ListenerSet) balanceListeners.get(this);
            if (valueListeners != null) {
                valueListeners.removeListener(valueListener);
                if (valueListeners.getListenerCount() == 0) {
                    balanceListeners.remove(this);
                }
            }
        }
    }

    /**
     * Adds no checks of its own; whatever the superclass verifies is all that is checked for this
     * class, and subclasses extend it by overriding.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Returns the owner as a Parameter through getGroup, which reads the superclass owner, so the
     * override does not recurse into itself.
     */
    @Override
    public ObjectOwner getOwner() {
        return this.getGroup();
    }

    /**
     * The info, kind, source, runtime and base accessors all return the same singleton descriptor.
     */
    @Override
    public ObjectInfo getInfo() {
        return this.getDescriptor();
    }

    /**
     * The target-style accessors all return the result of getTarget, so each call asks the
     * descriptor for a new copy.
     */
    @Override
    public ModelObject getTargetObject() {
        return this.getTarget();
    }

    @Override
    public KindDescriptor getKind() {
        return this.getDescriptor();
    }

    @Override
    public ObjectHandle getTargetRef() {
        return this.getTarget();
    }

    @Override
    public ClassInfo getSource() {
        return this.getDescriptor();
    }

    @Override
    public BaseNode getTargetHandle() {
        return this.getTarget();
    }

    @Override
    public HostAlias getRuntimeInfo() {
        return this.getDescriptor();
    }

    @Override
    public DelegateValue getTargetView() {
        return this.getTarget();
    }

    @Override
    public ChangeContext getTargetNode() {
        return this.getTarget();
    }

    @Override
    public BaseDescriptor getBaseInfo() {
        return this.getDescriptor();
    }

    /**
     * Does not call the superclass clone; returns getTarget, so the result comes from the
     * descriptor's copy of this object.
     */
    @Override
    public Object clone() {
        return this.getTarget();
    }
}
