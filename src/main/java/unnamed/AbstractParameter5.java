/*
 * Holds nine properties of a modulatable parameter (value, scale, curve, unit, offset, gain, gain
 * curve, display unit and enabled), each with a getter, a reference object, a setter chain and its
 * own listeners. A public setX call first records the new value in the UndoContext found for this
 * object, then goes through applyX to updateX. Only when the value really differs does updateX
 * raise notifyPropertyChange, store the field, run the afterXChange hook and fire the ListenerSet
 * registered for this instance. Listener sets live in static maps shared by all instances and
 * keyed by the owning object; each map is created on the first add, and dispose removes the
 * instance's entries. The remaining interface methods return either the shared
 * ParameterDescriptors singleton or the CoreParameter resolved for this object.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.EnumParamRef;
import com.drarovan.ramona.core.UndoContext;

import java.util.HashMap;

/**
 * Subclasses can override the protected applyX, updateX and afterXChange methods to alter or react
 * to a change, while the final setX methods keep the undo recording fixed around them.
 * getCoreParameter casts this to CoreParameter, so a concrete instance that is not also a
 * CoreParameter makes that cast throw ClassCastException.
 */
public abstract class AbstractParameter5 extends ModelObject implements Modulatable
{
    /**
     * Takes no arguments and assigns nothing itself; the field initializers at the end of the
     * class run as part of construction and give every property its starting value.
     */
    protected AbstractParameter5()
    {
    }

    /**
     * The body is empty, and being final it cannot be replaced by a subclass.
     */
    protected final void init()
    {
    }

    /**
     * Removes this instance's entry from each of the nine static listener maps, so the shared maps
     * stop holding a reference to a disposed parameter; a map that no instance ever created is
     * still null and is skipped. The assertion expects dispose to run before isDisposed reports
     * true, and super.dispose comes last, so the cleanup happens while the object is still
     * undisposed.
     */
    @Override
    public void dispose()
    {
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (valueListeners != null) {
            valueListeners.remove(this);
        }

        if (scaleListeners != null) {
            scaleListeners.remove(this);
        }

        if (curveListeners != null) {
            curveListeners.remove(this);
        }

        if (unitListeners != null) {
            unitListeners.remove(this);
        }

        if (offsetListeners != null) {
            offsetListeners.remove(this);
        }

        if (gainListeners != null) {
            gainListeners.remove(this);
        }

        if (gainCurveListeners != null) {
            gainCurveListeners.remove(this);
        }

        if (displayUnitListeners != null) {
            displayUnitListeners.remove(this);
        }

        if (enabledListeners != null) {
            enabledListeners.remove(this);
        }


        super.dispose();
    }

    /**
     * Casts this to CoreParameter and then to ObjectHandle, passes it to the descriptor
     * singleton's resolve and casts the result back to CoreParameter; nothing is cached, so each
     * call resolves again. The handle-type accessors near the end of the class and clone all route
     * through here.
     */
    public CoreParameter getCoreParameter()
    {
        return (CoreParameter)ParameterDescriptors.INSTANCE.resolve((com.drarovan.ramona.core.ObjectHandle)(CoreParameter)this);
    }

    /**
     * Every instance gets the same ParameterDescriptors object, so all parameters of this class
     * share one set of property descriptors.
     */
    public ParameterDescriptors getDescriptors()
    {
        return ParameterDescriptors.INSTANCE;
    }

