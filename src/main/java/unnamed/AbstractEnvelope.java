/*
 * Holds an envelope's timing and level values and its two curve shapes, and sends every change
 * made through its setters along one fixed path. A setter asks UndoContext for a context on this
 * object and wraps the change in begin and end calls. The apply method then forwards to the store
 * method, which skips unchanged values, reports the change through notifyPropertyChange, writes
 * the field, runs an overridable hook with the old value and fires any value listeners registered
 * for this instance. Listeners live in static maps shared by all instances, so dispose has to
 * remove this instance's entries. Four more operations are only recorded here as calls and are
 * carried out by abstract apply methods in subclasses, and the many type and copy accessors all
 * route to getContext, getOwner or asPdf.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoublePropertyRef;
import com.drarovan.ramona.core.EnumPropertyRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.UndoContext;

/**
 * Subclasses supply the shape, the two envelope factories and the four apply methods for recorded
 * calls. The delay, attack, hold, decay, sustain, release and slope setters are final, so
 * subclasses react to changes through the apply, store or on...Changed methods instead.
 */
public abstract class AbstractEnvelope extends AbstractHandle implements Envelope {
    // Listener sets are shared static maps keyed by instance, created on first registration.
    private static HashMap delayListeners;
    /**
     * Defaults: delay, attack, hold and decay start at 0.0, while sustain, release, level and
     * amount start at 1.0.
     */
    protected double delay = 0.0;
    private static HashMap attackListeners;
    protected double attack = 0.0;
    private static HashMap holdListeners;
    protected double hold = 0.0;
    private static HashMap decayListeners;
    protected double decay = 0.0;
    private static HashMap sustainListeners;
    protected double sustain = 1.0;
    private static HashMap releaseListeners;
    protected double release = 1.0;
    private static HashMap levelListeners;
    protected double level = 1.0;
    private static HashMap amountListeners;
    protected double amount = 1.0;
    private static HashMap riseSlopeListeners;
    /**
     * Both slopes start as CurveShape.SLOPE and are only replaced by values passed to the store
     * methods, which call equals on the new value.
     */
    protected CurveShape riseSlope = CurveShape.SLOPE;
    private static HashMap fallSlopeListeners;
    protected CurveShape fallSlope = CurveShape.SLOPE;

    /**
     * Does nothing beyond the implicit superclass constructor: the fields take their declared
     * defaults, and no listener map entry exists for the instance until a listener is added.
     */
    protected AbstractEnvelope() {
    }

    @Override
    public void dispose()
    {
        // Like every assert in this class, this wraps its condition in
        // FloatCoreModule.isCodeGenEnabled and is evaluated only when Java assertions are enabled,
        // so the code after it must cope on its own.
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        // Each static map is still null if no listener of that kind was ever added to any
        // instance, hence the guard before removing this instance's entry. Removing the entries
        // stops the shared maps from referring to this instance after disposal.
        if(delayListeners != null && delayListeners != null)
            delayListeners.remove(this);
        if(attackListeners != null && attackListeners != null)
            attackListeners.remove(this);
        if(holdListeners != null && holdListeners != null)
            holdListeners.remove(this);
        if(decayListeners != null && decayListeners != null)
            decayListeners.remove(this);
        if(sustainListeners != null && sustainListeners != null)
            sustainListeners.remove(this);
        if(releaseListeners != null && releaseListeners != null)
            releaseListeners.remove(this);
        if(levelListeners != null && levelListeners != null)
            levelListeners.remove(this);
        if(amountListeners != null && amountListeners != null)
            amountListeners.remove(this);
        if(riseSlopeListeners != null && riseSlopeListeners != null)
            riseSlopeListeners.remove(this);
        if(fallSlopeListeners != null && fallSlopeListeners != null)
            fallSlopeListeners.remove(this);
        // Superclass disposal runs only after all ten listener maps have been cleaned of this
        // instance.
        super.dispose();
    }

    /**
     * Builds a copy through copyOf on the shared AudioNoteEventType instance, casting both the
     * argument and the result to PDF. A subclass that is not a PDF throws ClassCastException at
     * the argument cast. Every copy-style override below, clone included, returns this result.
     */
    public PDF asPdf()
    {
        return (PDF)AudioNoteEventType.instance.copyOf((PDF)this);
    }

