/*
 * Holds eleven descriptive properties of a parameter (name, label, hint, index, category and six
 * boolean flags) and tells registered listeners when one of them changes. Every property takes the
 * same path: setX forwards to updateX, which returns early on an equal value, stores the new
 * value, runs the overridable onXChanged hook, then fires this instance's listener set, if one
 * exists, with a value reference from the backend plus the new and old values. Listener sets sit
 * in static maps keyed by the instance; addXListener creates them lazily, removeXListener prunes
 * them and releaseListeners drops them. getBackend throws unless a subclass overrides it, and the
 * provider accessors at the end delegate to it or to getOwner.
 */
package com.drarovan.flt.library.metadata.master;

import java.util.HashMap;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;

import unnamed.ListenerSet;
import unnamed.ObjectBackend;
import unnamed.ParameterProvider;
import unnamed.PropertyBackend;
import unnamed.ValueListener;

/**
 * Subclasses supply getOwner and a working getBackend; the class itself keeps only the property
 * fields and the shared listener maps.
 */
public abstract class AbstractObservableParameter extends ParameterBase implements ParameterProvider {

	protected AbstractObservableParameter() {
	}

	/**
	 * Assigns the fields directly instead of going through the updateX methods, so no onXChanged
	 * hook runs and no listener fires; use it where the starting values must not be reported as
	 * changes.
	 */
	protected final void init(String name, String label, String hint, int index, String category, boolean visible,
			boolean active, boolean locked, boolean hidden, boolean readOnly, boolean expanded) {
		this.name = name;
		this.label = label;
		this.hint = hint;
		this.index = index;
		this.category = category;
		this.visible = visible;
		this.active = active;
		this.locked = locked;
		this.hidden = hidden;
		this.readOnly = readOnly;
		this.expanded = expanded;
	}

	@Override
	public void releaseListeners() {
		// Release is only valid before disposal, because the listener maps are keyed by this live
		// instance.
		assert Assertions.check(!isDisposed());
		// Each map is checked for null because a map exists only once some instance has registered
		// a listener for that property.
		if (nameListeners != null)
			nameListeners.remove(this);
		if (labelListeners != null)
			labelListeners.remove(this);
		if (hintListeners != null)
			hintListeners.remove(this);
		if (indexListeners != null)
			indexListeners.remove(this);
		if (categoryListeners != null)
			categoryListeners.remove(this);
		if (visibleListeners != null)
			visibleListeners.remove(this);
		if (activeListeners != null)
			activeListeners.remove(this);
		if (lockedListeners != null)
			lockedListeners.remove(this);
		if (hiddenListeners != null)
			hiddenListeners.remove(this);
		if (readOnlyListeners != null)
			readOnlyListeners.remove(this);
		if (expandedListeners != null)
			expandedListeners.remove(this);
		// The superclass release runs after this class has cleared its own eleven maps.
		super.releaseListeners();
	}

	public abstract Owner getOwner();

	/**
	 * The base version has no store and always throws IllegalStateException, so every getXValue
	 * and every provider accessor below fails unless a subclass overrides this.
	 */
	public ParameterStore getBackend() {
		throw new IllegalStateException();
	}

	/**
	 * Starts as the empty string until init or setName assigns it; updateName keeps it non-null.
	 */
	protected String name = "";

	public String getName() {
		assert Assertions.check(isAccessible());
		return name;
	}

	public void setName(String value) {
		assert Assertions.check(isAccessible());
		updateName(value);
	}

