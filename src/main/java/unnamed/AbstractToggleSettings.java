/*
 * Keeps sixteen independent boolean flags on a change context and lets callers observe each one.
 * Every flag follows the same path: setX passes the value to updateX, which returns at once when
 * the value is unchanged and otherwise stores it, calls the protected onXChanged hook with the old
 * value, and then fires the flag's ListenerSet with a freshly built BooleanParamRef, the new value
 * and the old one. Listener sets live in one static HashMap per flag, shared by all instances and
 * keyed by the instance, and release clears this instance's entries from all sixteen maps. Most
 * members assert isAttached(), and listeners may not be added while a notification is running.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.HashMap;

/**
 * Abstract although it declares no abstract methods; concrete subclasses must also be ToggleNode
 * instances, because asNode casts this to that type, and they may override any of the onXChanged
 * hooks.
 */
public abstract class AbstractToggleSettings extends ChangeContext implements ParameterSource
{
	/**
	 * Empty: the flags get their true defaults from their field initializers, and no listener map
	 * exists until the first add call for that flag.
	 */
	protected AbstractToggleSettings ()
	{
	}
	
	/**
	 * Final and empty, so calling it changes no flag, registers no listener and cannot be given
	 * behaviour by a subclass.
	 */
	protected final void initialize ()
	{
	}
	
	/**
	 * Removes this instance's listener set from each of the sixteen static maps before handing
	 * over to ChangeContext. The null guards cover flags whose add method was never called,
	 * because each map is created only there. Without these removals the static maps would keep
	 * this instance as a key, and its listeners reachable, after release.
	 */
	@Override
	public void release ()
	{
		// Releasing while a notification runs is asserted against, the same rule the add methods
		// keep; like every assert here, it is checked only when assertions are enabled.
		assert Preconditions.check(!isNotifying());
		if ( enabledListeners != null )
			enabledListeners.remove(this);
		if ( visibleListeners != null )
			visibleListeners.remove(this);
		if ( expandedListeners != null )
			expandedListeners.remove(this);
		if ( armedListeners != null )
			armedListeners.remove(this);
		if ( mutedListeners != null )
			mutedListeners.remove(this);
		if ( soloedListeners != null )
			soloedListeners.remove(this);
		if ( lockedListeners != null )
			lockedListeners.remove(this);
		if ( pinnedListeners != null )
			pinnedListeners.remove(this);
		if ( hiddenListeners != null )
			hiddenListeners.remove(this);
		if ( activeListeners != null )
			activeListeners.remove(this);
		if ( readOnlyListeners != null )
			readOnlyListeners.remove(this);
		if ( focusedListeners != null )
			focusedListeners.remove(this);
		if ( bypassedListeners != null )
			bypassedListeners.remove(this);
		if ( recordingListeners != null )
			recordingListeners.remove(this);
		if ( linkedListeners != null )
			linkedListeners.remove(this);
		if ( invertedListeners != null )
			invertedListeners.remove(this);
		// Runs last, so the base class releases an instance that no longer has entries in any of
		// these maps.
		super.release();
	}
	
	/**
	 * Casts this to ToggleNode and lets the shared factory produce the node form; a subclass that
	 * is not a ToggleNode fails here with a ClassCastException. asContext, asHandle and clone all
	 * return this same result.
	 */
	public ToggleNode asNode ()
	{
		return ParameterFactory.INSTANCE.toNode((ToggleNode)this);
	}
	
	/**
	 * Every instance returns the same ParameterFactory.INSTANCE, so all sixteen parameter
	 * descriptors and both base-type factory accessors come from one object.
	 */
	public ParameterFactory getFactory ()
	{
		return ParameterFactory.INSTANCE;
	}
	
