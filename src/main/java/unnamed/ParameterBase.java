/*
 * Holds the shared state of a parameter in a change-notifying model: string and boolean
 * properties, an owner, two bindings, a holder and a value target. Each property follows one
 * pattern: a getter, a set method that forwards to an apply method, and the apply method, which
 * stores a differing value, calls an overridable hook with the old value, then fires this
 * instance's listener set with a new view, the new value and the old value. Listener sets live in
 * static maps keyed by the parameter instance; they are created on first add, pruned when emptied
 * and cleared for this instance by dispose. initialize must run after construction to wire the
 * owner, bindings and holder, and most methods assert that they run on the owner thread.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;

/**
 * Abstract base for concrete parameters, which extend it to inherit the property storage and
 * change notification. Every property's state is kept in protected fields, so subclasses can read
 * them directly, but only the apply methods fire listeners.
 */
public abstract class ParameterBase extends ChangeContext implements ParameterHost2
{
    /**
     * Does no setup: owner, primary, holder, secondary and target stay null, every string property
     * is empty and every boolean is false until initialize and the setters run.
     */
    protected ParameterBase()
    {
    }

    /**
     * Stores the owner and wires the primary binding, the holder and the secondary binding, in
     * that order. Each of the three is attached to this parameter under its own key from the
     * shared context. With assertions disabled, a null binding or holder throws
     * NullPointerException at its attach call, and the fields assigned before it stay set. Being
     * final, subclasses cannot change this sequence; getPrimaryBinding, getHolder and
     * getSecondaryBinding return null until it has run.
     */
    protected final void initialize(ParameterOwner2 owner, Binding primary, Holder holder, Binding secondary)
    {
        // An assert statement is evaluated only when assertions are enabled, so this and every
        // other FloatLibrary.checkCompatible check in this class is skipped entirely when they are
        // off.
        assert FloatLibrary.checkCompatible(owner != null);
        this.owner = owner;

        assert FloatLibrary.checkCompatible(primary != null);
        this.primary = primary;
        // The key from getContext tells this slot apart from the holder and secondary slots, which
        // attach the same parameter under different keys.
        this.primary.attach(getContext().primaryKey(), this);

        assert FloatLibrary.checkCompatible(holder != null);
        this.holder = holder;
        this.holder.attach(getContext().holderKey(), this);

        assert FloatLibrary.checkCompatible(secondary != null);
        this.secondary = secondary;
        this.secondary.attach(getContext().secondaryKey(), this);

    }

    /**
     * Resolves this parameter through the shared ServiceContext and casts both the argument and
     * the result to Element. getHostContext, getHostObject and clone all go through here, so a
     * resolve that yields something other than an Element fails with ClassCastException in each of
     * them.
     */
    public Element getHost()
    {
        return (Element) ServiceContext.INSTANCE.resolve((Element) this);
    }
    
    /**
     * Every parameter shares the same ServiceContext.INSTANCE. getContextBase and getContextRoot
     * return the same object.
     */
    public ServiceContext getContext()
    {
        return ServiceContext.INSTANCE;
    }

    /**
     * Casts the resolved host a second time, to ChangeContext, so the host must be both an Element
     * and a ChangeContext or this call throws ClassCastException.
     */
    @Override
    public ChangeContext getHostContext()
    {
        return (ChangeContext) getHost();
    }

    @Override
    public ModelObject getHostObject()
    {
        return getHost();
    }

    @Override
    public Object clone()
    {
        return getHost();
    }

    /**
     * Both this and getContextRoot hand back ServiceContext.INSTANCE under a narrower type, the
     * same instance whose keys initialize and every view method use.
     */
    @Override
    public ContextBase getContextBase()
    {
        return getContext();
    }

    @Override
    public ContextRoot getContextRoot()
    {
        return getContext();
    }