    /**
     * A new DoubleParamRef pairing this object with the value descriptor is built on each call, so
     * two calls return distinct objects; setValue hands one to the undo context and updateValue
     * builds another for listeners.
     */
    @Override
    public DoubleParamRef getValueRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoubleParamRef(this, getDescriptors().valueProperty());
    }

    public double getValue()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return value;
    }

    /**
     * The change is recorded with the undo context before applyValue runs and finish is called
     * after it, so the recording brackets the whole update, listener callbacks included. The
     * primitive is boxed to Double for recordChange, and when UndoContext.of returns null the
     * value is applied with no recording. Recording happens before any equality check, so
     * setValue(0.0) on a fresh instance still reaches recordChange even though updateValue then
     * finds no change.
     */
    public final void setValue(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getValueRef(),
                (java.lang.Double)newValue);
        }

        applyValue(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point between the public setter and the actual update; the base version forwards
     * the value unchanged to updateValue, and an override can adjust it or skip the update.
     */
    protected void applyValue(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateValue(newValue);
    }

    /**
     * Skips everything when the new value matches the stored one under primitive !=, so NaN always
     * counts as a change (NaN != NaN) while 0.0 and -0.0 count as equal. With value at 0.5,
     * updateValue(0.75) notifies, stores 0.75, calls afterValueChange(0.5) and fires listeners
     * with (ref, 0.75, 0.5); a second updateValue(0.75) does nothing.
     */
    protected void updateValue(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if (newValue != value) {
            // notifyPropertyChange runs before the assignment, so during that call getValue still
            // returns the old value.
            notifyPropertyChange(getDescriptors().valueProperty(), this,
                newValue);
            // The previous value is captured before the field is overwritten so that both the hook
            // and the listeners receive it.
            double oldValue = value;
            value = newValue;
            // The hook runs after the field holds the new value but before listeners fire, so
            // whatever it changes is already in place when listeners are called.
            afterValueChange(oldValue);
            // A null map means no value listener was ever added on any instance; a missing entry
            // means none is registered for this one.
            if (valueListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)valueListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getValueRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Empty in this class; an override receives the previous value while the field already holds
     * the new one.
     */
    protected void afterValueChange(double oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Creates the shared map on first use and a ListenerSet for this instance on its first
     * listener; later adds reuse that set. Adding after dispose trips the assertion, because
     * dispose has already removed this instance's entry.
     */
    public void addValueListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (valueListeners == null) {
            valueListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)valueListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            valueListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * When the removal leaves the set empty, this instance's key is dropped from the shared map,
     * so updateValue then finds no set and skips firing. With assertions off, a call made when no
     * map exists returns without doing anything.
     */
    public void removeValueListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(valueListeners != null);
        if (valueListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)valueListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    valueListeners.remove(this);
                }
            }
        }
    }

    /**
     * Built fresh on each call from this object and the scale descriptor; setScale gives one to
     * the undo context and updateScale gives another to listeners.
     */
    @Override
    public DoubleParamRef getScaleRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoubleParamRef(this, getDescriptors().scaleProperty());
    }

    public double getScale()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return scale;
    }

    /**
     * Same bracket as setValue: record in the undo context, apply, then finish. With scale at its
     * default 1.0, setScale(2.0) records 2.0 and updateScale then sees a change.
     */
    public final void setScale(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getScaleRef(),
                (java.lang.Double)newValue);
        }

        applyScale(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    protected void applyScale(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateScale(newValue);
    }

    /**
     * Compares with primitive !=, then notifies, stores the field, runs afterScaleChange with the
     * previous scale and fires this instance's scale listeners. With scale at 1.0,
     * updateScale(2.0) fires listeners with (ref, 2.0, 1.0), while updateScale(1.0) on a fresh
     * instance does nothing.
     */
    protected void updateScale(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if (newValue != scale) {
            notifyPropertyChange(getDescriptors().scaleProperty(),
                this, newValue);
            double oldValue = scale;
            scale = newValue;
            afterScaleChange(oldValue);
            if (scaleListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)scaleListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getScaleRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Called after scale is stored and before its listeners fire; empty unless a subclass
     * overrides it.
     */
    protected void afterScaleChange(double oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Uses the scale map only, so a listener added here hears scale changes of this instance and
     * no other property or instance.
     */
    public void addScaleListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (scaleListeners == null) {
            scaleListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)scaleListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            scaleListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Drops this instance's scale entry once its set is empty, leaving the map itself in place for
     * other instances.
     */
    public void removeScaleListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(scaleListeners != null);
        if (scaleListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)scaleListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    scaleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Curve is an enum property, so its ref is an EnumParamRef rather than the DoubleParamRef of
     * the numeric properties.
     */
    public EnumParamRef getCurveRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumParamRef(this, getDescriptors()
                .curveProperty());
    }

    @Override
    public CurveType getCurve()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return curve;
    }

    /**
     * CurveType is already an object, so no boxing is needed; recordChange receives the value as
     * passed, even null, before updateCurve's null assertion is reached.
     */
    public final void setCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getCurveRef(), newValue);
        }

        applyCurve(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for curve changes; the base version forwards the value unchanged.
     */
    protected void applyCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateCurve(newValue);
    }

    /**
     * Change detection calls equals on the new value, so a null newValue throws
     * NullPointerException at that call when assertions are off and never reaches the field.
     * Setting LINEAR on a fresh instance matches the initial curve and fires nothing; setting any
     * other constant notifies, stores it and fires with LINEAR as the old value.
     */
    protected void updateCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(newValue != null);
        if (!newValue.equals(curve)) {
            notifyPropertyChange(
                getDescriptors().curveProperty(), this, newValue);
            CurveType oldValue = curve;
            curve = newValue;
            afterCurveChange(oldValue);
            if (curveListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)curveListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getCurveRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous curve after the field has been updated and before curve listeners
     * fire.
     */
    protected void afterCurveChange(CurveType oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Listeners added here live in the curve map and hear only curve changes; gain curve changes
     * go to a separate map.
     */
    public void addCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (curveListeners == null) {
            curveListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)curveListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            curveListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Removes the instance's curve entry when its last listener leaves, so later curve changes
     * skip firing entirely.
     */
    public void removeCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(curveListeners != null);
        if (curveListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)curveListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    curveListeners.remove(this);
                }
            }
        }
    }

    /**
     * Unit is an enum property as well and so uses EnumParamRef.
     */
    public EnumParamRef getUnitRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumParamRef(this, getDescriptors()
                .unitProperty());
    }

    @Override
    public ValueUnit getUnit()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return unit;
    }

    /**
     * Records before applying like the other setters; setUnit(ValueUnit.PERCENT) on a fresh
     * instance still reaches recordChange but changes nothing.
     */
    public final void setUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getUnitRef(), newValue);
        }

        applyUnit(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    protected void applyUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateUnit(newValue);
    }

    /**
     * Same equals-based check as updateCurve, so null fails at the equals call; unit starts at
     * PERCENT and only a different constant triggers notification, the hook and listeners.
     */
    protected void updateUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(newValue != null);
        if (!newValue.equals(unit)) {
            notifyPropertyChange(
                getDescriptors().unitProperty(), this, newValue);
            ValueUnit oldValue = unit;
            unit = newValue;
            afterUnitChange(oldValue);
            if (unitListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)unitListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getUnitRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous unit; the field already holds the new one.
     */
    protected void afterUnitChange(ValueUnit oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Unit listeners are kept apart from display unit listeners, so a unit change never reaches a
     * listener added through addDisplayUnitListener.
     */
    public void addUnitListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (unitListeners == null) {
            unitListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)unitListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            unitListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Empties and removes this instance's unit entry only when no unit listener remains.
     */
    public void removeUnitListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(unitListeners != null);
        if (unitListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)unitListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    unitListeners.remove(this);
                }
            }
        }
    }

    /**
     * Offset is a double property, so its ref is a DoubleParamRef built fresh on each call.
     */
    @Override
    public DoubleParamRef getOffsetRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoubleParamRef(this, getDescriptors().offsetProperty());
    }

    public double getOffset()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return offset;
    }

    /**
     * The new offset is boxed to Double for recordChange, then applied, and finish closes the
     * recording after listeners have run.
     */
    public final void setOffset(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx
                    .recordChange(
                        getOffsetRef(),
                        (java.lang.Double)newValue);
        }

        applyOffset(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for offset changes; the base version forwards the value unchanged to
     * updateOffset.
     */
    protected void applyOffset(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateOffset(newValue);
    }

    /**
     * Offset starts at 0.0, so updateOffset(0.0) on a fresh instance is no change, and neither is
     * -0.0 because primitive != treats the two zeros as equal. updateOffset(3.0) instead fires
     * listeners with (ref, 3.0, 0.0).
     */
    protected void updateOffset(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if (newValue != offset) {
            notifyPropertyChange(
                getDescriptors().offsetProperty(), this, newValue);
            double oldValue = offset;
            offset = newValue;
            afterOffsetChange(oldValue);
            if (offsetListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)offsetListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getOffsetRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Called after offset is stored and before offset listeners fire.
     */
    protected void afterOffsetChange(double oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Lazily creates the offset map and this instance's set, then adds the listener.
     */
    public void addOffsetListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (offsetListeners == null) {
            offsetListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)offsetListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            offsetListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Drops the instance's offset entry when its set becomes empty.
     */
    public void removeOffsetListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(offsetListeners != null);
        if (offsetListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)offsetListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    offsetListeners.remove(this);
                }
            }
        }
    }

    /**
     * Gain refs pair this object with the gain descriptor, a new one on each call.
     */
    @Override
    public DoubleParamRef getGainRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoubleParamRef(this, getDescriptors().gainProperty());
    }

    public double getGain()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return gain;
    }

    /**
     * Records the boxed gain with the undo context before applying it; with no context found the
     * gain is applied without recording.
     */
    public final void setGain(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getGainRef(),
                (java.lang.Double)newValue);
        }

        applyGain(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for gain changes; the base version forwards unchanged to updateGain.
     */
    protected void applyGain(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateGain(newValue);
    }

    /**
     * Gain starts at 1.0; updateGain(0.5) notifies, stores 0.5, calls afterGainChange(1.0) and
     * fires listeners with (ref, 0.5, 1.0), while updateGain(1.0) on a fresh instance does
     * nothing.
     */
    protected void updateGain(double newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if (newValue != gain) {
            notifyPropertyChange(getDescriptors()
                    .gainProperty(), this, newValue);
            double oldValue = gain;
            gain = newValue;
            afterGainChange(oldValue);
            if (gainListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)gainListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getGainRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous gain after the field already holds the new one.
     */
    protected void afterGainChange(double oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Creates the gain map on the first gain listener added on any instance, then this instance's
     * set on its first one.
     */
    public void addGainListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (gainListeners == null) {
            gainListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)gainListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            gainListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Removes this instance's gain entry once no gain listener remains.
     */
    public void removeGainListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(gainListeners != null);
        if (gainListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)gainListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    gainListeners.remove(this);
                }
            }
        }
    }

    /**
     * Gain curve is an enum property with its own descriptor, separate from curve.
     */
    public EnumParamRef getGainCurveRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumParamRef(this, getDescriptors()
                .gainCurveProperty());
    }

    @Override
    public CurveType getGainCurve()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return gainCurve;
    }

    /**
     * Records the gain curve as passed, then applies it; curve is not touched.
     */
    public final void setGainCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getGainCurveRef(), newValue);
        }

        applyGainCurve(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for gain curve changes; the base version forwards unchanged.
     */
    protected void applyGainCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateGainCurve(newValue);
    }

    /**
     * Uses equals on the new value, so null throws NullPointerException there when assertions are
     * off; gainCurve starts at LINEAR, so only a different constant triggers notification, the
     * hook and listeners.
     */
    protected void updateGainCurve(CurveType newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(newValue != null);
        if (!newValue.equals(gainCurve)) {
            notifyPropertyChange(getDescriptors()
                    .gainCurveProperty(), this, newValue);
            CurveType oldValue = gainCurve;
            gainCurve = newValue;
            afterGainCurveChange(oldValue);
            if (gainCurveListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)gainCurveListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getGainCurveRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous gain curve after the new one is stored.
     */
    protected void afterGainCurveChange(CurveType oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Listeners here hear only gain curve changes of this instance.
     */
    public void addGainCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (gainCurveListeners == null) {
            gainCurveListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)gainCurveListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            gainCurveListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Removes this instance's gain curve entry once its set is empty.
     */
    public void removeGainCurveListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(gainCurveListeners != null);
        if (gainCurveListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)gainCurveListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    gainCurveListeners.remove(this);
                }
            }
        }
    }

    /**
     * Display unit has its own descriptor, field and listener map, independent of unit.
     */
    public EnumParamRef getDisplayUnitRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumParamRef(
            this,
            getDescriptors()
                    .displayUnitProperty());
    }

    @Override
    public ValueUnit getDisplayUnit()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return displayUnit;
    }

    /**
     * Records then applies the display unit; unit and its listeners are left unchanged.
     */
    public final void setDisplayUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getDisplayUnitRef(), newValue);
        }

        applyDisplayUnit(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for display unit changes; the base version forwards unchanged.
     */
    protected void applyDisplayUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateDisplayUnit(newValue);
    }

    /**
     * Same equals-based check as the other enum properties; displayUnit starts at PERCENT, so
     * setting PERCENT on a fresh instance fires nothing.
     */
    protected void updateDisplayUnit(ValueUnit newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(newValue != null);
        if (!newValue.equals(displayUnit)) {
            notifyPropertyChange(getDescriptors()
                    .displayUnitProperty(), this, newValue);
            ValueUnit oldValue = displayUnit;
            displayUnit = newValue;
            afterDisplayUnitChange(oldValue);
            if (displayUnitListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)displayUnitListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getDisplayUnitRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous display unit after the new one is stored.
     */
    protected void afterDisplayUnitChange(ValueUnit oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Lazily creates the display unit map and this instance's set.
     */
    public void addDisplayUnitListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (displayUnitListeners == null) {
            displayUnitListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)displayUnitListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            displayUnitListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Removes this instance's display unit entry once its set is empty.
     */
    public void removeDisplayUnitListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(displayUnitListeners != null);
        if (displayUnitListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)displayUnitListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    displayUnitListeners.remove(this);
                }
            }
        }
    }

    /**
     * Enabled is the one boolean property, so its ref is a BooleanParamRef.
     */
    public BooleanParamRef getEnabledRef()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new BooleanParamRef(this, getDescriptors()
                .enabledProperty());
    }

    @Override
    public boolean isEnabled()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return enabled;
    }

    /**
     * The flag is boxed to Boolean for recordChange; recording still happens when the flag already
     * has the requested value.
     */
    public final void setEnabled(boolean newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        final UndoContext undoCtx = UndoContext.of(this);
        if (undoCtx != null) {
            undoCtx.recordChange(getEnabledRef(),
                (java.lang.Boolean)newValue);
        }

        applyEnabled(newValue);
        if (undoCtx != null) {
            undoCtx.finish();
        }
    }

    /**
     * Override point for enabled changes; the base version forwards unchanged.
     */
    protected void applyEnabled(boolean newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        updateEnabled(newValue);
    }

    /**
     * Enabled starts false, so the first setEnabled(true) notifies, stores true, calls
     * afterEnabledChange(false) and fires listeners with (ref, true, false); setEnabled(false) on
     * a fresh instance does nothing.
     */
    protected void updateEnabled(boolean newValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if (newValue != enabled) {
            notifyPropertyChange(getDescriptors()
                    .enabledProperty(), this, newValue);
            boolean oldValue = enabled;
            enabled = newValue;
            afterEnabledChange(oldValue);
            if (enabledListeners != null) {
                final ListenerSet listenerSet = (ListenerSet)enabledListeners
                        .get(this);
                if (listenerSet != null) {
                    listenerSet.fireValueChanged(getEnabledRef(), newValue,
                        oldValue);
                }
            }
        }
    }

    /**
     * Receives the previous flag after the new one is stored.
     */
    protected void afterEnabledChange(boolean oldValue)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Lazily creates the enabled map and this instance's set.
     */
    public void addEnabledListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(valueListener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if (enabledListeners == null) {
            enabledListeners = new HashMap();
        }

        ListenerSet listenerSet = (ListenerSet)enabledListeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }

        listenerSet.addListener(valueListener);
    }

    /**
     * Removes this instance's enabled entry once its set is empty.
     */
    public void removeEnabledListener(ValueListener valueListener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(enabledListeners != null);
        if (enabledListeners != null) {
            final ListenerSet listenerSet = (ListenerSet)enabledListeners
                    .get(this);
            if (listenerSet != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    enabledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Each interface accessor from here on returns one of two objects: the ParameterDescriptors
     * singleton for the descriptor-type getters, or the CoreParameter from getCoreParameter for
     * the handle-type getters, which resolves again on every call.
     */
    @Override
    public DescriptorBase getDescriptorBase()
    {
        return getDescriptors();
    }

    @Override
    public ModelObject getModelObject()
    {
        return getCoreParameter();
    }

    @Override
    public DescriptorRoot getParameterRoot()
    {
        return getDescriptors();
    }

    @Override
    public com.drarovan.ramona.core.ObjectHandle getCoreObject()
    {
        return getCoreParameter();
    }

    @Override
    public DescriptorFactory getDescriptorFactory()
    {
        return getDescriptors();
    }

    @Override
    public com.drarovan.ramona.core.ObjectHandle getParameterHandle()
    {
        return getCoreParameter();
    }

    @Override
    public DescriptorSource getDescriptorRef()
    {
        return getDescriptors();
    }

    @Override
    public LinkedHandle getLinkedHandle()
    {
        return getCoreParameter();
    }

    @Override
    public DescriptorProvider getGainDescriptor()
    {
        return getDescriptors();
    }

    @Override
    public ParameterKnob getParameterKnob()
    {
        return getCoreParameter();
    }

    @Override
    public ChangeContext getValueHandle()
    {
        return getCoreParameter();
    }

    @Override
    public DescriptorBackend getScaleDescriptor()
    {
        return getDescriptors();
    }

    /**
     * Does not call super.clone; it returns whatever getCoreParameter resolves for this object.
     */
    @Override
    public Object clone()
    {
        return getCoreParameter();
    }

    // Listener sets are shared across instances and keyed by the owning parameter.
    protected double value = 0.0;
    /**
     * Maps each instance to its value ListenerSet; null until the first addValueListener on any
     * instance, and an instance's entry goes when its last listener is removed or on dispose.
     */
    private static HashMap valueListeners;
    /**
     * Starts at 1.0, so setScale(1.0) on a fresh instance is no change.
     */
    protected double scale = 1.0;
    private static HashMap scaleListeners;
    /**
     * Starts at LINEAR; updateCurve cannot store null because the equals call fails first.
     */
    protected CurveType curve = CurveType.LINEAR;
    private static HashMap curveListeners;
    /**
     * Starts at PERCENT and changes independently of displayUnit.
     */
    protected ValueUnit unit = ValueUnit.PERCENT;
    private static HashMap unitListeners;
    /**
     * Starts at 0.0, like value.
     */
    protected double offset = 0.0;
    private static HashMap offsetListeners;
    /**
     * Starts at 1.0, like scale.
     */
    protected double gain = 1.0;
    private static HashMap gainListeners;
    /**
     * Starts at LINEAR and is kept apart from curve.
     */
    protected CurveType gainCurve = CurveType.LINEAR;
    private static HashMap gainCurveListeners;
    /**
     * Starts at PERCENT and is kept apart from unit.
     */
    protected ValueUnit displayUnit = ValueUnit.PERCENT;
    private static HashMap displayUnitListeners;
    /**
     * Starts false, so a newly built parameter reports isEnabled false until setEnabled(true).
     */
    protected boolean enabled = false;
    /**
     * Last of the nine static maps; dispose removes the disposing instance's entry from each of
     * them.
     */
    private static HashMap enabledListeners;
}