	/**
	 * Builds a new BooleanParamRef on each call, pairing this instance with the factory's
	 * descriptor for the enabled flag; updateEnabled passes it to listeners as the source of the
	 * change.
	 */
	public BooleanParamRef getEnabledParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().enabledParameter());
	}
	
	/**
	 * Reads the field directly; it returns true until the first change, because the field starts
	 * true.
	 */
	public boolean getEnabled ()
	{
		assert Preconditions.check(isAttached());
		return this.enabled;
	}
	
	/**
	 * Routes through updateEnabled, so a subclass that overrides the update step also sees public
	 * writes.
	 */
	public void setEnabled (boolean enabled)
	{
		assert isAttached();
		updateEnabled(enabled);
	}
	
	/**
	 * Example: from the default true, setEnabled(false) finds false != true, saves previous =
	 * true, stores false, calls onEnabledChanged(true) and fires listeners with (ref, false,
	 * true). A second setEnabled(false) finds no difference and returns without calling the hook
	 * or any listener.
	 */
	protected void updateEnabled (boolean enabled)
	{
		assert isAttached();
		if ( enabled != this.enabled)
		{
			// The old value is captured before the write because the hook and the listeners both
			// need it while the field already holds the new one.
			final boolean previous = this.enabled;
			this.enabled = enabled;
			// The hook runs before listeners are notified, so a subclass has reacted to the change
			// by the time outside observers hear of it.
			onEnabledChanged(previous);
		
			// notify listeners of the change
			if ( enabledListeners != null )
			{
				// Only this instance's set is looked up in the shared map; null means no listener
				// was ever added for this instance, or its last one was removed.
				final ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
				if ( listeners != null )
				{
					// The parameter reference is built only when there is a set to fire, so
					// changes nobody observes skip creating it.
					listeners.fireValueChanged(getEnabledParameter(), enabled, previous);
				}
			}			
		}
	}
	
	/**
	 * Empty hook for subclasses. It receives the old value after the field has been written, so
	 * this.enabled already holds the new one.
	 */
	protected void onEnabledChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Adds the listener to this instance's set, creating the static map on first use by any
	 * instance and this instance's set on its first add. A null listener, a detached instance or a
	 * notification in progress are asserted against.
	 */
	public void addEnabledListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		// Created lazily and, being static, shared by every instance; nothing in this class sets
		// it back to null once it exists.
		if ( enabledListeners == null )
			enabledListeners = new HashMap();
		
		// The raw HashMap stores Object values, hence the cast; if the entry is missing, a new set
		// is stored under this instance.
		ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			enabledListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Removes the listener and drops this instance's set once it is empty. Example: with two
	 * listeners added, removing one leaves a count of 1 and keeps the entry; removing the second
	 * reaches 0 and deletes this instance's key, while the static map itself stays.
	 */
	public void removeEnabledListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		// Calling remove before any add for this flag fails this assertion when assertions are on;
		// with them off, the null check below makes the call a no-op.
		assert Preconditions.check(enabledListeners != null);
		
		if ( enabledListeners != null )
		{
			ListenerSet listeners = (ListenerSet)enabledListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					enabledListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Same scheme as the enabled flag: a fresh reference to the factory's visible descriptor on
	 * each call.
	 */
	public BooleanParamRef getVisibleParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().visibleParameter());
	}
	
	/**
	 * Starts true, like every flag in this class.
	 */
	public boolean getVisible ()
	{
		assert Preconditions.check(isAttached());
		return this.visible;
	}
	
	public void setVisible (boolean visible)
	{
		assert isAttached();
		updateVisible(visible);
	}
	
	/**
	 * Changes only when the new value differs; the hook then receives the old value, and listeners
	 * get the new value and the old one in that order.
	 */
	protected void updateVisible (boolean visible)
	{
		assert isAttached();
		if ( visible != this.visible)
		{
			final boolean previous = this.visible;
			this.visible = visible;
			onVisibleChanged(previous);
		
			// notify listeners of the change
			if ( visibleListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getVisibleParameter(), visible, previous);
				}
			}			
		}
	}
	
	/**
	 * Override point for visible changes; by itself it only asserts attachment.
	 */
	protected void onVisibleChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Each flag has its own static map, so a listener added here hears only visible changes and
	 * never, for example, enabled ones.
	 */
	public void addVisibleListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		// The first visible listener of any instance creates this shared map.
		if ( visibleListeners == null )
			visibleListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			visibleListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * An emptied set is removed rather than kept, so later updates to visible find no entry and
	 * skip notification.
	 */
	public void removeVisibleListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(visibleListeners != null);
		
		if ( visibleListeners != null )
		{
			ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					visibleListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * Returns a new reference on each call, so two calls give two objects built from the same
	 * descriptor.
	 */
	public BooleanParamRef getExpandedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().expandedParameter());
	}
	
	public boolean getExpanded ()
	{
		assert Preconditions.check(isAttached());
		return this.expanded;
	}
	
	public void setExpanded (boolean expanded)
	{
		assert isAttached();
		updateExpanded(expanded);
	}
	
	/**
	 * Same flow as updateEnabled: compare, capture the previous value, store, call the hook,
	 * notify.
	 */
	protected void updateExpanded (boolean expanded)
	{
		assert isAttached();
		if ( expanded != this.expanded)
		{
			final boolean previous = this.expanded;
			this.expanded = expanded;
			onExpandedChanged(previous);
		
			// notify listeners of the change
			if ( expandedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getExpandedParameter(), expanded, previous);
				}
			}			
		}
	}
	
	protected void onExpandedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Sets are kept per instance: two instances that add expanded listeners get two separate
	 * entries in this one static map.
	 */
	public void addExpandedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( expandedListeners == null )
			expandedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			expandedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Removing a listener from an instance that has no expanded set leaves everything unchanged.
	 */
	public void removeExpandedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(expandedListeners != null);
		
		if ( expandedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					expandedListeners.remove(this);
				}
			}
		}
	}
	
	/**
	 * The reference names this instance together with the armed descriptor from the shared
	 * factory.
	 */
	public BooleanParamRef getArmedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().armedParameter());
	}
	
	public boolean getArmed ()
	{
		assert Preconditions.check(isAttached());
		return this.armed;
	}
	
	public void setArmed (boolean armed)
	{
		assert isAttached();
		updateArmed(armed);
	}
	
	/**
	 * Example: armed starts true, so setArmed(true) does nothing, while setArmed(false) calls
	 * onArmedChanged(true) and then notifies with new value false and previous true.
	 */
	protected void updateArmed (boolean armed)
	{
		assert isAttached();
		if ( armed != this.armed)
		{
			final boolean previous = this.armed;
			this.armed = armed;
			onArmedChanged(previous);
		
			// notify listeners of the change
			if ( armedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)armedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getArmedParameter(), armed, previous);
				}
			}			
		}
	}
	
	/**
	 * Empty unless overridden; it sees armed already updated.
	 */
	protected void onArmedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Adding during a notification is asserted against, as for every flag.
	 */
	public void addArmedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( armedListeners == null )
			armedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)armedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			armedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Drops this instance's armed entry when its last listener goes.
	 */
	public void removeArmedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(armedListeners != null);
		
		if ( armedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)armedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					armedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getMutedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().mutedParameter());
	}
	
	public boolean getMuted ()
	{
		assert Preconditions.check(isAttached());
		return this.muted;
	}
	
	public void setMuted (boolean muted)
	{
		assert isAttached();
		updateMuted(muted);
	}
	
	/**
	 * Unless a subclass writes the protected field directly, the first notified change to muted is
	 * a switch to false, since the field starts true.
	 */
	protected void updateMuted (boolean muted)
	{
		assert isAttached();
		if ( muted != this.muted)
		{
			final boolean previous = this.muted;
			this.muted = muted;
			onMutedChanged(previous);
		
			// notify listeners of the change
			if ( mutedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getMutedParameter(), muted, previous);
				}
			}			
		}
	}
	
	/**
	 * Called before any muted listener, with the value muted held before the change.
	 */
	protected void onMutedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Creates the shared muted map on first use, then this instance's set if it has none yet.
	 */
	public void addMutedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( mutedListeners == null )
			mutedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			mutedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Only this instance's key is touched; other instances' muted listeners stay registered.
	 */
	public void removeMutedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(mutedListeners != null);
		
		if ( mutedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)mutedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					mutedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getSoloedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().soloedParameter());
	}
	
	public boolean getSoloed ()
	{
		assert Preconditions.check(isAttached());
		return this.soloed;
	}
	
	public void setSoloed (boolean soloed)
	{
		assert isAttached();
		updateSoloed(soloed);
	}
	
	/**
	 * A subclass that assigns the protected soloed field directly skips this method, and with it
	 * the hook and the listeners; only changes made through here are observed.
	 */
	protected void updateSoloed (boolean soloed)
	{
		assert isAttached();
		if ( soloed != this.soloed)
		{
			final boolean previous = this.soloed;
			this.soloed = soloed;
			onSoloedChanged(previous);
		
			// notify listeners of the change
			if ( soloedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getSoloedParameter(), soloed, previous);
				}
			}			
		}
	}
	
	/**
	 * Override point for soloed changes; receives the old value.
	 */
	protected void onSoloedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addSoloedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( soloedListeners == null )
			soloedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			soloedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * When the count reaches 0 the key is removed, so the next soloed change skips building a
	 * parameter reference.
	 */
	public void removeSoloedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(soloedListeners != null);
		
		if ( soloedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					soloedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getLockedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().lockedParameter());
	}
	
	public boolean getLocked ()
	{
		assert Preconditions.check(isAttached());
		return this.locked;
	}
	
	public void setLocked (boolean locked)
	{
		assert isAttached();
		updateLocked(locked);
	}
	
	/**
	 * Setting locked to its current value returns at the comparison with no side effects.
	 */
	protected void updateLocked (boolean locked)
	{
		assert isAttached();
		if ( locked != this.locked)
		{
			final boolean previous = this.locked;
			this.locked = locked;
			onLockedChanged(previous);
		
			// notify listeners of the change
			if ( lockedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getLockedParameter(), locked, previous);
				}
			}			
		}
	}
	
	/**
	 * Empty hook; called with the old locked value after the field is written.
	 */
	protected void onLockedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * The map is static and keyed by instance, so all instances share it while keeping separate
	 * sets.
	 */
	public void addLockedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( lockedListeners == null )
			lockedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			lockedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removeLockedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(lockedListeners != null);
		
		if ( lockedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					lockedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getPinnedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().pinnedParameter());
	}
	
	public boolean getPinned ()
	{
		assert Preconditions.check(isAttached());
		return this.pinned;
	}
	
	public void setPinned (boolean pinned)
	{
		assert isAttached();
		updatePinned(pinned);
	}
	
	/**
	 * Old value saved, new value stored, hook called, then listeners fired, in that order, exactly
	 * as for the other flags.
	 */
	protected void updatePinned (boolean pinned)
	{
		assert isAttached();
		if ( pinned != this.pinned)
		{
			final boolean previous = this.pinned;
			this.pinned = pinned;
			onPinnedChanged(previous);
		
			// notify listeners of the change
			if ( pinnedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getPinnedParameter(), pinned, previous);
				}
			}			
		}
	}
	
	protected void onPinnedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * First pinned listener of any instance creates this map.
	 */
	public void addPinnedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( pinnedListeners == null )
			pinnedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			pinnedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removePinnedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(pinnedListeners != null);
		
		if ( pinnedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)pinnedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					pinnedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getHiddenParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().hiddenParameter());
	}
	
	public boolean getHidden ()
	{
		assert Preconditions.check(isAttached());
		return this.hidden;
	}
	
	public void setHidden (boolean hidden)
	{
		assert isAttached();
		updateHidden(hidden);
	}
	
	/**
	 * hidden starts true just as visible does; nothing in this class ties the two flags together,
	 * so each changes and notifies on its own.
	 */
	protected void updateHidden (boolean hidden)
	{
		assert isAttached();
		if ( hidden != this.hidden)
		{
			final boolean previous = this.hidden;
			this.hidden = hidden;
			onHiddenChanged(previous);
		
			// notify listeners of the change
			if ( hiddenListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)hiddenListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getHiddenParameter(), hidden, previous);
				}
			}			
		}
	}
	
	/**
	 * Receives the old hidden value; by itself it only asserts attachment.
	 */
	protected void onHiddenChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addHiddenListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( hiddenListeners == null )
			hiddenListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)hiddenListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			hiddenListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removeHiddenListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(hiddenListeners != null);
		
		if ( hiddenListeners != null )
		{
			ListenerSet listeners = (ListenerSet)hiddenListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					hiddenListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getActiveParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().activeParameter());
	}
	
	public boolean getActive ()
	{
		assert Preconditions.check(isAttached());
		return this.active;
	}
	
	public void setActive (boolean active)
	{
		assert isAttached();
		updateActive(active);
	}
	
	/**
	 * An unchanged value for active triggers neither the hook nor the listeners.
	 */
	protected void updateActive (boolean active)
	{
		assert isAttached();
		if ( active != this.active)
		{
			final boolean previous = this.active;
			this.active = active;
			onActiveChanged(previous);
		
			// notify listeners of the change
			if ( activeListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)activeListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getActiveParameter(), active, previous);
				}
			}			
		}
	}
	
	protected void onActiveChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addActiveListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( activeListeners == null )
			activeListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)activeListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			activeListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * An emptied active set is removed, not left in the map.
	 */
	public void removeActiveListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(activeListeners != null);
		
		if ( activeListeners != null )
		{
			ListenerSet listeners = (ListenerSet)activeListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					activeListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getReadOnlyParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().readOnlyParameter());
	}
	
	public boolean getReadOnly ()
	{
		assert Preconditions.check(isAttached());
		return this.readOnly;
	}
	
	public void setReadOnly (boolean readOnly)
	{
		assert isAttached();
		updateReadOnly(readOnly);
	}
	
	/**
	 * The readOnly flag changes through this method like any other flag; nothing in the shown code
	 * refuses other updates while it is true.
	 */
	protected void updateReadOnly (boolean readOnly)
	{
		assert isAttached();
		if ( readOnly != this.readOnly)
		{
			final boolean previous = this.readOnly;
			this.readOnly = readOnly;
			onReadOnlyChanged(previous);
		
			// notify listeners of the change
			if ( readOnlyListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)readOnlyListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getReadOnlyParameter(), readOnly, previous);
				}
			}			
		}
	}
	
	protected void onReadOnlyChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Creates the readOnly map lazily, then this instance's set.
	 */
	public void addReadOnlyListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( readOnlyListeners == null )
			readOnlyListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)readOnlyListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			readOnlyListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removeReadOnlyListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(readOnlyListeners != null);
		
		if ( readOnlyListeners != null )
		{
			ListenerSet listeners = (ListenerSet)readOnlyListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					readOnlyListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getFocusedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().focusedParameter());
	}
	
	public boolean getFocused ()
	{
		assert Preconditions.check(isAttached());
		return this.focused;
	}
	
	public void setFocused (boolean focused)
	{
		assert isAttached();
		updateFocused(focused);
	}
	
	/**
	 * Notifies focused listeners only after onFocusedChanged returns.
	 */
	protected void updateFocused (boolean focused)
	{
		assert isAttached();
		if ( focused != this.focused)
		{
			final boolean previous = this.focused;
			this.focused = focused;
			onFocusedChanged(previous);
		
			// notify listeners of the change
			if ( focusedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getFocusedParameter(), focused, previous);
				}
			}			
		}
	}
	
	protected void onFocusedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addFocusedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( focusedListeners == null )
			focusedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			focusedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Removing a listener from focused leaves listeners of the other fifteen flags untouched.
	 */
	public void removeFocusedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(focusedListeners != null);
		
		if ( focusedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)focusedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					focusedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getBypassedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().bypassedParameter());
	}
	
	public boolean getBypassed ()
	{
		assert Preconditions.check(isAttached());
		return this.bypassed;
	}
	
	public void setBypassed (boolean bypassed)
	{
		assert isAttached();
		updateBypassed(bypassed);
	}
	
	/**
	 * Compare, store, hook, notify; bypassed starts true like the rest.
	 */
	protected void updateBypassed (boolean bypassed)
	{
		assert isAttached();
		if ( bypassed != this.bypassed)
		{
			final boolean previous = this.bypassed;
			this.bypassed = bypassed;
			onBypassedChanged(previous);
		
			// notify listeners of the change
			if ( bypassedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getBypassedParameter(), bypassed, previous);
				}
			}			
		}
	}
	
	protected void onBypassedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addBypassedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( bypassedListeners == null )
			bypassedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			bypassedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Drops this instance's bypassed entry once its last listener is removed.
	 */
	public void removeBypassedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(bypassedListeners != null);
		
		if ( bypassedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					bypassedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getRecordingParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().recordingParameter());
	}
	
	public boolean getRecording ()
	{
		assert Preconditions.check(isAttached());
		return this.recording;
	}
	
	public void setRecording (boolean recording)
	{
		assert isAttached();
		updateRecording(recording);
	}
	
	/**
	 * Changes to recording reach listeners as (ref, new value, old value).
	 */
	protected void updateRecording (boolean recording)
	{
		assert isAttached();
		if ( recording != this.recording)
		{
			final boolean previous = this.recording;
			this.recording = recording;
			onRecordingChanged(previous);
		
			// notify listeners of the change
			if ( recordingListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getRecordingParameter(), recording, previous);
				}
			}			
		}
	}
	
	protected void onRecordingChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Creates the shared recording map on first use.
	 */
	public void addRecordingListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( recordingListeners == null )
			recordingListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			recordingListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removeRecordingListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(recordingListeners != null);
		
		if ( recordingListeners != null )
		{
			ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					recordingListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getLinkedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().linkedParameter());
	}
	
	public boolean getLinked ()
	{
		assert Preconditions.check(isAttached());
		return this.linked;
	}
	
	public void setLinked (boolean linked)
	{
		assert isAttached();
		updateLinked(linked);
	}
	
	/**
	 * Same steps as the other update methods; the linked hook runs before linked listeners.
	 */
	protected void updateLinked (boolean linked)
	{
		assert isAttached();
		if ( linked != this.linked)
		{
			final boolean previous = this.linked;
			this.linked = linked;
			onLinkedChanged(previous);
		
			// notify listeners of the change
			if ( linkedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getLinkedParameter(), linked, previous);
				}
			}			
		}
	}
	
	protected void onLinkedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	public void addLinkedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( linkedListeners == null )
			linkedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			linkedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	/**
	 * Removing a listener from an instance with no linked entry changes nothing.
	 */
	public void removeLinkedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(linkedListeners != null);
		
		if ( linkedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)linkedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					linkedListeners.remove(this);
				}
			}
		}
	}
	
	public BooleanParamRef getInvertedParameter ()
	{
		assert Preconditions.check(isAttached());
		return new BooleanParamRef(this, getFactory().invertedParameter());
	}
	
	public boolean getInverted ()
	{
		assert Preconditions.check(isAttached());
		return this.inverted;
	}
	
	public void setInverted (boolean inverted)
	{
		assert isAttached();
		updateInverted(inverted);
	}
	
	/**
	 * Last of the sixteen update methods; inverted starts true, so its first change through here
	 * sets it to false.
	 */
	protected void updateInverted (boolean inverted)
	{
		assert isAttached();
		if ( inverted != this.inverted)
		{
			final boolean previous = this.inverted;
			this.inverted = inverted;
			onInvertedChanged(previous);
		
			// notify listeners of the change
			if ( invertedListeners != null )
			{
				final ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
				if ( listeners != null )
				{
					listeners.fireValueChanged(getInvertedParameter(), inverted, previous);
				}
			}			
		}
	}
	
	protected void onInvertedChanged (boolean previous)
	{
		assert Preconditions.check(isAttached());
	}
	
	/**
	 * Adding is asserted against while a notification is running, as for every flag.
	 */
	public void addInvertedListener (ValueListener listener)
	{
		assert Preconditions.check(listener != null);
		assert Preconditions.check(isAttached());
		assert Preconditions.check(!isNotifying());
		
		if ( invertedListeners == null )
			invertedListeners = new HashMap();
		
		ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
		if ( listeners == null )
		{
			listeners = new ListenerSet();
			invertedListeners.put(this, listeners);
		}
		
		listeners.addListener(listener);
	}
	
	public void removeInvertedListener (ValueListener listener)
	{
		assert Preconditions.check(isAttached());
		assert Preconditions.check(invertedListeners != null);
		
		if ( invertedListeners != null )
		{
			ListenerSet listeners = (ListenerSet)invertedListeners.get(this);
			if ( listeners != null )
			{
				listeners.removeListener(listener);
				if ( listeners.getListenerCount() == 0 )
				{
					invertedListeners.remove(this);
				}
			}
		}
	}
	
	// base-type accessors delegate to the node and factory of this class
	@Override
	public ChangeContext asContext ()
	{
		// Returns the factory-built node rather than this instance, so callers that work through
		// ChangeContext receive the ToggleNode form.
		return asNode();
	}
	
	/**
	 * The same singleton serves as the context factory; the return type shows ParameterFactory is
	 * a ContextFactory.
	 */
	@Override
	public ContextFactory getContextFactory ()
	{
		return getFactory();
	}
	
	@Override
	public ObjectHandle asHandle ()
	{
		// Same node as asContext, now seen through its ObjectHandle type.
		return asNode();
	}
	
	@Override
	public HandleFactory getHandleFactory ()
	{
		// Returns the shared ParameterFactory again, here as a HandleFactory.
		return getFactory();
	}
	
	@Override
	public Object clone ()
	{
		// Does not call super.clone(); the result is asNode(), typed as Object, so no
		// field-by-field copy of the flags is made here.
		return asNode();
	}
	
	/**
	 * All sixteen flags start true. They are protected, so a subclass can assign them directly,
	 * which bypasses the update methods, their hooks and every listener.
	 */
	protected boolean enabled = true;
	/**
	 * Static and shared by every instance: keys are instances, values are their ListenerSet for
	 * the enabled flag. It stays null until the first addEnabledListener call.
	 */
	private static HashMap enabledListeners;
	protected boolean visible = true;
	private static HashMap visibleListeners;
	protected boolean expanded = true;
	private static HashMap expandedListeners;
	protected boolean armed = true;
	private static HashMap armedListeners;
	protected boolean muted = true;
	private static HashMap mutedListeners;
	protected boolean soloed = true;
	private static HashMap soloedListeners;
	protected boolean locked = true;
	private static HashMap lockedListeners;
	protected boolean pinned = true;
	private static HashMap pinnedListeners;
	/**
	 * Starts true, as does visible; the two are separate fields with separate listener maps.
	 */
	protected boolean hidden = true;
	private static HashMap hiddenListeners;
	protected boolean active = true;
	private static HashMap activeListeners;
	protected boolean readOnly = true;
	private static HashMap readOnlyListeners;
	protected boolean focused = true;
	private static HashMap focusedListeners;
	protected boolean bypassed = true;
	private static HashMap bypassedListeners;
	protected boolean recording = true;
	private static HashMap recordingListeners;
	protected boolean linked = true;
	private static HashMap linkedListeners;
	/**
	 * Last flag pair; like the others, inverted starts true and its map is created only by
	 * addInvertedListener.
	 */
	protected boolean inverted = true;
	private static HashMap invertedListeners;
	
}