    /**
     * Always returns the single shared AudioNoteEventType instance, whatever the subclass. Every
     * key getter and every type accessor below goes through it.
     */
    public AudioNoteEventType getContext()
    {
        return AudioNoteEventType.instance;
    }

    /**
     * Casts the superclass parent handle. It must call super.getParentHandle, because this class
     * overrides getParentHandle to call getOwner, and calling that override here would recurse
     * without end. A parent that is not an EnvelopeOwner throws ClassCastException.
     */
    public EnvelopeOwner getOwner()
    {
        return (EnvelopeOwner)super.getParentHandle();
    }

    /**
     * Builds a fresh DoublePropertyRef on each call, pairing this instance with the context's
     * getSampleStopTime descriptor. storeDelay passes the same descriptor to notifyPropertyChange,
     * so the undo key, the change notice and the listener key all name it.
     */
    public DoublePropertyRef getDelayKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().getSampleStopTime());
    }

    @Override
    public double getDelay()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return delay;
    }

    /**
     * Public entry for changing delay. When UndoContext.forObject returns a context, the change is
     * opened with the key and the new value before the apply step and closed after it. With no
     * context the value is simply applied. The method is final, so subclasses hook into
     * applyDelay, storeDelay or onDelayChanged instead.
     */
    public final void setDelay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getDelayKey(), Double.valueOf(v));
        applyDelay(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    /**
     * Sits between the recorded setter and the raw store, and runs inside the begin and end pair
     * opened by setDelay. An override can adjust a value before calling through.
     */
    protected void applyDelay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeDelay(v);
    }

    /**
     * Worked case: with delay at 0.0, storeDelay(0.25) notifies with 0.25, saves 0.0, sets delay
     * to 0.25, calls onDelayChanged(0.0) and fires listeners with (key, 0.25, 0.0). A second
     * storeDelay(0.25) returns at the equality check with no notice.
     */
    protected void storeDelay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        // The comparison uses double ==. NaN never equals the current value, so it is stored and
        // announced on every call, while 0.0 and -0.0 compare equal and a change of sign is
        // dropped.
        if(v == delay)
            return;
        // The notice goes out before the field is written, so any code run during this call that
        // reads delay still sees the old value.
        notifyPropertyChange(getContext().getSampleStopTime(), this, v);
        double oldValue = delay;
        delay = v;
        // The hook receives the previous value even though its parameter is named v. The field
        // already holds the new one.
        onDelayChanged(oldValue);
        // Listeners fire last, after the hook. Only this instance's set is looked up, and a
        // missing set means no listener is registered for this envelope.
        if(delayListeners != null && delayListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)delayListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getDelayKey(), v, oldValue);
        }
    }

    /**
     * Empty hook for subclasses, called only from storeDelay after an actual change and passed the
     * old value.
     */
    protected void onDelayChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * On first use this creates the shared map and this instance's ListenerSet, then adds the
     * listener to that set. The asserted conditions (a non-null listener, an accessible and
     * undisposed instance) are evaluated only when Java assertions are enabled.
     */
    public void addDelayListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(delayListeners == null)
            delayListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)delayListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            delayListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    /**
     * Removing from an instance that never registered returns quietly, whether the map is null or
     * has no set for this instance. When the last listener goes, the instance's entry is dropped,
     * so storeDelay skips the listener step and the map no longer refers to this instance.
     */
    public void removeDelayListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        // Asserts that the map exists, yet the explicit check below still covers the case where
        // assertions are disabled.
        assert FloatCoreModule.isCodeGenEnabled(delayListeners != null);
        if(delayListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)delayListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    delayListeners.remove(this);
            }
            return;
        }
    }

    /**
     * Keyed by the context's attackProperty descriptor. Like every key getter here, it builds a
     * new reference on each call.
     */
    public DoublePropertyRef getAttackKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().attackProperty());
    }

    public double getAttack()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return attack;
    }

    /**
     * Attack starts at 0.0, so calling setAttack(0.0) on a fresh envelope still opens and closes
     * an undo change around a store that returns early and changes nothing.
     */
    public final void setAttack(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getAttackKey(), Double.valueOf(v));
        applyAttack(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyAttack(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeAttack(v);
    }

    protected void storeAttack(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == attack)
            return;
        notifyPropertyChange(getContext().attackProperty(), this, v);
        double oldValue = attack;
        attack = v;
        // onAttackChanged is passed the old attack value.
        onAttackChanged(oldValue);
        if(attackListeners != null && attackListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)attackListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getAttackKey(), v, oldValue);
        }
    }

    protected void onAttackChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addAttackListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(attackListeners == null)
            attackListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)attackListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            attackListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeAttackListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(attackListeners != null);
        if(attackListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)attackListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    attackListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getHoldKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().holdProperty());
    }

    @Override
    public double getHold()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return hold;
    }

    @Override
    public final void setHold(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getHoldKey(), Double.valueOf(v));
        applyHold(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyHold(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeHold(v);
    }

    /**
     * Follows the same order as storeDelay: compare, notify, save the old value, assign, run the
     * hook, fire listeners. The hook and listeners run after the assignment, so they see the new
     * value in the field.
     */
    protected void storeHold(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == hold)
            return;
        notifyPropertyChange(getContext().holdProperty(), this, v);
        double oldValue = hold;
        hold = v;
        onHoldChanged(oldValue);
        if(holdListeners != null && holdListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)holdListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getHoldKey(), v, oldValue);
        }
    }

    protected void onHoldChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Adding the same listener twice passes both calls to ListenerSet.addListener. Whether
     * duplicates are kept is up to ListenerSet.
     */
    public void addHoldListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(holdListeners == null)
            holdListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)holdListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            holdListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeHoldListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(holdListeners != null);
        if(holdListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)holdListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    holdListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getDecayKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().decayProperty());
    }

    @Override
    public double getDecay()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return decay;
    }

    @Override
    public final void setDecay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getDecayKey(), Double.valueOf(v));
        applyDecay(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyDecay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeDecay(v);
    }

    /**
     * Worked case: moving decay from 0.0 to 0.1 calls notifyPropertyChange with decayProperty and
     * 0.1, then onDecayChanged(0.0), then the listeners with (getDecayKey(), 0.1, 0.0). The key is
     * rebuilt on each call, not cached.
     */
    protected void storeDecay(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == decay)
            return;
        notifyPropertyChange(getContext().decayProperty(), this, v);
        double oldValue = decay;
        decay = v;
        onDecayChanged(oldValue);
        if(decayListeners != null && decayListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)decayListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getDecayKey(), v, oldValue);
        }
    }

    protected void onDecayChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addDecayListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(decayListeners == null)
            decayListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)decayListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            decayListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    /**
     * A listener that was never added is still passed to removeListener. The entry is dropped only
     * if the set's count is zero afterwards.
     */
    public void removeDecayListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(decayListeners != null);
        if(decayListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)decayListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    decayListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getSustainKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().sustainProperty());
    }

    @Override
    public double getSustain()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return sustain;
    }

    @Override
    public final void setSustain(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getSustainKey(), Double.valueOf(v));
        applySustain(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applySustain(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeSustain(v);
    }

    /**
     * Sustain defaults to 1.0. On a fresh envelope storeSustain(1.0) returns before any notice,
     * while storeSustain(0.5) notifies, stores 0.5 and reports the old value 1.0 to the hook and
     * the listeners.
     */
    protected void storeSustain(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == sustain)
            return;
        notifyPropertyChange(getContext().sustainProperty(), this, v);
        double oldValue = sustain;
        sustain = v;
        onSustainChanged(oldValue);
        if(sustainListeners != null && sustainListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)sustainListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getSustainKey(), v, oldValue);
        }
    }

    protected void onSustainChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addSustainListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(sustainListeners == null)
            sustainListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)sustainListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            sustainListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeSustainListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(sustainListeners != null);
        if(sustainListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)sustainListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    sustainListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getReleaseKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().releaseProperty());
    }

    @Override
    public double getRelease()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return release;
    }

    @Override
    public final void setRelease(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getReleaseKey(), Double.valueOf(v));
        applyRelease(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyRelease(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeRelease(v);
    }

    /**
     * No range check is made here or in setRelease. Negative, infinite or NaN releases are stored
     * and announced like any other value.
     */
    protected void storeRelease(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == release)
            return;
        notifyPropertyChange(getContext().releaseProperty(), this, v);
        double oldValue = release;
        release = v;
        onReleaseChanged(oldValue);
        if(releaseListeners != null && releaseListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)releaseListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getReleaseKey(), v, oldValue);
        }
    }

    protected void onReleaseChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addReleaseListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(releaseListeners == null)
            releaseListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)releaseListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            releaseListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeReleaseListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(releaseListeners != null);
        if(releaseListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)releaseListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    releaseListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getLevelKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().levelProperty());
    }

    public double getLevel()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return level;
    }

    /**
     * Unlike the public final setters above, setLevel is protected and can be overridden. Only
     * this class, its subclasses and the package can change level through this undo-recorded path.
     */
    protected void setLevel(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getLevelKey(), Double.valueOf(v));
        applyLevel(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyLevel(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeLevel(v);
    }

    /**
     * Level starts at 1.0. The levelProperty descriptor is used both for the notice and, through
     * getLevelKey, for the listeners.
     */
    protected void storeLevel(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == level)
            return;
        notifyPropertyChange(getContext().levelProperty(), this, v);
        double oldValue = level;
        level = v;
        onLevelChanged(oldValue);
        if(levelListeners != null && levelListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)levelListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getLevelKey(), v, oldValue);
        }
    }

    protected void onLevelChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    /**
     * Listeners can be added publicly even though setLevel itself is protected.
     */
    public void addLevelListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(levelListeners == null)
            levelListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)levelListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            levelListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeLevelListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(levelListeners != null);
        if(levelListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)levelListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    levelListeners.remove(this);
            }
            return;
        }
    }

    public DoublePropertyRef getAmountKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new DoublePropertyRef(this, getContext().amountProperty());
    }

    public double getAmount()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return amount;
    }

    /**
     * Protected and not final, like setLevel. An override that skips the UndoContext calls would
     * leave amount changes unrecorded.
     */
    protected void setAmount(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getAmountKey(), Double.valueOf(v));
        applyAmount(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyAmount(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeAmount(v);
    }

    protected void storeAmount(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        if(v == amount)
            return;
        notifyPropertyChange(getContext().amountProperty(), this, v);
        double oldValue = amount;
        amount = v;
        onAmountChanged(oldValue);
        if(amountListeners != null && amountListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)amountListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getAmountKey(), v, oldValue);
        }
    }

    protected void onAmountChanged(double v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addAmountListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(amountListeners == null)
            amountListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)amountListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            amountListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeAmountListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(amountListeners != null);
        if(amountListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)amountListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    amountListeners.remove(this);
            }
            return;
        }
    }

    /**
     * Slopes use EnumPropertyRef instead of DoublePropertyRef, matching their CurveShape value
     * type.
     */
    public EnumPropertyRef getRiseSlopeKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumPropertyRef(this, getContext().riseSlopeProperty());
    }

    @Override
    public CurveShape getRiseSlope()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return riseSlope;
    }

    /**
     * The shape goes to beginPropertyChange as is, without boxing and without a null check, so a
     * null reaches the assertion in storeRiseSlope.
     */
    @Override
    public final void setRiseSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getRiseSlopeKey(), v);
        applyRiseSlope(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyRiseSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeRiseSlope(v);
    }

    /**
     * Whether anything changed is decided by calling equals on the new value, so a null v throws
     * NullPointerException here when assertions are disabled.
     */
    protected void storeRiseSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(v != null);
        if(v.equals(riseSlope))
            return;
        notifyPropertyChange(getContext().riseSlopeProperty(), this, v);
        CurveShape oldValue = riseSlope;
        riseSlope = v;
        // The hook is passed the previous CurveShape; the field already holds v.
        onRiseSlopeChanged(oldValue);
        if(riseSlopeListeners != null && riseSlopeListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)riseSlopeListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getRiseSlopeKey(), v, oldValue);
        }
    }

    protected void onRiseSlopeChanged(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addRiseSlopeListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(riseSlopeListeners == null)
            riseSlopeListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)riseSlopeListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            riseSlopeListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeRiseSlopeListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(riseSlopeListeners != null);
        if(riseSlopeListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)riseSlopeListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    riseSlopeListeners.remove(this);
            }
            return;
        }
    }

    public EnumPropertyRef getFallSlopeKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new EnumPropertyRef(this, getContext().fallSlopeProperty());
    }

    @Override
    public CurveShape getFallSlope()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return fallSlope;
    }

    @Override
    public final void setFallSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginPropertyChange(getFallSlopeKey(), v);
        applyFallSlope(v);
        if(ctx != null)
            ctx.endPropertyChange();
    }

    protected void applyFallSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        storeFallSlope(v);
    }

    /**
     * Mirrors storeRiseSlope for the falling curve. It tests equality with equals, gives notice
     * through fallSlopeProperty, then runs the hook with the old shape and fires listeners with
     * (key, new, old).
     */
    protected void storeFallSlope(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(v != null);
        if(v.equals(fallSlope))
            return;
        notifyPropertyChange(getContext().fallSlopeProperty(), this, v);
        CurveShape oldValue = fallSlope;
        fallSlope = v;
        onFallSlopeChanged(oldValue);
        if(fallSlopeListeners != null && fallSlopeListeners != null)
        {
            ListenerSet valueListeners = (ListenerSet)fallSlopeListeners.get(this);
            if(valueListeners != null)
                valueListeners.fireValueChanged(getFallSlopeKey(), v, oldValue);
        }
    }

    protected void onFallSlopeChanged(CurveShape v)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
    }

    public void addFallSlopeListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
        if(fallSlopeListeners == null)
            fallSlopeListeners = new HashMap();
        ListenerSet valueListeners = (ListenerSet)fallSlopeListeners.get(this);
        if(valueListeners == null)
        {
            valueListeners = new ListenerSet();
            fallSlopeListeners.put(this, valueListeners);
        }
        valueListeners.addListener(listener);
    }

    public void removeFallSlopeListener(ValueListener listener)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        assert FloatCoreModule.isCodeGenEnabled(fallSlopeListeners != null);
        if(fallSlopeListeners == null)
        {
            return;
        } else
        {
            ListenerSet valueListeners = (ListenerSet)fallSlopeListeners.get(this);
            if(valueListeners != null)
            {
                valueListeners.removeListener(listener);
                if(valueListeners.getListenerCount() == 0)
                    fallSlopeListeners.remove(this);
            }
            return;
        }
    }

    /**
     * Subclasses decide the concrete shape, and getShape below calls this on every request.
     */
    public abstract EnvelopeShape createShape();

    /**
     * Both factories take a flag whose meaning the subclass defines. createEnvelope and
     * createCurve route to createPdfFor; createAltEnvelope and createAltCurve route to
     * createPdfAlt.
     */
    public abstract PDF createPdfFor(boolean flag);

    public abstract PDF createPdfAlt(boolean flag);

    /**
     * Unlike the property keys, these action keys wrap an action descriptor from the context in a
     * ListParamRef, and they are paired with beginCall and endCall instead of property changes.
     */
    public ListParamRef getValuePairKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new ListParamRef(this, getContext().valuePairAction());
    }

    /**
     * Records the call with both array references placed in the argument array, then lets the
     * subclass apply them. The arrays are not copied here, so later changes by the caller show
     * through that argument array. Nothing here checks that rates and values have the same length.
     */
    public final void setValuePair(double rates[], double values[])
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginCall(getValuePairKey(), new Object[] {
                rates, values
            });
        applyValuePair(rates, values);
        if(ctx != null)
            ctx.endCall();
    }

    protected abstract void applyValuePair(double rates[], double values[]);

    public ListParamRef getSingleValueKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new ListParamRef(this, getContext().singleValueAction());
    }

    /**
     * Recorded like setValuePair, with the value boxed through Double.valueOf. There is no
     * equality shortcut, so every call is recorded and applied even when nothing changes.
     */
    public final void setSingleValue(double value)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginCall(getSingleValueKey(), new Object[] {
                Double.valueOf(value)
            });
        applySingleValue(value);
        if(ctx != null)
            ctx.endCall();
    }

    protected abstract void applySingleValue(double value);

    public ListParamRef getWrapperKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new ListParamRef(this, getContext().wrapperAction());
    }

    /**
     * Adapts the interface method to setWrapper with a cast. A source that is not a
     * ParameterEventRef throws ClassCastException before any undo call is opened, while null
     * passes the cast.
     */
    @Override
    public void setEventSource(ParameterEventSource value)
    {
        setWrapper((ParameterEventRef)value);
    }

    /**
     * Records the wrapper, which may be null, as the only argument, then hands it to the subclass.
     */
    public final void setWrapper(ParameterEventRef value)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginCall(getWrapperKey(), new Object[] {
                value
            });
        applyWrapper(value);
        if(ctx != null)
            ctx.endCall();
    }

    protected abstract void applyWrapper(ParameterEventRef value);

    public ListParamRef getMultiValueKey()
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        return new ListParamRef(this, getContext().multiValueAction());
    }

    /**
     * Records the target and the four boxed doubles in the same order that applyMultiValue
     * receives them.
     */
    @Override
    public final void setMultiValue(Object target, double v1, double v2, double v3, double v4)
    {
        assert FloatCoreModule.isCodeGenEnabled(isAccessible());
        UndoContext ctx = UndoContext.forObject(this);
        if(ctx != null)
            ctx.beginCall(getMultiValueKey(), new Object[] {
                target, Double.valueOf(v1), Double.valueOf(v2), Double.valueOf(v3), Double.valueOf(v4)
            });
        applyMultiValue(target, v1, v2, v3, v4);
        if(ctx != null)
            ctx.endCall();
    }

    protected abstract void applyMultiValue(Object target, double v1, double v2, double v3, double v4);

    /**
     * This and the owner accessors below (getModelOwner, getNodeOwner, getContainer) all return
     * getOwner, which reads the superclass parent directly. That is why getOwner must keep calling
     * super rather than this method.
     */
    @Override
    public HandleOwner getParentHandle() {
        return getOwner();
    }

    /**
     * Every type accessor in this group returns the one AudioNoteEventType instance from
     * getContext.
     */
    @Override
    public HandleType getHandleType() {
        return getContext();
    }

    /**
     * Every copy accessor in this group, clone included, returns the result of asPdf rather than
     * this.
     */
    @Override
    public AbstractHandle copyHandle() {
        return asPdf();
    }

    @Override
    public ModelOwner getModelOwner() {
        return getOwner();
    }

    @Override
    public ObjectType getObjectType() {
        return getContext();
    }

    @Override
    public ObjectHandle copyObject() {
        return asPdf();
    }

    @Override
    public NodeOwner getNodeOwner() {
        return getOwner();
    }

    @Override
    public ModelType getModelType() {
        return getContext();
    }

    @Override
    public ModelHandle copyModel() {
        return asPdf();
    }

    @Override
    public NodeType getNodeType() {
        return getContext();
    }

    @Override
    public NodeHandle copyNode() {
        return asPdf();
    }

    @Override
    public ElementType getElementType() {
        return getContext();
    }

    @Override
    public ElementHandle copyElement() {
        return asPdf();
    }

    @Override
    public ComponentType getComponentType() {
        return getContext();
    }

    @Override
    public ComponentHandle copyComponent() {
        return asPdf();
    }

    @Override
    public ChangeContext copyChangeContext() {
        return asPdf();
    }

    @Override
    public ChangeContextType getChangeContextType() {
        return getContext();
    }

    /**
     * Overrides Object.clone without calling super.clone, so copying goes through
     * AudioNoteEventType.copyOf and Cloneable plays no part in this method.
     */
    @Override
    public Object clone()
    {
        return asPdf();
    }

    @Override
    public Envelope createAltEnvelope(boolean flag) {
        return createPdfAlt(flag);
    }

    @Override
    public Envelope createEnvelope(boolean flag) {
        return createPdfFor(flag);
    }

    /**
     * Delegates to createShape on each call; whether a shape is reused is left to the subclass.
     */
    @Override
    public Shape getShape() {
        return createShape();
    }

    /**
     * Returns the same object as getOwner.
     */
    @Override
    public EnvelopeContainer getContainer() {
        return getOwner();
    }

    /**
     * The curve factories share the envelope factories, so one subclass method backs both
     * createAltEnvelope and createAltCurve.
     */
    @Override
    public CurveModel createAltCurve(boolean flag) {
        return createPdfAlt(flag);
    }

    @Override
    public CurveModel createCurve(boolean flag) {
        return createPdfFor(flag);
    }
}