	/**
	 * Called by setName and usable by subclasses directly; the order is compare, store, hook, then
	 * notify.
	 */
	protected void updateName(String value) {
		assert Assertions.check(isAccessible());
		// With assertions disabled a null value is not caught here, and value.equals on the next
		// line throws NullPointerException before any state changes.
		assert Assertions.check(value != null);
		// Setting an equal string is a no-op: the hook is not called and no listener hears
		// anything, so listeners only see real changes.
		if (value.equals(this.name))
			return;
		String oldValue = this.name;
		this.name = value;
		// The hook runs after the field is stored and before listeners are told, so a subclass
		// override reads the new value through getName and gets the old one as its argument.
		onNameChanged(oldValue);
		if (nameListeners != null) {
			// The listener set is looked up under this instance, so only listeners added to this
			// parameter are fired.
			ListenerSet listeners = (ListenerSet) nameListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getNameValue(), value, oldValue);
		}
	}

	/**
	 * Empty by default; subclasses override it to react to a name change. It is not called when
	 * init sets the name.
	 */
	protected void onNameChanged(String oldValue) {
		assert Assertions.check(isAccessible());
	}

	/**
	 * A new ParameterValue is built on every call and needs getBackend; updateName calls this only
	 * when listeners exist, so with no listeners a subclass without a backend can still change the
	 * name.
	 */
	public ParameterValue getNameValue() {
		assert Assertions.check(isAccessible());
		return new ParameterValue(this, getBackend().nameProperty());
	}

	// Listener sets per instance, created lazily on first registration
	private static HashMap nameListeners;

	/**
	 * Adding the same listener twice is left to ListenerSet; this method only makes sure the map
	 * and this instance's set exist first.
	 */
	public void addNameListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		// The static map is created on the first registration by any instance and is never set
		// back to null, even after all sets have been removed.
		if (nameListeners == null)
			nameListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) nameListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			nameListeners.put(this, listeners);
		}
		// Example: the first addNameListener call on a parameter makes the map, puts a new set
		// under this instance and adds the listener to it; later calls reuse that set.
		listeners.addListener(changeListener);
	}

	/**
	 * Removing from a parameter that never registered a name listener finds no set and changes
	 * nothing.
	 */
	public void removeNameListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		// The assertion expects some name listener to have been registered before; with assertions
		// off, the null check below tolerates a missing map.
		assert Assertions.check(nameListeners != null);
		if (nameListeners != null) {
			ListenerSet listeners = (ListenerSet) nameListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				// An emptied set is removed from the map, so the map does not keep this instance
				// as a key, and the next add creates a fresh set.
				if (listeners.getListenerCount() == 0)
					nameListeners.remove(this);
			}
		}
	}

	/**
	 * Same change and listener protocol as name: updateLabel compares, stores, calls
	 * onLabelChanged and fires labelListeners with getLabelValue.
	 */
	protected String label = "";

	@Override
	public String getLabel() {
		assert Assertions.check(isAccessible());
		return label;
	}

	public void setLabel(String value) {
		assert Assertions.check(isAccessible());
		updateLabel(value);
	}

	/**
	 * A null label trips the assertion, or with assertions off throws NullPointerException at the
	 * equals call before the field is touched.
	 */
	protected void updateLabel(String value) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(value != null);
		if (value.equals(this.label))
			return;
		String oldValue = this.label;
		this.label = value;
		onLabelChanged(oldValue);
		if (labelListeners != null) {
			ListenerSet listeners = (ListenerSet) labelListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getLabelValue(), value, oldValue);
		}
	}

	protected void onLabelChanged(String oldValue) {
		assert Assertions.check(isAccessible());
	}

	public ParameterValue getLabelValue() {
		assert Assertions.check(isAccessible());
		return new ParameterValue(this, getBackend().labelProperty());
	}

	/**
	 * Shared across all instances like the name map; entries are keyed by the parameter whose
	 * label listeners they hold.
	 */
	private static HashMap labelListeners;

	public void addLabelListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (labelListeners == null)
			labelListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) labelListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			labelListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeLabelListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(labelListeners != null);
		if (labelListeners != null) {
			ListenerSet listeners = (ListenerSet) labelListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					labelListeners.remove(this);
			}
		}
	}

	/**
	 * Same protocol as label and name; an equal hint string is ignored without calling the hook.
	 */
	protected String hint = "";

	@Override
	public String getHint() {
		assert Assertions.check(isAccessible());
		return hint;
	}

	public void setHint(String value) {
		assert Assertions.check(isAccessible());
		updateHint(value);
	}

	/**
	 * If listeners exist but getBackend is not overridden, getHintValue throws after the field is
	 * stored and onHintChanged has run, so the new hint stays in place.
	 */
	protected void updateHint(String value) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(value != null);
		if (value.equals(this.hint))
			return;
		String oldValue = this.hint;
		this.hint = value;
		onHintChanged(oldValue);
		if (hintListeners != null) {
			ListenerSet listeners = (ListenerSet) hintListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getHintValue(), value, oldValue);
		}
	}

	protected void onHintChanged(String oldValue) {
		assert Assertions.check(isAccessible());
	}

	public ParameterValue getHintValue() {
		assert Assertions.check(isAccessible());
		return new ParameterValue(this, getBackend().hintProperty());
	}

	private static HashMap hintListeners;

	public void addHintListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (hintListeners == null)
			hintListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) hintListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			hintListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeHintListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(hintListeners != null);
		if (hintListeners != null) {
			ListenerSet listeners = (ListenerSet) hintListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					hintListeners.remove(this);
			}
		}
	}

	/**
	 * Integer property with the same protocol as the string ones, compared with == instead of
	 * equals.
	 */
	protected int index = 0;

	public int getIndex() {
		assert Assertions.check(isAccessible());
		return index;
	}

	public void setIndex(int value) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(isAccessible());
		updateIndex(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
	}

	/**
	 * The range assertions hold for any int argument; no null check is needed because the value is
	 * a primitive.
	 */
	protected void updateIndex(int value) {
		assert Assertions.check((long) value >= (long) Integer.MIN_VALUE);
		assert Assertions.check((long) value <= (long) Integer.MAX_VALUE);
		assert Assertions.check(isAccessible());
		// Example: with index 3, updateIndex(3) returns at once; updateIndex(5) stores 5, calls
		// onIndexChanged(3) and fires listeners with 5 and 3.
		if (value == this.index)
			return;
		int oldValue = this.index;
		this.index = value;
		onIndexChanged(oldValue);
		if (indexListeners != null) {
			ListenerSet listeners = (ListenerSet) indexListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getIndexValue(), value, oldValue);
		}
	}

	protected void onIndexChanged(int oldValue) {
		assert Assertions.check(isAccessible());
	}

	/**
	 * Unlike the string properties, the index is reported through an IntParamRef built from the
	 * backend's index property.
	 */
	public IntParamRef getIndexValue() {
		assert Assertions.check(isAccessible());
		return new IntParamRef(this, getBackend().indexProperty());
	}

	/**
	 * Holds index listeners for all instances, keyed by instance, and is created on the first
	 * addIndexListener.
	 */
	private static HashMap indexListeners;

	public void addIndexListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (indexListeners == null)
			indexListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) indexListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			indexListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeIndexListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(indexListeners != null);
		if (indexListeners != null) {
			ListenerSet listeners = (ListenerSet) indexListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					indexListeners.remove(this);
			}
		}
	}

	/**
	 * Same protocol as name; the category is non-null after any update and starts empty.
	 */
	protected String category = "";

	@Override
	public String getCategory() {
		assert Assertions.check(isAccessible());
		return category;
	}

	public void setCategory(String value) {
		assert Assertions.check(isAccessible());
		updateCategory(value);
	}

	/**
	 * Order is compare, store, onCategoryChanged, then categoryListeners; a hook that reads
	 * getCategory sees the new value.
	 */
	protected void updateCategory(String value) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(value != null);
		if (value.equals(this.category))
			return;
		String oldValue = this.category;
		this.category = value;
		onCategoryChanged(oldValue);
		if (categoryListeners != null) {
			ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getCategoryValue(), value, oldValue);
		}
	}

	protected void onCategoryChanged(String oldValue) {
		assert Assertions.check(isAccessible());
	}

	public ParameterValue getCategoryValue() {
		assert Assertions.check(isAccessible());
		return new ParameterValue(this, getBackend().categoryProperty());
	}

	/**
	 * Shared static map for category listeners, keyed by instance and released by
	 * releaseListeners.
	 */
	private static HashMap categoryListeners;

	public void addCategoryListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (categoryListeners == null)
			categoryListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			categoryListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeCategoryListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(categoryListeners != null);
		if (categoryListeners != null) {
			ListenerSet listeners = (ListenerSet) categoryListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					categoryListeners.remove(this);
			}
		}
	}

	/**
	 * First of the six boolean flags; each starts false and follows the same compare, store, hook
	 * and notify steps as the other properties.
	 */
	protected boolean visible = false;

	public boolean isVisible() {
		assert Assertions.check(isAccessible());
		return visible;
	}

	public void setVisible(boolean value) {
		assert Assertions.check(isAccessible());
		updateVisible(value);
	}

	/**
	 * Setting the flag to its current value returns before the hook, so toggling false to false
	 * produces no event.
	 */
	protected void updateVisible(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.visible)
			return;
		boolean oldValue = this.visible;
		this.visible = value;
		onVisibleChanged(oldValue);
		if (visibleListeners != null) {
			ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getVisibleValue(), value, oldValue);
		}
	}

	protected void onVisibleChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	/**
	 * Boolean flags are reported through a BooleanParamRef built from the matching backend
	 * property.
	 */
	public BooleanParamRef getVisibleValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().visibleProperty());
	}

	/**
	 * Visible listeners for every instance, each under its own instance key.
	 */
	private static HashMap visibleListeners;

	public void addVisibleListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (visibleListeners == null)
			visibleListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeVisibleListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(visibleListeners != null);
		if (visibleListeners != null) {
			ListenerSet listeners = (ListenerSet) visibleListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					visibleListeners.remove(this);
			}
		}
	}

	/**
	 * Same flag protocol as visible; starts false until init or setActive changes it.
	 */
	protected boolean active = false;

	public boolean isActive() {
		assert Assertions.check(isAccessible());
		return active;
	}

	public void setActive(boolean value) {
		assert Assertions.check(isAccessible());
		updateActive(value);
	}

	/**
	 * onActiveChanged receives the previous flag, so an override can tell which way it switched by
	 * negating it.
	 */
	protected void updateActive(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.active)
			return;
		boolean oldValue = this.active;
		this.active = value;
		onActiveChanged(oldValue);
		if (activeListeners != null) {
			ListenerSet listeners = (ListenerSet) activeListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getActiveValue(), value, oldValue);
		}
	}

	protected void onActiveChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	public BooleanParamRef getActiveValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().activeProperty());
	}

	/**
	 * Active listeners for every instance; an instance's entry disappears when its last active
	 * listener is removed.
	 */
	private static HashMap activeListeners;

	public void addActiveListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (activeListeners == null)
			activeListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) activeListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			activeListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeActiveListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(activeListeners != null);
		if (activeListeners != null) {
			ListenerSet listeners = (ListenerSet) activeListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					activeListeners.remove(this);
			}
		}
	}

	/**
	 * Same flag protocol as visible and active.
	 */
	protected boolean locked = false;

	public boolean isLocked() {
		assert Assertions.check(isAccessible());
		return locked;
	}

	public void setLocked(boolean value) {
		assert Assertions.check(isAccessible());
		updateLocked(value);
	}

	/**
	 * Example: locked is false; updateLocked(true) stores true, calls onLockedChanged(false) and
	 * fires listeners with true and false.
	 */
	protected void updateLocked(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.locked)
			return;
		boolean oldValue = this.locked;
		this.locked = value;
		onLockedChanged(oldValue);
		if (lockedListeners != null) {
			ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getLockedValue(), value, oldValue);
		}
	}

	protected void onLockedChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	public BooleanParamRef getLockedValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().lockedProperty());
	}

	/**
	 * Locked listeners for every instance, created on the first addLockedListener call.
	 */
	private static HashMap lockedListeners;

	public void addLockedListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (lockedListeners == null)
			lockedListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			lockedListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeLockedListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(lockedListeners != null);
		if (lockedListeners != null) {
			ListenerSet listeners = (ListenerSet) lockedListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					lockedListeners.remove(this);
			}
		}
	}

	/**
	 * Same flag protocol; it is a field separate from visible, and neither update method changes
	 * the other.
	 */
	protected boolean hidden = false;

	public boolean isHidden() {
		assert Assertions.check(isAccessible());
		return hidden;
	}

	public void setHidden(boolean value) {
		assert Assertions.check(isAccessible());
		updateHidden(value);
	}

	/**
	 * Only an actual change of the hidden flag reaches onHiddenChanged and the hidden listeners.
	 */
	protected void updateHidden(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.hidden)
			return;
		boolean oldValue = this.hidden;
		this.hidden = value;
		onHiddenChanged(oldValue);
		if (hiddenListeners != null) {
			ListenerSet listeners = (ListenerSet) hiddenListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getHiddenValue(), value, oldValue);
		}
	}

	protected void onHiddenChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	public BooleanParamRef getHiddenValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().hiddenProperty());
	}

	/**
	 * Hidden listeners for every instance, removed per instance by releaseListeners.
	 */
	private static HashMap hiddenListeners;

	public void addHiddenListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (hiddenListeners == null)
			hiddenListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) hiddenListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			hiddenListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeHiddenListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(hiddenListeners != null);
		if (hiddenListeners != null) {
			ListenerSet listeners = (ListenerSet) hiddenListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					hiddenListeners.remove(this);
			}
		}
	}

	/**
	 * Same flag protocol as the other booleans; updating it does not block any other setter in
	 * this class.
	 */
	protected boolean readOnly = false;

	public boolean isReadOnly() {
		assert Assertions.check(isAccessible());
		return readOnly;
	}

	public void setReadOnly(boolean value) {
		assert Assertions.check(isAccessible());
		updateReadOnly(value);
	}

	/**
	 * The read-only flag is stored before the hook and the listeners run, so both see the new
	 * value.
	 */
	protected void updateReadOnly(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.readOnly)
			return;
		boolean oldValue = this.readOnly;
		this.readOnly = value;
		onReadOnlyChanged(oldValue);
		if (readOnlyListeners != null) {
			ListenerSet listeners = (ListenerSet) readOnlyListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getReadOnlyValue(), value, oldValue);
		}
	}

	protected void onReadOnlyChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	public BooleanParamRef getReadOnlyValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().readOnlyProperty());
	}

	/**
	 * Read-only listeners for every instance, each set kept under its parameter.
	 */
	private static HashMap readOnlyListeners;

	public void addReadOnlyListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (readOnlyListeners == null)
			readOnlyListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) readOnlyListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			readOnlyListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeReadOnlyListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(readOnlyListeners != null);
		if (readOnlyListeners != null) {
			ListenerSet listeners = (ListenerSet) readOnlyListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					readOnlyListeners.remove(this);
			}
		}
	}

	/**
	 * Last flag with the same protocol; starts false like the others.
	 */
	protected boolean expanded = false;

	public boolean isExpanded() {
		assert Assertions.check(isAccessible());
		return expanded;
	}

	public void setExpanded(boolean value) {
		assert Assertions.check(isAccessible());
		updateExpanded(value);
	}

	/**
	 * getExpandedValue is only built when this instance has expanded listeners, so with no
	 * listeners no backend is needed.
	 */
	protected void updateExpanded(boolean value) {
		assert Assertions.check(isAccessible());
		if (value == this.expanded)
			return;
		boolean oldValue = this.expanded;
		this.expanded = value;
		onExpandedChanged(oldValue);
		if (expandedListeners != null) {
			ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
			if (listeners != null)
				listeners.fireValueChanged(getExpandedValue(), value, oldValue);
		}
	}

	protected void onExpandedChanged(boolean oldValue) {
		assert Assertions.check(isAccessible());
	}

	public BooleanParamRef getExpandedValue() {
		assert Assertions.check(isAccessible());
		return new BooleanParamRef(this, getBackend().expandedProperty());
	}

	/**
	 * Expanded listeners for every instance; releaseListeners clears this map as well.
	 */
	private static HashMap expandedListeners;

	public void addExpandedListener(ValueListener changeListener) {
		assert Assertions.check(changeListener != null);
		assert Assertions.check(isAccessible());
		assert Assertions.check(!isDisposed());
		if (expandedListeners == null)
			expandedListeners = new HashMap();
		ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
		if (listeners == null) {
			listeners = new ListenerSet();
			expandedListeners.put(this, listeners);
		}
		listeners.addListener(changeListener);
	}

	public void removeExpandedListener(ValueListener changeListener) {
		assert Assertions.check(isAccessible());
		assert Assertions.check(expandedListeners != null);
		if (expandedListeners != null) {
			ListenerSet listeners = (ListenerSet) expandedListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(changeListener);
				if (listeners.getListenerCount() == 0)
					expandedListeners.remove(this);
			}
		}
	}

	/**
	 * The accessors from here on return either getBackend or getOwner, so the compiler requires
	 * ParameterStore and Owner to be subtypes of every interface returned; the getBackend ones
	 * throw while it is not overridden.
	 */
	@Override
	public UiBackend getUiBackend() {
		return getBackend();
	}

	/**
	 * Answers with the owner object, typed as ParameterBase.
	 */
	@Override
	public ParameterBase asParameterBase() {
		return getOwner();
	}

	@Override
	public PropertyBackend getPropertyBackend() {
		return getBackend();
	}

	/**
	 * The owner serves as the ObjectHandle as well, so its handle and its context value are the
	 * same object.
	 */
	@Override
	public ObjectHandle getRamonaObject() {
		return getOwner();
	}

	@Override
	public MetadataBackend getMetadataBackend() {
		return getBackend();
	}

	/**
	 * The owner is returned for the item view and, below, for the entry view too.
	 */
	@Override
	public ItemBackend asItemBackend() {
		return getOwner();
	}

	@Override
	public NodeBackend getNodeBackend() {
		return getBackend();
	}

	@Override
	public EntryBackend asEntryBackend() {
		return getOwner();
	}

	/**
	 * The change context is the owner as well, not the backend.
	 */
	@Override
	public ChangeContext getContextValue() {
		return getOwner();
	}

	/**
	 * The object backend is the same store that getBackend returns, as for the UI, property,
	 * metadata and node accessors.
	 */
	@Override
	public ObjectBackend getObjectBackend() {
		return getBackend();
	}

	@Override
	public Object clone() {
		return getOwner();
	}

}
