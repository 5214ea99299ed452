/*
 * Implements an abstract parameter node that keeps six plain properties (name, enabled, value,
 * selected, index, visible) and two target references, each with its own change listeners, plus
 * three per-instance event dispatchers for text, enabled and selected events. Each property setter
 * funnels into an update method that returns early when nothing changed, stores the new value,
 * calls an overridable on...Changed hook and only then fires the listeners registered for this
 * instance with a reference object, the new value and the old value. Property listeners live in
 * static maps shared by all instances and keyed by instance, so dispose has to run to drop an
 * instance's entries. host() throws here and delegate() is abstract, so a concrete subclass
 * supplies both the metadata and the object returned by every copy method.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;

import java.util.HashMap;

public abstract class AbstractParameter2 extends BaseNode
        implements ParameterHost2 {
    // Listener sets are held in static maps keyed by instance.
    private static HashMap nameListeners;
    /**
     * Starts as the empty string; once updateName has run it is never null, since updateName
     * asserts a non-null argument.
     */
    protected String name = "";
    private static HashMap enabledListeners;
    protected boolean enabled = false;
    private static HashMap valueListeners;
    protected double value = 0.0;
    private static HashMap selectedListeners;
    protected boolean selected = false;
    private static HashMap indexListeners;
    /**
     * Starts at -1.0 rather than 0.0, so a first setIndex(0) on a fresh instance counts as a
     * change and fires the index listeners.
     */
    protected double index = -1.0;
    private static HashMap visibleListeners;
    protected boolean visible = false;
    private static HashMap primaryTargetListeners;
    /**
     * When the host's primaryTarget property is strong, the held target is also a child of this
     * node and has this node as owner.
     */
    protected ValueTarget2 primaryTarget;
    private static HashMap secondaryTargetListeners;
    protected ValueTarget2 secondaryTarget;
    /**
     * Created lazily by addTextListener; while it is null, dispatchText only forwards the event
     * through dispatchEvent.
     */
    protected EventDispatcher textEvents;
    protected EventDispatcher enabledEvents;
    protected EventDispatcher selectedEvents;
    
    protected AbstractParameter2() {
    }
    
    protected final void init() {
    }
    
    /**
     * Drops this instance's listener sets from all eight static maps before the base class
     * disposes; without this the shared maps keep holding this instance and its listeners. With
     * assertions enabled, disposing twice fails the first check.
     */
    @Override
    public void dispose() {
        assert Checks.check(!isDisposed());
        if (nameListeners != null)
            nameListeners.remove(this);
        if (enabledListeners != null)
            enabledListeners.remove(this);
        if (valueListeners != null)
            valueListeners.remove(this);
        if (selectedListeners != null)
            selectedListeners.remove(this);
        if (indexListeners != null)
            indexListeners.remove(this);
        if (visibleListeners != null)
            visibleListeners.remove(this);
        if (primaryTargetListeners != null)
            primaryTargetListeners.remove(this);
        if (secondaryTargetListeners != null)
            secondaryTargetListeners.remove(this);
        super.dispose();
    }
    
    /**
     * Object returned by copyNode, copyCoreObject, copyElement, copyChangeContext and clone; this
     * class creates no copy itself.
     */
    public abstract ParameterDelegate delegate();
    
    /**
     * Throws IllegalStateException here, so every ref, event, dispatch and class-accessor method
     * that calls host() works only in a subclass that overrides it.
     */
    public ParameterHost host() {
        throw new IllegalStateException();
    }
    
    /**
     * Builds a new ParameterValue on each call from this node and the host's name property;
     * updateName passes it to listeners as the source of the change.
     */
    public ParameterValue parameterValue() {
        assert Checks.check(isAccessible());
        return new ParameterValue(this, host().nameProperty());
    }
    
    public String getName() {
        assert Checks.check(isAccessible());
        return name;
    }
    
    /**
     * Public entry that goes straight to updateName, where a null name fails the assertion when
     * assertions are enabled.
     */
    public void setName(String newName) {
        assert isAccessible();
        updateName(newName);
    }
    
    protected void updateName(String newName) {
        assert isAccessible();
        assert newName != null;
        // Compares with equals, so assigning an equal string fires nothing; the hook runs before
        // the listeners, so both see the new name already stored.
        if (!newName.equals(name)) {
            String oldName = name;
            name = newName;
            onNameChanged(oldName);
            // Looks up listeners for this instance only; if no name listener was ever added on any
            // instance the map is still null and nothing fires.
            if (nameListeners != null) {
                ListenerSet listeners = (ListenerSet) nameListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(parameterValue(), newName, oldName);
            }
        }
    }
    
    /**
     * Empty hook, called after the field holds the new name and before listeners run; oldName is
     * the replaced value.
     */
    protected void onNameChanged(String oldName) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Creates the shared map and this instance's ListenerSet on first use; with assertions
     * enabled, a null listener or a disposed node is rejected.
     */
    public void addNameListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (nameListeners == null)
            nameListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) nameListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            nameListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * The assertion expects some name listener to have been added first; with assertions off, a
     * missing map or set makes this a no-op. An emptied set is removed so the map stays free of
     * listener-less entries.
     */
    public void removeNameListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(nameListeners != null);
        if (nameListeners != null) {
            ListenerSet listeners = (ListenerSet) nameListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a new BooleanParamRef on each call, pairing this node with the host's enabled
     * property; updateEnabled uses it as the source of change notifications.
     */
    public BooleanParamRef enabledRef() {
        assert Checks.check(isAccessible());
        return new BooleanParamRef(this, host().enabledProperty());
    }
    
    public boolean isEnabled() {
        assert Checks.check(isAccessible());
        return enabled;
    }
    
    /**
     * Protected, unlike the other plain setters, so only subclasses change enabled through this
     * path.
     */
    protected void setEnabled(boolean enabled) {
        assert isAccessible();
        updateEnabled(enabled);
    }
    
    protected void updateEnabled(boolean enabled) {
        assert isAccessible();
        // Fires only on a real flip, true to false or false to true; the hook sees the stored new
        // value before listeners are called.
        if (enabled != this.enabled) {
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                ListenerSet listeners = (ListenerSet) enabledListeners
                        .get(this);
                if (listeners != null)
                    listeners.fireValueChanged(enabledRef(), enabled,
                            oldEnabled);
            }
        }
    }
    
    protected void onEnabledChanged(boolean oldEnabled) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the enabled map.
     */
    public void addEnabledListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (enabledListeners == null)
            enabledListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            enabledListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, against the enabled map.
     */
    public void removeEnabledListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(enabledListeners != null);
        if (enabledListeners != null) {
            ListenerSet listeners = (ListenerSet) enabledListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a new DoubleParamRef on each call for the host's value property, used as the source
     * in value notifications.
     */
    public DoubleParamRef valueRef() {
        assert Checks.check(isAccessible());
        return new DoubleParamRef(this, host().valueProperty());
    }
    
    public double getValue() {
        assert Checks.check(isAccessible());
        return value;
    }
    
    /**
     * If a child parameter named "value" exists, the write goes to it and is silently dropped when
     * it is not settable, and updateValue is not called on that path; otherwise the value is
     * stored directly. The found parameter has to be an IntegerParameter or the cast throws
     * ClassCastException.
     */
    public void setValue(double value) {
        assert isAccessible();
        IntegerParameter parameter = (IntegerParameter) findParameter("value");
        if (parameter != null) {
            if (parameter.isSettable())
                parameter.setDoubleValue(value);
        } else {
            updateValue(value);
        }
    }
    
    protected void updateValue(double value) {
        assert Checks.check(isAccessible());
        // Uses primitive !=, so NaN always counts as a change (NaN != NaN) and setting NaN again
        // fires every time, while going from 0.0 to -0.0 compares equal and fires nothing.
        if (value != this.value) {
            double oldValue = this.value;
            this.value = value;
            onValueChanged(oldValue);
            if (valueListeners != null) {
                ListenerSet listeners = (ListenerSet) valueListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(valueRef(), value, oldValue);
            }
        }
    }
    
    /**
     * Empty hook, called with the replaced value after the field is updated and before listeners
     * run.
     */
    protected void onValueChanged(double oldValue) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the value map.
     */
    public void addValueListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (valueListeners == null)
            valueListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) valueListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            valueListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, against the value map.
     */
    public void removeValueListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(valueListeners != null);
        if (valueListeners != null) {
            ListenerSet listeners = (ListenerSet) valueListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    valueListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a new BooleanParamRef on each call for the host's selected property.
     */
    public BooleanParamRef selectedRef() {
        assert Checks.check(isAccessible());
        return new BooleanParamRef(this, host().selectedProperty());
    }
    
    public boolean isSelected() {
        assert Checks.check(isAccessible());
        return selected;
    }
    
    public void setSelected(boolean selected) {
        assert isAccessible();
        updateSelected(selected);
    }
    
    /**
     * Same early return, store, hook, then listeners order as updateEnabled.
     */
    protected void updateSelected(boolean selected) {
        assert isAccessible();
        if (selected != this.selected) {
            boolean oldSelected = this.selected;
            this.selected = selected;
            onSelectedChanged(oldSelected);
            if (selectedListeners != null) {
                ListenerSet listeners = (ListenerSet) selectedListeners
                        .get(this);
                if (listeners != null)
                    listeners.fireValueChanged(selectedRef(), selected,
                            oldSelected);
            }
        }
    }
    
    protected void onSelectedChanged(boolean oldSelected) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the selected map.
     */
    public void addSelectedListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (selectedListeners == null)
            selectedListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) selectedListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            selectedListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, against the selected map.
     */
    public void removeSelectedListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(selectedListeners != null);
        if (selectedListeners != null) {
            ListenerSet listeners = (ListenerSet) selectedListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    selectedListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a new DoubleParamRef on each call for the host's index property.
     */
    public DoubleParamRef indexRef() {
        assert Checks.check(isAccessible());
        return new DoubleParamRef(this, host().indexProperty());
    }
    
    public double getIndex() {
        assert Checks.check(isAccessible());
        return index;
    }
    
    public void setIndex(double index) {
        assert isAccessible();
        updateIndex(index);
    }
    
    protected void updateIndex(double index) {
        assert Checks.check(isAccessible());
        // Primitive comparison as in updateValue: NaN always fires and -0.0 against 0.0 never
        // does.
        if (index != this.index) {
            double oldIndex = this.index;
            this.index = index;
            onIndexChanged(oldIndex);
            if (indexListeners != null) {
                ListenerSet listeners = (ListenerSet) indexListeners.get(this);
                if (listeners != null)
                    listeners.fireValueChanged(indexRef(), index, oldIndex);
            }
        }
    }
    
    protected void onIndexChanged(double oldIndex) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the index map.
     */
    public void addIndexListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (indexListeners == null)
            indexListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) indexListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            indexListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, against the index map.
     */
    public void removeIndexListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(indexListeners != null);
        if (indexListeners != null) {
            ListenerSet listeners = (ListenerSet) indexListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    indexListeners.remove(this);
            }
        }
    }
    
    /**
     * Returns a new BooleanParamRef on each call for the host's visible property.
     */
    public BooleanParamRef visibleRef() {
        assert Checks.check(isAccessible());
        return new BooleanParamRef(this, host().visibleProperty());
    }
    
    public boolean isVisible() {
        assert Checks.check(isAccessible());
        return visible;
    }
    
    public void setVisible(boolean visible) {
        assert isAccessible();
        updateVisible(visible);
    }
    
    /**
     * Same early return, store, hook, then listeners order as updateEnabled.
     */
    protected void updateVisible(boolean visible) {
        assert isAccessible();
        if (visible != this.visible) {
            boolean oldVisible = this.visible;
            this.visible = visible;
            onVisibleChanged(oldVisible);
            if (visibleListeners != null) {
                ListenerSet listeners = (ListenerSet) visibleListeners
                        .get(this);
                if (listeners != null)
                    listeners.fireValueChanged(visibleRef(), visible,
                            oldVisible);
            }
        }
    }
    
    protected void onVisibleChanged(boolean oldVisible) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the visible map.
     */
    public void addVisibleListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (visibleListeners == null)
            visibleListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            visibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, against the visible map.
     */
    public void removeVisibleListener(ValueListener listener) {
        assert Checks.check(isAccessible());
        assert Checks.check(visibleListeners != null);
        if (visibleListeners != null) {
            ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }
    
    public ValueTarget2 getPrimaryTarget() {
        assert Checks.check(isAccessible());
        return primaryTarget;
    }
    
    /**
     * Returns a new ParentEvent on each call, pairing this node with the host's primaryTarget
     * property.
     */
    public ParentEvent primaryTargetEvent() {
        assert Checks.check(isAccessible());
        return new ParentEvent(this, host().primaryTargetProperty());
    }
    
    /**
     * Accepts any Assignable but asserts it is a ValueTarget2; with assertions off, another type
     * fails at the cast with ClassCastException. Passing null clears the target.
     */
    public void setPrimaryTarget(Assignable target) {
        assert Checks.check(isAccessible());
        assert Checks.check(target == null || target instanceof ValueTarget2);
        assert Checks.check(isAccessible());
        updatePrimaryTarget((ValueTarget2) target);
    }
    
    protected void updatePrimaryTarget(ValueTarget2 target) {
        assert target == null || target instanceof ValueTarget2;
        assert isAccessible();
        // Strength is read once and used both to attach the new target and to detach the old one,
        // so both steps follow the same property setting.
        boolean strong = host().primaryTargetProperty().strength() == Strength.STRONG;
        // Counts as a change when going from null to non-null, or when a non-null current target
        // is not equal to the new one, which also covers clearing to null; null to null and equal
        // targets do nothing.
        if ((primaryTarget == null && target != null)
                || (primaryTarget != null && !primaryTarget.equals(target))) {
            ValueTarget2 oldTarget = primaryTarget;
            primaryTarget = target;
            // With a strong reference the new target is attached to this node
            // and the old one is detached afterwards.
            if (target != null && strong) {
                // Owner is set before addChild, and both happen before the hook and the listeners,
                // so those already see the new target attached.
                target.setOwner(host().primaryTargetProperty(), this);
                addChild(target);
            }
            onPrimaryTargetChanged(oldTarget);
            if (primaryTargetListeners != null) {
                ListenerSet listeners = (ListenerSet) primaryTargetListeners
                        .get(this);
                // Listeners get a fresh ParentEvent built the same way primaryTargetEvent() builds
                // one, with the new target first and the old one second.
                if (listeners != null)
                    listeners.fireValueChanged(
                            new ParentEvent(this, host().primaryTargetProperty()), target,
                            oldTarget);
            }
            // Detaching comes after the listeners, so they can still see the old target with its
            // owner; the casts on null pick which setOwner overload receives the nulls.
            if (oldTarget != null && strong)
                oldTarget.setOwner((Context) null,
                        (ChangeContext) null);
        }
    }
    
    /**
     * Empty hook, called with the replaced target, which is still attached at this point when the
     * property is strong.
     */
    protected void onPrimaryTargetChanged(ValueTarget2 oldTarget) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the primaryTarget map.
     */
    public void addPrimaryTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (primaryTargetListeners == null)
            primaryTargetListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) primaryTargetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            primaryTargetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removeNameListener, with an added assertion that the listener is
     * non-null.
     */
    public void removePrimaryTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(primaryTargetListeners != null);
        if (primaryTargetListeners != null) {
            ListenerSet listeners = (ListenerSet) primaryTargetListeners
                    .get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    primaryTargetListeners.remove(this);
            }
        }
    }
    
    public ValueTarget2 getSecondaryTarget() {
        assert Checks.check(isAccessible());
        return secondaryTarget;
    }
    
    /**
     * Returns a new ParentEvent on each call for the host's secondaryTarget property.
     */
    public ParentEvent secondaryTargetEvent() {
        assert Checks.check(isAccessible());
        return new ParentEvent(this, host().secondaryTargetProperty());
    }
    
    /**
     * Same type assertion and cast as setPrimaryTarget.
     */
    public void setSecondaryTarget(Assignable target) {
        assert Checks.check(isAccessible());
        assert Checks.check(target == null || target instanceof ValueTarget2);
        assert Checks.check(isAccessible());
        updateSecondaryTarget((ValueTarget2) target);
    }
    
    /**
     * Mirrors updatePrimaryTarget step for step, using the secondaryTarget property's strength,
     * field and listener map.
     */
    protected void updateSecondaryTarget(ValueTarget2 target) {
        assert target == null || target instanceof ValueTarget2;
        assert isAccessible();
        boolean strong = host().secondaryTargetProperty().strength() == Strength.STRONG;
        if ((secondaryTarget == null && target != null)
                || (secondaryTarget != null && !secondaryTarget
                        .equals(target))) {
            ValueTarget2 oldTarget = secondaryTarget;
            secondaryTarget = target;
            if (target != null && strong) {
                target.setOwner(host().secondaryTargetProperty(), this);
                addChild(target);
            }
            onSecondaryTargetChanged(oldTarget);
            if (secondaryTargetListeners != null) {
                ListenerSet listeners = (ListenerSet) secondaryTargetListeners
                        .get(this);
                if (listeners != null)
                    listeners.fireValueChanged(new ParentEvent(this,
                            host().secondaryTargetProperty()), target, oldTarget);
            }
            if (oldTarget != null && strong)
                oldTarget.setOwner((Context) null,
                        (ChangeContext) null);
        }
    }
    
    protected void onSecondaryTargetChanged(ValueTarget2 oldTarget) {
        assert Checks.check(isAccessible());
    }
    
    /**
     * Same registration pattern as addNameListener, against the secondaryTarget map.
     */
    public void addSecondaryTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(!isDisposed());
        if (secondaryTargetListeners == null)
            secondaryTargetListeners = new HashMap();
        ListenerSet listeners = (ListenerSet) secondaryTargetListeners.get(this);
        if (listeners == null) {
            listeners = new ListenerSet();
            secondaryTargetListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }
    
    /**
     * Same removal pattern as removePrimaryTargetListener, against the secondaryTarget map.
     */
    public void removeSecondaryTargetListener(ValueListener listener) {
        assert Checks.check(listener != null);
        assert Checks.check(isAccessible());
        assert Checks.check(secondaryTargetListeners != null);
        if (secondaryTargetListeners != null) {
            ListenerSet listeners = (ListenerSet) secondaryTargetListeners
                    .get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0)
                    secondaryTargetListeners.remove(this);
            }
        }
    }
    
    /**
     * Wraps this node in a new TextEvent and sends it through dispatchText.
     */
    protected void notifyText() {
        dispatchText(new TextEvent(this));
    }
    
    /**
     * Local listeners fire first, then the event goes through dispatchEvent under the host's text
     * event type; that second step runs even when no local dispatcher exists.
     */
    protected void dispatchText(TextEvent event) {
        if (textEvents != null)
            textEvents.fireEvent(event);
        dispatchEvent(host().textEventType(), this, event);
    }
    
    /**
     * Unlike the property listener methods, this has no accessibility or disposal assertion; the
     * dispatcher belongs to this instance, and dispose here does not clear it.
     */
    public void addTextListener(ValueListener listener) {
        assert Checks.check(listener != null);
        if (textEvents == null)
            textEvents = new EventDispatcher();
        textEvents.addListener(listener);
    }
    
    /**
     * Expects addTextListener to have run first, since only that method creates textEvents.
     */
    public void removeTextListener(ValueListener listener) {
        assert Checks.check(listener != null);
        textEvents.removeListener(listener);
    }
    
    /**
     * Wraps this node in a new EnabledEvent; this event path is separate from the enabled property
     * listeners that updateEnabled fires.
     */
    protected void notifyEnabled() {
        dispatchEnabled(new EnabledEvent(this));
    }
    
    /**
     * Same order as dispatchText: local dispatcher first, then dispatchEvent under the host's
     * enabled event type.
     */
    protected void dispatchEnabled(EnabledEvent event) {
        if (enabledEvents != null)
            enabledEvents.fireEvent(event);
        dispatchEvent(host().enabledEventType(), this, event);
    }
    
    /**
     * Creates enabledEvents on first use; no accessibility or disposal assertion.
     */
    public void addEnabledEventListener(ValueListener listener) {
        assert Checks.check(listener != null);
        if (enabledEvents == null)
            enabledEvents = new EventDispatcher();
        enabledEvents.addListener(listener);
    }
    
    /**
     * Expects addEnabledEventListener to have run first, since only that method creates
     * enabledEvents.
     */
    public void removeEnabledEventListener(ValueListener listener) {
        assert Checks.check(listener != null);
        enabledEvents.removeListener(listener);
    }
    
    /**
     * Wraps this node in a new SelectedEvent, separate from the selected property listeners.
     */
    protected void notifySelected() {
        dispatchSelected(new SelectedEvent(this));
    }
    
    /**
     * Same order as dispatchText: local dispatcher first, then dispatchEvent under the host's
     * selected event type.
     */
    protected void dispatchSelected(SelectedEvent event) {
        if (selectedEvents != null)
            selectedEvents.fireEvent(event);
        dispatchEvent(host().selectedEventType(), this, event);
    }
    
    /**
     * Creates selectedEvents on first use; no accessibility or disposal assertion.
     */
    public void addSelectedEventListener(ValueListener listener) {
        assert Checks.check(listener != null);
        if (selectedEvents == null)
            selectedEvents = new EventDispatcher();
        selectedEvents.addListener(listener);
    }
    
    /**
     * Expects addSelectedEventListener to have run first, since only that method creates
     * selectedEvents.
     */
    public void removeSelectedEventListener(ValueListener listener) {
        assert Checks.check(listener != null);
        selectedEvents.removeListener(listener);
    }
    
    /**
     * Adds no checks of its own; only the base class invariants run.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }
    
    /**
     * nodeClass, objectClass, elementClass and valueClass all return host(), so they share its
     * exception unless a subclass overrides host().
     */
    @Override
    public NodeClass nodeClass() {
        return host();
    }
    
    /**
     * Returns delegate() itself rather than a new copy, as do the other copy methods.
     */
    @Override
    public BaseNode copyNode() {
        return delegate();
    }
    
    @Override
    public ObjectClass objectClass() {
        return host();
    }
    
    @Override
    public CoreObject copyCoreObject() {
        return delegate();
    }
    
    @Override
    public ElementClass elementClass() {
        return host();
    }
    
    @Override
    public Element copyElement() {
        return delegate();
    }
    
    @Override
    public ChangeContext copyChangeContext() {
        return delegate();
    }
    
    @Override
    public ValueClass valueClass() {
        return host();
    }
    
    /**
     * Returns delegate() instead of calling Object.clone, so the Cloneable check and the
     * field-by-field copy of Object.clone do not happen here.
     */
    @Override
    public Object clone() {
        return delegate();
    }
}
