package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.core.ValueEvent;
import java.util.HashMap;

public abstract class AbstractParameter extends ParameterBase implements Parameter {
    // Listener sets are kept per instance in shared static maps, created on first use.
    protected String text = "";
    /**
     * Each static map is keyed by the parameter instance and holds that instance's ListenerSet, so
     * lookups follow HashMap rules on this object's equals and hashCode. A map is set to a HashMap
     * on the first add of its kind and is never set back to null. Afterwards it only loses
     * entries, through the remove methods and dispose.
     */
    private static HashMap textListeners = null;
    protected double value = 0;
    private static HashMap valueListeners = null;
    /**
     * The defaults give a range of 0 to 1.0, a scale of 1.0 and an offset of 0. Each setter stores
     * its own field without reference to the others, so nothing here keeps value between minimum
     * and maximum or minimum below maximum.
     */
    protected double minimum = 0;
    private static HashMap minimumListeners = null;
    protected SignalRef source;
    private static HashMap sourceListeners = null;
    /**
     * Source and target start as null, so getSource, getTarget and the Signal getters return null
     * until a ref is stored.
     */
    protected SignalRef target;
    private static HashMap targetListeners = null;
    protected boolean enabled = true;
    private static HashMap enabledListeners = null;
    protected CurveType curve = CurveType.LINEAR;
    private static HashMap curveListeners = null;
    protected double offset = 0;
    private static HashMap offsetListeners = null;
    protected double maximum = 1.0d;
    private static HashMap maximumListeners = null;
    protected double scale = 1.0d;
    private static HashMap scaleListeners = null;
    
    protected final void resetState () {}
    
    protected AbstractParameter () {}
    
    @Override
    public void dispose() {
        // Every check in this class is a Java assert and runs only when assertions are enabled.
        // With them off, the body below runs whatever the disposed state.
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        // A map is still null if no listener of that kind was ever added to any instance, hence
        // each guard. Removing the entry drops this instance's whole ListenerSet, so after dispose
        // none of the ten static maps holds a reference to this object.
        if (textListeners != null)
            textListeners.remove(this);

        if (valueListeners != null)
            valueListeners.remove(this);

        if (minimumListeners != null)
            minimumListeners.remove(this);

        if (sourceListeners != null)
            sourceListeners.remove(this);

        if (targetListeners != null)
            targetListeners.remove(this);

        if (enabledListeners != null)
            enabledListeners.remove(this);

        if (curveListeners != null)
            curveListeners.remove(this);

        if (offsetListeners != null)
            offsetListeners.remove(this);

        if (maximumListeners != null)
            maximumListeners.remove(this);

        if (scaleListeners != null)
            scaleListeners.remove(this);

        // The base class disposes only after this instance's entries are gone from every listener
        // map.
        super.dispose();
    }

    public AdapterType getAdapter () {
        // Subclasses must implement AdapterType or this cast fails with ClassCastException. The
        // returned object comes from the shared RamonaContext.INSTANCE, not from a field of this
        // parameter.
        return (AdapterType) RamonaContext.INSTANCE.adapt((AdapterType) this);
    }

    public RamonaContext getContext () {
        return RamonaContext.INSTANCE;
    }