    /**
     * Clears this instance from every static listener map before the inherited dispose runs.
     * Because the maps are static and keyed by the instance, skipping this would keep the
     * parameter and its ListenerSet objects reachable for as long as the class stays loaded. Each
     * map is null-checked because it exists only after the first add for that property on any
     * parameter, and removing an absent key from a HashMap does nothing, so a parameter without
     * listeners passes through unchanged.
     */
    @Override
    public void dispose()
    {
        // Disposing is asserted not to happen while a notification is in progress, since the map
        // entries removed below are the same sets the fire calls read.
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (nameListeners != null)
            nameListeners.remove(this);

        if (targetListeners != null)
            targetListeners.remove(this);

        if (titleListeners != null)
            titleListeners.remove(this);

        if (descriptionListeners != null)
            descriptionListeners.remove(this);

        if (unitListeners != null)
            unitListeners.remove(this);

        if (enabledListeners != null)
            enabledListeners.remove(this);

        if (visibleListeners != null)
            visibleListeners.remove(this);

        if (lockedListeners != null)
            lockedListeners.remove(this);

        if (readOnlyListeners != null)
            readOnlyListeners.remove(this);

        if (displayNameListeners != null)
            displayNameListeners.remove(this);

        if (modulatedListeners != null)
            modulatedListeners.remove(this);

        if (automatedListeners != null)
            automatedListeners.remove(this);

        if (valueTextListeners != null)
            valueTextListeners.remove(this);

        if (hiddenListeners != null)
            hiddenListeners.remove(this);

        if (formatListeners != null)
            formatListeners.remove(this);

        if (selectedListeners != null)
            selectedListeners.remove(this);

        if (shortNameListeners != null)
            shortNameListeners.remove(this);

        // The owner, the bindings, the holder and the target are left in their fields; only the
        // listener entries are dropped before the inherited cleanup.
        super.dispose();
    }

    /**
     * Assigned only in initialize within this class, so getOwner returns null before initialize
     * runs.
     */
    protected ParameterOwner2 owner;

    public ParameterOwner2 getOwner()
    {
        return owner;
    }

    /**
     * Starts as an empty string, not null, so applyName can always call equals on its argument and
     * the first non-empty name counts as a change.
     */
    protected String name = "";