    @Override
    public ParameterValue createTextEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        // A new event object is built on every call, so the undo context and each notification get
        // separate instances.
        return new ParameterValue (this, getContext().getTextProperty());
    }

    public String getText() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (text);
    }

    /**
     * When the object has an undo context, the change is bracketed as one step. beginChange
     * receives the event and the new text, applyText runs, then endChange closes it. When
     * forObject returns null, the text is applied with no recording.
     */
    public final void setText (String text) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        if (undoContext != null)
            undoContext.beginChange(createTextEvent(), text);

        // setText is final; applyText and updateText are protected, so subclasses change behaviour
        // there. The comparison, hook and listener firing all happen in updateText.
        applyText(text);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyText (String text) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        updateText (text);
    }

    protected void updateText (String text) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        // The text must not be null. With assertions off, a null text fails at text.equals with
        // NullPointerException and nothing is stored.
        assert FloatCoreModule.isCodeGenEnabled(text != null);

        // An equal string stores nothing and fires nothing, so setting the same text twice
        // notifies only once.
        if (!text.equals(this.text)) {
            // beforePropertyChange gets the new value while the field still holds the old one. The
            // field is written only after it returns.
            beforePropertyChange(getContext().getTextProperty(), this, text);
            String oldText = this.text;
            this.text = text;

            // The hook runs after the field is written and before any listener, so onTextChanged
            // already sees the new text through getText.
            onTextChanged(oldText);

            if (textListeners != null) {

                ListenerSet listeners = (ListenerSet) textListeners.get(this);

                // fireValueChanged receives the new value first and the old one second. Only
                // listeners registered for this instance are fired, not those of other parameters
                // sharing the static map.
                if (listeners != null)
                    listeners.fireValueChanged(createTextEvent(), text, oldText);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onTextChanged (String oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeTextListener(ValueListener)
     */

    public void addTextListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (textListeners == null)
            textListeners = new HashMap();

        // There is at most one ListenerSet per instance per property. It is created on the first
        // add for this instance and reused by later adds.
        ListenerSet listeners = (ListenerSet) textListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            textListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addTextListener(ValueListener)
     */

    public void removeTextListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        // This assert trips when no listener of this kind was ever added anywhere and assertions
        // are on. With them off, the guard below makes the call do nothing.
        assert FloatCoreModule.isCodeGenEnabled(textListeners != null);

        if (textListeners != null) {
            ListenerSet listeners = (ListenerSet) textListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                // Once the last listener goes, the entry is dropped so an instance without
                // listeners keeps no map entry. The next add then starts a fresh ListenerSet.
                if (listeners.getListenerCount() == 0)
                    textListeners.remove(this);
            }
        }
    }

    @Override
    public ValueEvent createValueEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new ValueEvent (this, getContext().getValueProperty());
    }

    public double getValue() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (value);
    }

    public final void setValue (double value) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        // Same undo bracketing as setText, with the double passed in recorded as the new value.
        UndoContext undoContext = UndoContext.forObject(this);

        if (undoContext != null)
            undoContext.beginChange(createValueEvent(), value);

        applyValue(value);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyValue (double value) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeValue (value);
    }

    protected void storeValue (double value) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Plain double comparison decides whether anything happens. NaN != NaN is true, so storing
        // NaN into a value that is already NaN still counts as a change and notifies again. 0.0
        // and -0.0 compare equal, so going from 0.0 to -0.0 stores nothing and fires nothing.
        if (value != this.value) {
            beforePropertyChange(getContext().getValueProperty(), this, value);
            double oldValue = this.value;
            this.value = value;
            onValueChanged(oldValue);

            if (valueListeners != null) {

                ListenerSet listeners = (ListenerSet) valueListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createValueEvent(), value, oldValue);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onValueChanged (double oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeValueListener(ValueListener)
     */

    public void addValueListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (valueListeners == null)
            valueListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) valueListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            valueListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addValueListener(ValueListener)
     */

    public void removeValueListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(valueListeners != null);

        if (valueListeners != null) {
            ListenerSet listeners = (ListenerSet) valueListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }

    @Override
    public ValueEvent createMinimumEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new ValueEvent (this, getContext().getMinimumProperty());
    }

    public double getMinimum() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (minimum);
    }

    public final void setMinimum (double minimum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        if (undoContext != null)
            undoContext.beginChange(createMinimumEvent(), minimum);

        applyMinimum(minimum);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyMinimum (double minimum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeMinimum (minimum);
    }

    protected void storeMinimum (double minimum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Same double comparison as storeValue: a NaN minimum always counts as a change, and -0.0
        // equals 0.0.
        if (minimum != this.minimum) {
            beforePropertyChange(getContext().getMinimumProperty(), this, minimum);
            double oldMinimum = this.minimum;
            this.minimum = minimum;

            onMinimumChanged(oldMinimum);

            if (minimumListeners != null) {

                ListenerSet listeners = (ListenerSet) minimumListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createMinimumEvent(), minimum, oldMinimum);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onMinimumChanged (double oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeMinimumListener(ValueListener)
     */

    public void addMinimumListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (minimumListeners == null)
            minimumListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) minimumListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            minimumListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addMinimumListener(ValueListener)
     */

    public void removeMinimumListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(minimumListeners != null);

        if (minimumListeners != null) {
            ListenerSet listeners = (ListenerSet) minimumListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    minimumListeners.remove(this);
            }
        }
    }

    public SignalRef getSource() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (source);
    }

    /**
     * No undo change is opened here, unlike setText, setValue and the other property setters. The
     * new source goes straight to applySource, so the undo context never sees it.
     */
    public final void setSource (Signal source) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        applySource(source);
    }

    protected void applySource (Signal source) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(source == null || source instanceof SignalRef);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        // The cast passes null through unchanged. With assertions off, a non-null Signal that is
        // not a SignalRef fails here with ClassCastException before anything is stored.
        storeSource ((SignalRef) source);
    }

    protected void storeSource (SignalRef source) {
        assert FloatCoreModule.isCodeGenEnabled(source == null || source instanceof SignalRef);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Null-aware comparison. Null to null is no change. Null to a ref, or a ref to null, is a
        // change. Two non-null refs count as the same when SignalRef.equals says so, and then
        // nothing is stored or fired.
        if ((this.source == null && source != null) || (this.source != null && !this.source.equals(source))) {
            // Source and target pass an extra false to beforePropertyChange, which the plain
            // properties do not.
            beforePropertyChange(getContext().getSourceProperty(), this, source, false);
            SignalRef oldSource = this.source;
            this.source = source;

            onSourceChanged(oldSource);

            if (sourceListeners != null) {

                ListenerSet listeners = (ListenerSet) sourceListeners.get(this);

                // Source listeners get a new ParentEvent on each change; there is no create method
                // for this property.
                if (listeners != null)
                    listeners.fireValueChanged(new ParentEvent(this, getContext().getSourceProperty()), source, oldSource);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onSourceChanged (SignalRef oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeSourceListener(ValueListener)
     */

    public void addSourceListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (sourceListeners == null)
            sourceListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) sourceListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            sourceListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addSourceListener(ValueListener)
     */

    public void removeSourceListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(sourceListeners != null);

        if (sourceListeners != null) {
            ListenerSet listeners = (ListenerSet) sourceListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    sourceListeners.remove(this);
            }
        }
    }

    public SignalRef getTarget() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (target);
    }

    /**
     * Like setSource, this bypasses the undo context and goes straight to applyTarget.
     */
    public final void setTarget (Signal target) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        applyTarget(target);
    }

    protected void applyTarget (Signal target) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(target == null || target instanceof SignalRef);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeTarget ((SignalRef) target);
    }

    protected void storeTarget (SignalRef target) {
        assert FloatCoreModule.isCodeGenEnabled(target == null || target instanceof SignalRef);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Same null-aware comparison as storeSource, using SignalRef.equals for two non-null refs.
        if ((this.target == null && target != null) || (this.target != null && !this.target.equals(target))) {
            beforePropertyChange(getContext().getTargetProperty(), this, target, false);
            SignalRef oldTarget = this.target;
            this.target = target;

            onTargetChanged(oldTarget);

            if (targetListeners != null) {

                ListenerSet listeners = (ListenerSet) targetListeners.get(this);

                // Target listeners also get a new ParentEvent on each change, with the new ref
                // before the old one.
                if (listeners != null)
                    listeners.fireValueChanged(new ParentEvent(this, getContext().getTargetProperty()), target, oldTarget);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onTargetChanged (SignalRef oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeTargetListener(ValueListener)
     */

    public void addTargetListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (targetListeners == null)
            targetListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) targetListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            targetListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addTargetListener(ValueListener)
     */

    public void removeTargetListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(targetListeners != null);

        if (targetListeners != null) {
            ListenerSet listeners = (ListenerSet) targetListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    public BooleanParamRef createEnabledEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new BooleanParamRef (this, getContext().getEnabledProperty());
    }

    @Override
    public boolean isEnabled() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (enabled);
    }

    public final void setEnabled (boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        // Same undo bracketing as setText, recording the boolean passed in.
        if (undoContext != null)
            undoContext.beginChange(createEnabledEvent(), enabled);

        applyEnabled(enabled);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyEnabled (boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeEnabled (enabled);
    }

    protected void storeEnabled (boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // A boolean that is already held stores nothing and fires nothing.
        if (enabled != this.enabled) {
            beforePropertyChange(getContext().getEnabledProperty(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;

            onEnabledChanged(oldEnabled);

            if (enabledListeners != null) {

                ListenerSet listeners = (ListenerSet) enabledListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createEnabledEvent(), enabled, oldEnabled);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onEnabledChanged (boolean oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeEnabledListener(ValueListener)
     */

    public void addEnabledListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (enabledListeners == null)
            enabledListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) enabledListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            enabledListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addEnabledListener(ValueListener)
     */

    public void removeEnabledListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(enabledListeners != null);

        if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    public CurveEvent createCurveEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new CurveEvent (this, getContext().getCurveProperty());
    }

    @Override
    public CurveType getCurve() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (curve);
    }

    public final void setCurve (CurveType curve) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        // Same undo bracketing as setText, recording the curve passed in.
        if (undoContext != null)
            undoContext.beginChange(createCurveEvent(), curve);

        applyCurve(curve);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyCurve (CurveType curve) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeCurve (curve);
    }

    protected void storeCurve (CurveType curve) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(curve != null);

        // The curve must not be null. With assertions off, a null curve fails here with
        // NullPointerException. The stored curve starts as LINEAR and is compared with
        // CurveType.equals.
        if (!curve.equals(this.curve)) {
            beforePropertyChange(getContext().getCurveProperty(), this, curve);
            CurveType oldCurve = this.curve;
            this.curve = curve;

            onCurveChanged(oldCurve);

            if (curveListeners != null) {

                ListenerSet listeners = (ListenerSet) curveListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createCurveEvent(), curve, oldCurve);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onCurveChanged (CurveType oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeCurveListener(ValueListener)
     */

    public void addCurveListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (curveListeners == null)
            curveListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) curveListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            curveListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addCurveListener(ValueListener)
     */

    public void removeCurveListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(curveListeners != null);

        if (curveListeners != null) {
            ListenerSet listeners = (ListenerSet) curveListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    curveListeners.remove(this);
            }
        }
    }

    @Override
    public ValueEvent createOffsetEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new ValueEvent (this, getContext().getOffsetProperty());
    }

    public double getOffset() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (offset);
    }

    public final void setOffset (double offset) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        // Same undo bracketing as setText, recording the offset passed in.
        if (undoContext != null)
            undoContext.beginChange(createOffsetEvent(), offset);

        applyOffset(offset);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyOffset (double offset) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeOffset (offset);
    }

    protected void storeOffset (double offset) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Same double comparison as storeValue, so NaN always notifies and a zero of either sign
        // counts as equal.
        if (offset != this.offset) {
            beforePropertyChange(getContext().getOffsetProperty(), this, offset);
            double oldOffset = this.offset;
            this.offset = offset;

            onOffsetChanged(oldOffset);

            if (offsetListeners != null) {

                ListenerSet listeners = (ListenerSet) offsetListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createOffsetEvent(), offset, oldOffset);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onOffsetChanged (double oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeOffsetListener(ValueListener)
     */

    public void addOffsetListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (offsetListeners == null)
            offsetListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) offsetListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            offsetListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addOffsetListener(ValueListener)
     */

    public void removeOffsetListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(offsetListeners != null);

        if (offsetListeners != null) {
            ListenerSet listeners = (ListenerSet) offsetListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    offsetListeners.remove(this);
            }
        }
    }

    @Override
    public ValueEvent createMaximumEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new ValueEvent (this, getContext().getMaximumProperty());
    }

    public double getMaximum() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (maximum);
    }

    public final void setMaximum (double maximum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        // Same undo bracketing as setText, recording the maximum passed in.
        if (undoContext != null)
            undoContext.beginChange(createMaximumEvent(), maximum);

        applyMaximum(maximum);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyMaximum (double maximum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeMaximum (maximum);
    }

    protected void storeMaximum (double maximum) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Same double comparison as storeValue. Nothing checks the new maximum against the current
        // minimum or value.
        if (maximum != this.maximum) {
            beforePropertyChange(getContext().getMaximumProperty(), this, maximum);
            double oldMaximum = this.maximum;
            this.maximum = maximum;

            onMaximumChanged(oldMaximum);

            if (maximumListeners != null) {

                ListenerSet listeners = (ListenerSet) maximumListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createMaximumEvent(), maximum, oldMaximum);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onMaximumChanged (double oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeMaximumListener(ValueListener)
     */

    public void addMaximumListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (maximumListeners == null)
            maximumListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) maximumListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            maximumListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addMaximumListener(ValueListener)
     */

    public void removeMaximumListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(maximumListeners != null);

        if (maximumListeners != null) {
            ListenerSet listeners = (ListenerSet) maximumListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    maximumListeners.remove(this);
            }
        }
    }

    @Override
    public ValueEvent createScaleEvent () {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        return new ValueEvent (this, getContext().getScaleProperty());
    }

    public double getScale() {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        return (scale);
    }

    public final void setScale (double scale) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        
        UndoContext undoContext = UndoContext.forObject(this);

        // Same undo bracketing as setText, recording the scale passed in.
        if (undoContext != null)
            undoContext.beginChange(createScaleEvent(), scale);

        applyScale(scale);

        if (undoContext != null)
            undoContext.endChange();
    }

    protected void applyScale (double scale) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        storeScale (scale);
    }

    protected void storeScale (double scale) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());

        // Same double comparison as storeValue, so a scale of 0 is stored like any other number.
        if (scale != this.scale) {
            beforePropertyChange(getContext().getScaleProperty(), this, scale);
            double oldScale = this.scale;
            this.scale = scale;

            onScaleChanged(oldScale);

            if (scaleListeners != null) {

                ListenerSet listeners = (ListenerSet) scaleListeners.get(this);

                if (listeners != null)
                    listeners.fireValueChanged(createScaleEvent(), scale, oldScale);
            }
        }
    }


    /**
     Notification method called each time the value of this property
     has changed.

     @param oldValue  The old value of this property.
     */

    protected void onScaleChanged (double oldValue) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
    }

    /**
     Adds a new listener to this property. When the value of this property
     changes, listeners that are added with this method are notified.

     @param listener  The listener that will be notified.
     @see #removeScaleListener(ValueListener)
     */

    public void addScaleListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(!isDisposed());

        if (scaleListeners == null)
            scaleListeners = new HashMap();

        ListenerSet listeners = (ListenerSet) scaleListeners.get(this);

        if (listeners == null) {
            listeners = new ListenerSet ();
            scaleListeners.put(this, listeners);
        }

        listeners.addListener(listener);
    }

    /**
     Removes a listener from this property. Once the listener
     has been removed, it will not be notified of any changes
     of the value (with respect to this property).

     @param listener  The listener to remove.
     @see #addScaleListener(ValueListener)
     */

    public void removeScaleListener (ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isAccessAllowed());
        assert FloatCoreModule.isCodeGenEnabled(scaleListeners != null);

        if (scaleListeners != null) {
            ListenerSet listeners = (ListenerSet) scaleListeners.get(this);

            if (listeners != null) {
                listeners.removeListener(listener);

                if (listeners.getListenerCount() == 0)
                    scaleListeners.remove(this);
            }
        }
    }

    /**
     * toHost, toOwner, toEnvironment, toProvider and toMutable all return the one shared
     * RamonaContext.INSTANCE. The other view methods return getAdapter().
     */
    @Override
    public RamonaContext toHost() {
        return getContext();
    }

    @Override
    public ParameterBase toParent() {
        return getAdapter();
    }

    @Override
    public OwnerType toOwner() {
        return getContext();
    }

    @Override
    public ObjectHandle toAdapter() {
        return getAdapter();
    }

    @Override
    public EnvironmentType toEnvironment() {
        return getContext();
    }

    @Override
    public ObjectHandle toHandle() {
        return getAdapter();
    }

    @Override
    public ProviderType toProvider() {
        return getContext();
    }

    @Override
    public AdapterType toSourceView() {
        return getAdapter();
    }

    @Override
    public ChangeContext toWrapper() {
        return getAdapter();
    }

    @Override
    public MutableType toMutable() {
        return getContext();
    }

    /**
     * This does not copy the parameter. It returns getAdapter(), the object the shared context
     * yields for this instance.
     */
    @Override
    public Object clone() {
        return getAdapter();
    }

    /**
     * Returns the stored target ref as a Signal, which is null while no target has been set.
     */
    @Override
    public Signal getTargetSignal() {
        return this.getTarget();
    }

    /**
     * Returns the stored source ref as a Signal, which is null while no source has been set.
     */
    @Override
    public Signal getSourceSignal() {
        return this.getSource();
    }
}