    /**
     * Returns a new ParameterValue on each call, pairing this parameter with the name key;
     * applyName builds one for every notification, so each listener call receives a fresh view
     * object.
     */
    @Override
    public ParameterValue nameView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().nameKey());
    }

    public String getName()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return name;
    }

    /**
     * Only asserts the thread and delegates, so a subclass that overrides setName can still reach
     * the shared storage and notification logic by calling applyName.
     */
    protected void setName(String name)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyName(name);
    }

    /**
     * Stores the name and notifies only when it differs by equals. For example, with name "" a
     * call with "gain" sets name to "gain", calls onNameChanged("") and then fires with
     * (nameView(), "gain", ""); a second call with "gain" does nothing. A null argument trips the
     * assertion, or with assertions disabled throws NullPointerException from equals before any
     * state changes.
     */
    protected void applyName(String name)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(name != null);
        if (!name.equals(this.name))
        {
            String oldName = this.name;
            this.name = name;
            // The hook runs after the field is updated and before listeners hear of it, so an
            // override sees the new value and can adjust dependent state before any listener reads
            // it.
            onNameChanged(oldName);
            // Both levels may be absent: the map until the first addNameListener on any parameter,
            // and this instance's entry until a listener is added for it or after its last
            // listener is removed.
            if (nameListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) nameListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(nameView(), name, oldName);
            }
        }
    }

    /**
     * Does nothing but assert the thread; subclasses override it to react to a rename, receiving
     * the previous value while the field already holds the new one.
     */
    protected void onNameChanged(String oldName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the shared map on first use and a ListenerSet for this instance on its first add,
     * then appends the listener to that set. Registration is asserted to happen outside a
     * notification and on the owner thread.
     */
    public void addNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (nameListeners == null)
            nameListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) nameListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            nameListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops this instance's entry once its set reports zero listeners, so
     * the next add starts a fresh ListenerSet. The assertion expects the map to exist already;
     * with assertions disabled, a remove before any add on any parameter simply does nothing.
     * Unlike the add method, this one does not assert that no notification is in progress.
     */
    public void removeNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(nameListeners != null);
        if (nameListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) nameListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    nameListeners.remove(this);
            }
        }
    }

    // Listener sets are kept per instance in lazily created static maps.
    private static HashMap nameListeners;

    /**
     * Attached in initialize under the primary key; it is exposed both as a BindingSource through
     * getPrimarySource and as the concrete Binding through getPrimaryBinding, which return the
     * same object.
     */
    protected Binding primary;

    @Override
    public BindingSource getPrimarySource()
    {
        return getPrimaryBinding();
    }
    
    public Binding getPrimaryBinding()
    {
        return primary;
    }

    /**
     * Attached last in initialize, under the secondary key; both accessors below return this same
     * reference, or null before initialize.
     */
    protected Binding secondary;

    @Override
    public BindingSource getSecondarySource()
    {
        return getSecondaryBinding();
    }
    
    public Binding getSecondaryBinding()
    {
        return secondary;
    }

    /**
     * Attached between the two bindings in initialize under the holder key; getHolderRef widens it
     * to HolderInterface for the interface, while getHolder keeps the concrete type.
     */
    protected Holder holder;

    @Override
    public HolderInterface getHolderRef()
    {
        return getHolder();
    }
    
    public Holder getHolder()
    {
        return holder;
    }

    /**
     * Unlike the bindings and holder, not set by initialize: it starts null and changes only
     * through applyTarget, which also attaches new targets and releases old ones.
     */
    protected ValueTarget target;

    /**
     * Builds a ParentEvent rather than a ParameterValue for the target key; applyTarget constructs
     * the same kind of object directly when it notifies instead of calling this method.
     */
    @Override
    public ParentEvent targetView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParentEvent(this, getContext().targetKey());
    }

    public ValueTarget getTarget()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return target;
    }

    /**
     * Takes the wider TargetRef type and casts it to ValueTarget. The assertion allows null or a
     * ValueTarget; with assertions disabled, any other TargetRef fails the cast with
     * ClassCastException before any state changes.
     */
    protected void setTarget(TargetRef target)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(target == null || target instanceof ValueTarget);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyTarget((ValueTarget) target);
    }

    /**
     * Counts as a change null to non-null, or non-null to anything not equal by equals, including
     * null. Example: from null to a target A, A is attached and bound, the hook gets null,
     * listeners get (event, A, null), and nothing is released. From A to B, B is attached and
     * bound first, then after notification A is attached with a null key and null context. Null to
     * null, or A to an equal target, does nothing.
     */
    protected void applyTarget(ValueTarget newTarget)
    {
        assert FloatLibrary.checkCompatible(newTarget == null || newTarget instanceof ValueTarget);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (target == null && newTarget != null || target != null && !target.equals(newTarget))
        {
            ValueTarget oldTarget = target;
            target = newTarget;
            if (newTarget != null)
            {
                // The new target is attached and bound before the hook and listeners run, so both
                // already see it wired to this parameter; a null new target skips this step and is
                // only stored.
                newTarget.attach(getContext().targetKey(), this);
                bindTarget(newTarget);
            }
            // The old target is still attached at this point and is released only after listeners
            // return, so the hook and listeners can still reach it through the old value.
            onTargetChanged(oldTarget);
            if (targetListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(new ParentEvent(this, getContext().targetKey()), newTarget, oldTarget);
            }
            // Release the previous target from this parameter.
            if (oldTarget != null)
                oldTarget.attach((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Does nothing but assert the thread; overrides receive the previous target, which may be
     * null, while the field already holds the new one.
     */
    protected void onTargetChanged(ValueTarget oldTarget)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Same lazy creation as the other add methods, but in targetListeners; listeners registered
     * here receive ValueTarget objects, or null, as their new and old values.
     */
    public void addTargetListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (targetListeners == null)
            targetListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            targetListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * The only remove method in this class that also asserts a non-null listener; the pruning of
     * an emptied set matches the others.
     */
    public void removeTargetListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(targetListeners != null);
        if (targetListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) targetListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Shared by all parameters, like every listener map here; an instance's set is found by
     * looking up this, so lookups follow the instance's equals and hashCode.
     */
    private static HashMap targetListeners;

    /**
     * Starts empty, so the first non-empty title passed to applyTitle is always reported as a
     * change.
     */
    protected String title = "";

    @Override
    public ParameterValue titleView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        // Each call returns a new ParameterValue for the title key; titles and names use separate
        // keys and maps, so a title listener never hears about a rename.
        return new ParameterValue(this, getContext().titleKey());
    }

    public String getTitle()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return title;
    }

    protected void setTitle(String title)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyTitle(title);
    }

    /**
     * Compares by equals, so a call with the current text stores nothing and fires nothing. For
     * example, with title "Cutoff", applyTitle("Cutoff") returns at once, while
     * applyTitle("cutoff") counts as a change because the comparison is case-sensitive.
     */
    protected void applyTitle(String title)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(title != null);
        if (!title.equals(this.title))
        {
            String oldTitle = this.title;
            this.title = title;
            // The hook receives the old title while the field already holds the new one, and
            // listeners are fired only afterwards.
            onTitleChanged(oldTitle);
            if (titleListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(titleView(), title, oldTitle);
            }
        }
    }

    /**
     * Empty apart from the thread assertion; a subclass can override it to keep title-derived
     * state in step.
     */
    protected void onTitleChanged(String oldTitle)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the title map on the first add by any parameter and this instance's set on its own
     * first add. Adding is asserted not to happen during a notification.
     */
    public void addTitleListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (titleListeners == null)
            titleListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            titleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Drops this instance's entry when its set becomes empty, so the map only holds parameters
     * that still have title listeners.
     */
    public void removeTitleListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(titleListeners != null);
        if (titleListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) titleListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    titleListeners.remove(this);
            }
        }
    }

    private static HashMap titleListeners;

    /**
     * Starts empty; a null description is never stored, because applyDescription rejects null
     * through its assertion or through equals.
     */
    protected String description = "";

    @Override
    public ParameterValue descriptionView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().descriptionKey());
    }

    public String getDescription()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return description;
    }

    protected void setDescription(String description)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyDescription(description);
    }

    /**
     * Same change test as the other string properties: an equal string is ignored; otherwise the
     * field is updated, onDescriptionChanged receives the old text and the description listeners
     * get the view with new and old values.
     */
    protected void applyDescription(String description)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(description != null);
        if (!description.equals(this.description))
        {
            String oldDescription = this.description;
            this.description = description;
            onDescriptionChanged(oldDescription);
            if (descriptionListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) descriptionListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(descriptionView(), description, oldDescription);
            }
        }
    }

    /**
     * Overrides receive the previous description; this base version only asserts the thread.
     */
    protected void onDescriptionChanged(String oldDescription)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Lazily creates the description map and this parameter's set; each ListenerSet belongs to one
     * parameter and one property.
     */
    public void addDescriptionListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (descriptionListeners == null)
            descriptionListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) descriptionListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            descriptionListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * With assertions disabled, a call for a listener that was never added only reaches
     * removeListener on this instance's set if it exists, and otherwise does nothing.
     */
    public void removeDescriptionListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(descriptionListeners != null);
        if (descriptionListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) descriptionListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    descriptionListeners.remove(this);
            }
        }
    }

    private static HashMap descriptionListeners;

    /**
     * Starts empty, so a parameter with no unit reports "" from getUnit rather than null.
     */
    protected String unit = "";

    @Override
    public ParameterValue unitView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().unitKey());
    }

    public String getUnit()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return unit;
    }

    protected void setUnit(String unit)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyUnit(unit);
    }

    /**
     * Example: with unit "", applyUnit("Hz") stores "Hz", calls onUnitChanged("") and fires with
     * (unitView(), "Hz", ""); applyUnit("Hz") again fires nothing, and applyUnit("") afterwards
     * fires with ("", "Hz").
     */
    protected void applyUnit(String unit)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(unit != null);
        if (!unit.equals(this.unit))
        {
            String oldUnit = this.unit;
            this.unit = unit;
            onUnitChanged(oldUnit);
            if (unitListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) unitListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(unitView(), unit, oldUnit);
            }
        }
    }

    /**
     * Receives the previous unit; the base version has no effect beyond its thread assertion.
     */
    protected void onUnitChanged(String oldUnit)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the unit map on the first add from any parameter; later adds reuse it and only
     * create a set for parameters that have none.
     */
    public void addUnitListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (unitListeners == null)
            unitListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) unitListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            unitListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removing the last unit listener removes this parameter's key from the map, but the map
     * itself stays allocated.
     */
    public void removeUnitListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(unitListeners != null);
        if (unitListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) unitListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    unitListeners.remove(this);
            }
        }
    }

    private static HashMap unitListeners;

    /**
     * Starts false, so a new parameter reports disabled until applyEnabled(true) runs;
     * applyEnabled(false) on a fresh parameter changes nothing and fires nothing.
     */
    protected boolean enabled = false;

    @Override
    public BooleanParamRef enabledView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        // Boolean properties get a BooleanParamRef view rather than the ParameterValue used for
        // string properties, again built new on each call.
        return new BooleanParamRef(this, getContext().enabledKey());
    }

    public boolean isEnabled()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return enabled;
    }

    protected void setEnabled(boolean enabled)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyEnabled(enabled);
    }

    /**
     * Booleans are compared with !=, so only a real flip fires. Example: enabled false,
     * applyEnabled(true) stores true, calls onEnabledChanged(false) and fires with (enabledView(),
     * true, false).
     */
    protected void applyEnabled(boolean enabled)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (enabled != this.enabled)
        {
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(enabledView(), enabled, oldEnabled);
            }
        }
    }

    /**
     * Overrides receive the previous flag, which is always the opposite of the current field value
     * when this is called from applyEnabled.
     */
    protected void onEnabledChanged(boolean oldEnabled)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Same registration pattern as the other properties, in the enabled map; adding is asserted to
     * happen outside notifications.
     */
    public void addEnabledListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (enabledListeners == null)
            enabledListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            enabledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Prunes this parameter's entry once its enabled set is empty, so the next add creates a new
     * set.
     */
    public void removeEnabledListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(enabledListeners != null);
        if (enabledListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) enabledListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    enabledListeners.remove(this);
            }
        }
    }

    private static HashMap enabledListeners;

    /**
     * Starts false, so a new parameter reports not visible until applyVisible(true).
     */
    protected boolean visible = false;

    @Override
    public BooleanParamRef visibleView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().visibleKey());
    }

    public boolean isVisible()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return visible;
    }

    protected void setVisible(boolean visible)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyVisible(visible);
    }

    /**
     * Only a flip between true and false stores the flag, runs onVisibleChanged with the old value
     * and fires the visible listeners; repeating the current value is ignored.
     */
    protected void applyVisible(boolean visible)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (visible != this.visible)
        {
            boolean oldVisible = this.visible;
            this.visible = visible;
            onVisibleChanged(oldVisible);
            if (visibleListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(visibleView(), visible, oldVisible);
            }
        }
    }

    /**
     * The base hook only asserts the thread; the old flag it receives is the opposite of the
     * current field.
     */
    protected void onVisibleChanged(boolean oldVisible)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the visible map and this parameter's set on first use, then appends the listener.
     */
    public void addVisibleListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (visibleListeners == null)
            visibleListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            visibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * With assertions enabled, calling this before any visible listener exists on any parameter
     * fails the assertion; otherwise it returns without effect.
     */
    public void removeVisibleListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(visibleListeners != null);
        if (visibleListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) visibleListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    visibleListeners.remove(this);
            }
        }
    }

    private static HashMap visibleListeners;

    /**
     * Starts false; nothing in this class reads it to block other setters, it is stored and
     * reported like the other flags.
     */
    protected boolean locked = false;

    @Override
    public BooleanParamRef lockedView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().lockedKey());
    }

    public boolean isLocked()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return locked;
    }

    protected void setLocked(boolean locked)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyLocked(locked);
    }

    /**
     * Stores and reports only a changed flag: applyLocked(true) from false calls
     * onLockedChanged(false), then fires with (lockedView(), true, false).
     */
    protected void applyLocked(boolean locked)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (locked != this.locked)
        {
            boolean oldLocked = this.locked;
            this.locked = locked;
            onLockedChanged(oldLocked);
            if (lockedListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(lockedView(), locked, oldLocked);
            }
        }
    }

    /**
     * Overrides receive the previous locked flag while the field already holds the new one.
     */
    protected void onLockedChanged(boolean oldLocked)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Adds to this parameter's locked set, creating the static map and the set as needed.
     */
    public void addLockedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (lockedListeners == null)
            lockedListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            lockedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Empties are pruned: after the last locked listener goes, this parameter's key is removed
     * from the map.
     */
    public void removeLockedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(lockedListeners != null);
        if (lockedListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) lockedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    lockedListeners.remove(this);
            }
        }
    }

    private static HashMap lockedListeners;

    /**
     * Starts false, and like locked it is not consulted by any setter in this class.
     */
    protected boolean readOnly = false;

    @Override
    public BooleanParamRef readOnlyView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().readOnlyKey());
    }

    public boolean isReadOnly()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return readOnly;
    }

    /**
     * The only public setter in this class; every other set method is protected, so code outside
     * the package and outside subclasses can change readOnly but none of the other properties.
     */
    public void setReadOnly(boolean readOnly)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyReadOnly(readOnly);
    }

    /**
     * Flips the flag only on a real change and then runs onReadOnlyChanged with the old value
     * before firing the read-only listeners.
     */
    protected void applyReadOnly(boolean readOnly)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (readOnly != this.readOnly)
        {
            boolean oldReadOnly = this.readOnly;
            this.readOnly = readOnly;
            onReadOnlyChanged(oldReadOnly);
            if (readOnlyListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) readOnlyListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(readOnlyView(), readOnly, oldReadOnly);
            }
        }
    }

    /**
     * Receives the previous read-only flag; the base version only asserts the thread.
     */
    protected void onReadOnlyChanged(boolean oldReadOnly)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Lazily creates the read-only map and this parameter's set; adding during a notification is
     * asserted against.
     */
    public void addReadOnlyListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (readOnlyListeners == null)
            readOnlyListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) readOnlyListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            readOnlyListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops the entry when the set is empty, matching the other remove
     * methods.
     */
    public void removeReadOnlyListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(readOnlyListeners != null);
        if (readOnlyListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) readOnlyListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    readOnlyListeners.remove(this);
            }
        }
    }

    private static HashMap readOnlyListeners;

    /**
     * Kept separately from name and shortName with its own key and map; starts empty.
     */
    protected String displayName = "";

    @Override
    public ParameterValue displayNameView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().displayNameKey());
    }

    public String getDisplayName()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return displayName;
    }

    protected void setDisplayName(String displayName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyDisplayName(displayName);
    }

    /**
     * Same equals-based change test as name: an unchanged string fires nothing, a changed one
     * updates the field, calls onDisplayNameChanged with the old text and fires the display-name
     * listeners.
     */
    protected void applyDisplayName(String displayName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(displayName != null);
        if (!displayName.equals(this.displayName))
        {
            String oldDisplayName = this.displayName;
            this.displayName = displayName;
            onDisplayNameChanged(oldDisplayName);
            if (displayNameListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) displayNameListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(displayNameView(), displayName, oldDisplayName);
            }
        }
    }

    /**
     * Overrides receive the previous display name; this version only asserts the thread.
     */
    protected void onDisplayNameChanged(String oldDisplayName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the display-name map on first use and this parameter's set on its first add.
     */
    public void addDisplayNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (displayNameListeners == null)
            displayNameListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) displayNameListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            displayNameListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Drops this parameter's entry once its last display-name listener is removed.
     */
    public void removeDisplayNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(displayNameListeners != null);
        if (displayNameListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) displayNameListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    displayNameListeners.remove(this);
            }
        }
    }

    private static HashMap displayNameListeners;

    /**
     * Starts false; set only through applyModulated, which reports each flip.
     */
    protected boolean modulated = false;

    @Override
    public BooleanParamRef modulatedView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().modulatedKey());
    }

    public boolean isModulated()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return modulated;
    }

    protected void setModulated(boolean modulated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyModulated(modulated);
    }

    /**
     * Example: modulated false, applyModulated(true) stores true, calls onModulatedChanged(false)
     * and fires (modulatedView(), true, false); applyModulated(true) again does nothing.
     */
    protected void applyModulated(boolean modulated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (modulated != this.modulated)
        {
            boolean oldModulated = this.modulated;
            this.modulated = modulated;
            onModulatedChanged(oldModulated);
            if (modulatedListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) modulatedListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(modulatedView(), modulated, oldModulated);
            }
        }
    }

    /**
     * The base hook has no effect beyond its thread assertion; overrides get the old flag.
     */
    protected void onModulatedChanged(boolean oldModulated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Registers in the modulated map, creating the map and this parameter's set lazily.
     */
    public void addModulatedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (modulatedListeners == null)
            modulatedListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) modulatedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            modulatedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and prunes the empty set for this parameter.
     */
    public void removeModulatedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(modulatedListeners != null);
        if (modulatedListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) modulatedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    modulatedListeners.remove(this);
            }
        }
    }

    private static HashMap modulatedListeners;

    /**
     * Starts false; independent of modulated, each has its own key, hook and listener map.
     */
    protected boolean automated = false;

    @Override
    public BooleanParamRef automatedView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().automatedKey());
    }

    public boolean isAutomated()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return automated;
    }

    protected void setAutomated(boolean automated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyAutomated(automated);
    }

    /**
     * Stores and reports only a real flip: onAutomatedChanged gets the old flag first, then the
     * automated listeners get the view, the new flag and the old flag.
     */
    protected void applyAutomated(boolean automated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (automated != this.automated)
        {
            boolean oldAutomated = this.automated;
            this.automated = automated;
            onAutomatedChanged(oldAutomated);
            if (automatedListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) automatedListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(automatedView(), automated, oldAutomated);
            }
        }
    }

    /**
     * Overrides receive the previous automated flag.
     */
    protected void onAutomatedChanged(boolean oldAutomated)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Lazily creates the automated map and this parameter's set, asserting that no notification is
     * in progress.
     */
    public void addAutomatedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (automatedListeners == null)
            automatedListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) automatedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            automatedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Prunes this parameter's entry once the set reports zero listeners.
     */
    public void removeAutomatedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(automatedListeners != null);
        if (automatedListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) automatedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    automatedListeners.remove(this);
            }
        }
    }

    private static HashMap automatedListeners;

    /**
     * Starts empty; stored as given, with no formatting applied in this class even though a
     * separate format property exists.
     */
    protected String valueText = "";

    @Override
    public ParameterValue valueTextView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().valueTextKey());
    }

    public String getValueText()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return valueText;
    }

    protected void setValueText(String valueText)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyValueText(valueText);
    }

    /**
     * Ignores a string equal to the current one; otherwise stores it, calls onValueTextChanged
     * with the old text and fires the value-text listeners with new and old text.
     */
    protected void applyValueText(String valueText)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(valueText != null);
        if (!valueText.equals(this.valueText))
        {
            String oldValueText = this.valueText;
            this.valueText = valueText;
            onValueTextChanged(oldValueText);
            if (valueTextListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) valueTextListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(valueTextView(), valueText, oldValueText);
            }
        }
    }

    /**
     * The base version only asserts the thread; overrides get the previous text.
     */
    protected void onValueTextChanged(String oldValueText)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Creates the value-text map and this parameter's set on first use.
     */
    public void addValueTextListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (valueTextListeners == null)
            valueTextListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) valueTextListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            valueTextListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops the entry when no value-text listeners remain.
     */
    public void removeValueTextListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(valueTextListeners != null);
        if (valueTextListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) valueTextListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    valueTextListeners.remove(this);
            }
        }
    }

    private static HashMap valueTextListeners;

    /**
     * Starts false; kept apart from visible, with its own key, hook and listener map, and neither
     * flag affects the other here.
     */
    protected boolean hidden = false;

    public BooleanParamRef hiddenView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().hiddenKey());
    }

    public boolean isHidden()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return hidden;
    }

    protected void setHidden(boolean hidden)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyHidden(hidden);
    }

    /**
     * Example: hidden false, applyHidden(true) stores true, calls onHiddenChanged(false), then
     * fires (hiddenView(), true, false); calling it with the current value fires nothing.
     */
    protected void applyHidden(boolean hidden)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (hidden != this.hidden)
        {
            boolean oldHidden = this.hidden;
            this.hidden = hidden;
            onHiddenChanged(oldHidden);
            if (hiddenListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) hiddenListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(hiddenView(), hidden, oldHidden);
            }
        }
    }

    /**
     * Overrides receive the previous hidden flag.
     */
    protected void onHiddenChanged(boolean oldHidden)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Registers in the hidden map, creating the map and this parameter's set lazily.
     */
    public void addHiddenListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (hiddenListeners == null)
            hiddenListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) hiddenListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            hiddenListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Prunes this parameter's entry once its hidden set is empty.
     */
    public void removeHiddenListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(hiddenListeners != null);
        if (hiddenListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) hiddenListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    hiddenListeners.remove(this);
            }
        }
    }

    private static HashMap hiddenListeners;

    /**
     * Starts empty; this class only stores it and reports changes, and never applies it to
     * valueText.
     */
    protected String format = "";

    @Override
    public ParameterValue formatView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().formatKey());
    }

    public String getFormat()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return format;
    }

    protected void setFormat(String format)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyFormat(format);
    }

    /**
     * Same equals-based test: an identical format string is ignored; a different one is stored,
     * passed old to onFormatChanged and reported to the format listeners.
     */
    protected void applyFormat(String format)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(format != null);
        if (!format.equals(this.format))
        {
            String oldFormat = this.format;
            this.format = format;
            onFormatChanged(oldFormat);
            if (formatListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) formatListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(formatView(), format, oldFormat);
            }
        }
    }

    /**
     * Overrides receive the previous format string.
     */
    protected void onFormatChanged(String oldFormat)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Lazily creates the format map and this parameter's set.
     */
    public void addFormatListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (formatListeners == null)
            formatListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) formatListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            formatListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and prunes the empty set for this parameter.
     */
    public void removeFormatListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(formatListeners != null);
        if (formatListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) formatListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    formatListeners.remove(this);
            }
        }
    }

    private static HashMap formatListeners;

    /**
     * Starts false; reported through its own key and map like the other flags.
     */
    protected boolean selected = false;

    public BooleanParamRef selectedView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new BooleanParamRef(this, getContext().selectedKey());
    }

    public boolean isSelected()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return selected;
    }

    protected void setSelected(boolean selected)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applySelected(selected);
    }

    /**
     * Only a flip is stored and reported: onSelectedChanged gets the old flag, then the selected
     * listeners get (selectedView(), new flag, old flag).
     */
    protected void applySelected(boolean selected)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        if (selected != this.selected)
        {
            boolean oldSelected = this.selected;
            this.selected = selected;
            onSelectedChanged(oldSelected);
            if (selectedListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(selectedView(), selected, oldSelected);
            }
        }
    }

    /**
     * Overrides receive the previous selected flag.
     */
    protected void onSelectedChanged(boolean oldSelected)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Registers in the selected map, creating it and this parameter's set on first use.
     */
    public void addSelectedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (selectedListeners == null)
            selectedListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            selectedListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Prunes this parameter's entry once its last selected listener is removed.
     */
    public void removeSelectedListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(selectedListeners != null);
        if (selectedListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) selectedListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    selectedListeners.remove(this);
            }
        }
    }

    private static HashMap selectedListeners;

    /**
     * Starts empty; separate from name and displayName, with its own key and listener map.
     */
    protected String shortName = "";

    public ParameterValue shortNameView()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return new ParameterValue(this, getContext().shortNameKey());
    }

    public String getShortName()
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        return shortName;
    }

    protected void setShortName(String shortName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        applyShortName(shortName);
    }

    /**
     * Example: shortName "" and applyShortName("Q") stores "Q", calls onShortNameChanged("") and
     * fires (shortNameView(), "Q", ""); applyShortName("Q") again fires nothing.
     */
    protected void applyShortName(String shortName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(shortName != null);
        if (!shortName.equals(this.shortName))
        {
            String oldShortName = this.shortName;
            this.shortName = shortName;
            onShortNameChanged(oldShortName);
            if (shortNameListeners != null)
            {
                ListenerSet listenerSet = (ListenerSet) shortNameListeners.get(this);
                if (listenerSet != null)
                    listenerSet.fireValueChanged(shortNameView(), shortName, oldShortName);
            }
        }
    }

    /**
     * Overrides receive the previous short name.
     */
    protected void onShortNameChanged(String oldShortName)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
    }

    /**
     * Lazily creates the short-name map and this parameter's set, asserting that no notification
     * is in progress.
     */
    public void addShortNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(listener != null);
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(!isNotifying());

        if (shortNameListeners == null)
            shortNameListeners = new HashMap<>();

        ListenerSet listenerSet = (ListenerSet) shortNameListeners.get(this);
        if (listenerSet == null)
        {
            listenerSet = new ListenerSet();
            shortNameListeners.put(this, listenerSet);
        }
        listenerSet.addListener(listener);
    }

    /**
     * Removes the listener and drops this parameter's entry when its set empties.
     */
    public void removeShortNameListener(ValueListener listener)
    {
        assert FloatLibrary.checkCompatible(isOnOwnerThread());
        assert FloatLibrary.checkCompatible(shortNameListeners != null);
        if (shortNameListeners != null)
        {
            ListenerSet listenerSet = (ListenerSet) shortNameListeners.get(this);
            if (listenerSet != null)
            {
                listenerSet.removeListener(listener);
                if (listenerSet.getListenerCount() == 0)
                    shortNameListeners.remove(this);
            }
        }
    }

    /**
     * The last of the seventeen static listener maps; dispose removes this instance from every one
     * of them.
     */
    private static HashMap shortNameListeners;
}
