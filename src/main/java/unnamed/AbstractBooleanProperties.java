package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.HashMap;

/**
 * Base for objects with nine boolean properties. Each has a getter, a setter, an overridable apply
 * step, a change hook, listeners and a parameter reference. Listener sets live outside the
 * instance in static maps.
 */
public abstract class AbstractBooleanProperties
  extends ModelObject
  implements PropertyOwner
{
  /**
   * True when the JVM runs this class without assertions. Every check below is then skipped, so
   * accessibility, disposal and null listeners are not guarded in such runs.
   */
  static final boolean assertionsDisabled = !AbstractBooleanProperties.class.desiredAssertionStatus();
  // Listener sets are kept per instance in lazily created static maps
  protected boolean active = true;
  /**
   * Keyed by the owning instance and shared by every instance of every subclass. It stays null
   * until some instance adds its first listener for this property, so every reader must null-check
   * it.
   */
  private static HashMap activeListeners;
  protected boolean visible = true;
  private static HashMap visibleListeners;
  protected boolean selected = false;
  private static HashMap selectedListeners;
  protected boolean recording = false;
  private static HashMap recordingListeners;
  protected boolean locked = false;
  private static HashMap lockedListeners;
  protected boolean armed = true;
  private static HashMap armedListeners;
  protected boolean soloed = true;
  private static HashMap soloedListeners;
  protected boolean bypassed = false;
  private static HashMap bypassedListeners;
  protected boolean expanded = true;
  private static HashMap expandedListeners;
  
  protected AbstractBooleanProperties() {}
  
  protected final void init() {}
  
  /**
   * Removes this instance's entry from all nine listener maps before the superclass disposes it.
   * The maps are static and hold the instance as a strong key, so a skipped map would keep the
   * instance and its listeners reachable after disposal. Disposing twice trips the assertion when
   * assertions are on.
   */
  @Override
  public void dispose()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    // Any map may still be null if no instance ever added a listener of that kind.
    if (activeListeners != null) {
      activeListeners.remove(this);
    }
    if (visibleListeners != null) {
      visibleListeners.remove(this);
    }
    if (selectedListeners != null) {
      selectedListeners.remove(this);
    }
    if (recordingListeners != null) {
      recordingListeners.remove(this);
    }
    if (lockedListeners != null) {
      lockedListeners.remove(this);
    }
    if (armedListeners != null) {
      armedListeners.remove(this);
    }
    if (soloedListeners != null) {
      soloedListeners.remove(this);
    }
    if (bypassedListeners != null) {
      bypassedListeners.remove(this);
    }
    if (expandedListeners != null) {
      expandedListeners.remove(this);
    }
    super.dispose();
  }
  
  public PropertiesObject getCore()
  {
    // Casts this to PropertiesObject, so a subclass that is not one throws ClassCastException
    // here. Every copy method below and clone return this result.
    return (PropertiesObject)PropertiesType.INSTANCE.copy((ObjectHandle)(PropertiesObject)this);
  }
  
  public PropertiesType getType()
  {
    return PropertiesType.INSTANCE;
  }
  
  /**
   * Builds a new reference from this object and the type's active descriptor on every call, so two
   * calls never return the same object.
   */
  public BooleanParamRef activeParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().activeDescriptor());
  }
  
  public boolean isActive()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.active;
  }
  
  /**
   * Delegates to applyActive. A subclass that overrides only setActive misses changes made through
   * applyActive directly.
   */
  public void setActive(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyActive(paramValue);
  }
  
  /**
   * Does nothing when the value is unchanged, so repeated sets run neither the hook nor the
   * listeners. The order is fixed: the field is written first, then onActiveChanged runs with the
   * old value as its argument, and listeners fire last with (new, old).
   */
  protected void applyActive(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.active)
    {
      boolean localOldValue = this.active;
      this.active = paramValue;
      onActiveChanged(localOldValue);
      // With no map or no set for this instance, a change only updates the field and calls the
      // hook.
      if (activeListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)activeListeners.get(this);
        if (localListenerSet != null) {
          // Listeners that read isActive see the new value, because the field was written before
          // they fire.
          localListenerSet.fireValueChanged(activeParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses, called once the field already holds the new value and before any listener
   * fires. The base version only asserts accessibility.
   */
  protected void onActiveChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Requires a non-null listener on an accessible, undisposed object, checked only when assertions
   * are on. Creates the static map and this instance's set on first use.
   */
  public void addActiveListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (activeListeners == null) {
      activeListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)activeListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      activeListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Asserts that the map exists, so a removal before any add trips it when assertions are on.
   * Without assertions, that call does nothing, as does a call for an instance that has no set.
   */
  public void removeActiveListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((activeListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (activeListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)activeListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        // Drops the emptied set so the map never keeps an instance whose listeners are all gone.
        // The next add creates a fresh set.
        if (localListenerSet.getListenerCount() == 0) {
          activeListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef visibleParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().visibleDescriptor());
  }
  
  public boolean isVisible()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.visible;
  }
  
  public void setVisible(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyVisible(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onVisibleChanged,
   * then listeners with (new, old).
   */
  protected void applyVisible(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.visible)
    {
      boolean localOldValue = this.visible;
      this.visible = paramValue;
      onVisibleChanged(localOldValue);
      if (visibleListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)visibleListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(visibleParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onVisibleChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Same preconditions and lazy creation as addActiveListener.
   */
  public void addVisibleListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (visibleListeners == null) {
      visibleListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)visibleListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      visibleListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and a set emptied here is dropped from the map.
   */
  public void removeVisibleListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((visibleListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (visibleListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)visibleListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          visibleListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef selectedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().selectedDescriptor());
  }
  
  public boolean isSelected()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.selected;
  }
  
  public void setSelected(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applySelected(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onSelectedChanged,
   * then listeners.
   */
  protected void applySelected(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.selected)
    {
      boolean localOldValue = this.selected;
      this.selected = paramValue;
      onSelectedChanged(localOldValue);
      if (selectedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)selectedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(selectedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onSelectedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addSelectedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (selectedListeners == null) {
      selectedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)selectedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      selectedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeSelectedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((selectedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (selectedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)selectedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          selectedListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef recordingParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().recordingDescriptor());
  }
  
  public boolean isRecording()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.recording;
  }
  
  public void setRecording(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyRecording(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then
   * onRecordingChanged, then listeners.
   */
  protected void applyRecording(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.recording)
    {
      boolean localOldValue = this.recording;
      this.recording = paramValue;
      onRecordingChanged(localOldValue);
      if (recordingListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)recordingListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(recordingParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onRecordingChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addRecordingListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (recordingListeners == null) {
      recordingListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)recordingListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      recordingListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeRecordingListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((recordingListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (recordingListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)recordingListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          recordingListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef lockedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().lockedDescriptor());
  }
  
  public boolean isLocked()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.locked;
  }
  
  public void setLocked(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyLocked(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onLockedChanged,
   * then listeners.
   */
  protected void applyLocked(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.locked)
    {
      boolean localOldValue = this.locked;
      this.locked = paramValue;
      onLockedChanged(localOldValue);
      if (lockedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)lockedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(lockedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onLockedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addLockedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (lockedListeners == null) {
      lockedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)lockedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      lockedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeLockedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((lockedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (lockedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)lockedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          lockedListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef armedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().armedDescriptor());
  }
  
  public boolean isArmed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.armed;
  }
  
  public void setArmed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyArmed(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onArmedChanged,
   * then listeners.
   */
  protected void applyArmed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.armed)
    {
      boolean localOldValue = this.armed;
      this.armed = paramValue;
      onArmedChanged(localOldValue);
      if (armedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)armedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(armedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onArmedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addArmedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (armedListeners == null) {
      armedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)armedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      armedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeArmedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((armedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (armedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)armedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          armedListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef soloedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().soloedDescriptor());
  }
  
  public boolean isSoloed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.soloed;
  }
  
  public void setSoloed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applySoloed(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onSoloedChanged,
   * then listeners.
   */
  protected void applySoloed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.soloed)
    {
      boolean localOldValue = this.soloed;
      this.soloed = paramValue;
      onSoloedChanged(localOldValue);
      if (soloedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)soloedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(soloedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onSoloedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addSoloedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (soloedListeners == null) {
      soloedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)soloedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      soloedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeSoloedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((soloedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (soloedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)soloedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          soloedListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef bypassedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().bypassedDescriptor());
  }
  
  public boolean isBypassed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.bypassed;
  }
  
  public void setBypassed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyBypassed(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onBypassedChanged,
   * then listeners.
   */
  protected void applyBypassed(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.bypassed)
    {
      boolean localOldValue = this.bypassed;
      this.bypassed = paramValue;
      onBypassedChanged(localOldValue);
      if (bypassedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)bypassedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(bypassedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onBypassedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addBypassedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (bypassedListeners == null) {
      bypassedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)bypassedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      bypassedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeBypassedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((bypassedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (bypassedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)bypassedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          bypassedListeners.remove(this);
        }
      }
    }
  }
  
  public BooleanParamRef expandedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().expandedDescriptor());
  }
  
  public boolean isExpanded()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.expanded;
  }
  
  public void setExpanded(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyExpanded(paramValue);
  }
  
  /**
   * Same rules as applyActive: a no-op on an equal value, otherwise field, then onExpandedChanged,
   * then listeners.
   */
  protected void applyExpanded(boolean paramValue)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (paramValue != this.expanded)
    {
      boolean localOldValue = this.expanded;
      this.expanded = paramValue;
      onExpandedChanged(localOldValue);
      if (expandedListeners != null)
      {
        ListenerSet localListenerSet = (ListenerSet)expandedListeners.get(this);
        if (localListenerSet != null) {
          localListenerSet.fireValueChanged(expandedParameter(), paramValue, localOldValue);
        }
      }
    }
  }
  
  protected void onExpandedChanged(boolean paramOldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  public void addExpandedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((paramValueListener != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (expandedListeners == null) {
      expandedListeners = new HashMap();
    }
    ListenerSet localListenerSet = (ListenerSet)expandedListeners.get(this);
    if (localListenerSet == null)
    {
      localListenerSet = new ListenerSet();
      expandedListeners.put(this, localListenerSet);
    }
    localListenerSet.addListener(paramValueListener);
  }
  
  /**
   * Same as removeActiveListener, and the empty set is dropped.
   */
  public void removeExpandedListener(ValueListener paramValueListener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (!assertionsDisabled) {
      if (!DebugAssert.check((expandedListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (expandedListeners != null)
    {
      ListenerSet localListenerSet = (ListenerSet)expandedListeners.get(this);
      if (localListenerSet != null)
      {
        localListenerSet.removeListener(paramValueListener);
        if (localListenerSet.getListenerCount() == 0) {
          expandedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Each type getter returns the single PropertiesType instance, and each copy method returns
   * getCore, so every typed view shares one type and one copy path.
   */
  @Override
  public ObjectType getObjectType()
  {
    return getType();
  }
  
  @Override
  public ModelObject copyModelObject()
  {
    return getCore();
  }
  
  @Override
  public StructType getStructType()
  {
    return getType();
  }
  
  @Override
  public ObjectHandle copyObjectHandle()
  {
    return getCore();
  }
  
  @Override
  public TypeInfo getTypeInfo()
  {
    return getType();
  }
  
  @Override
  public ValueObject copyValueObject()
  {
    return getCore();
  }
  
  @Override
  public ClassDescriptor getClassDescriptor()
  {
    return getType();
  }
  
  @Override
  public DataObject copyDataObject()
  {
    return getCore();
  }
  
  @Override
  public ElementType getElementType()
  {
    return getType();
  }
  
  @Override
  public StructObject copyStructObject()
  {
    return getCore();
  }
  
  @Override
  public NodeType getNodeType()
  {
    return getType();
  }
  
  @Override
  public NodeObject copyNodeObject()
  {
    return getCore();
  }
  
  @Override
  public ChangeContext copyChangeContext()
  {
    return getCore();
  }
  
  @Override
  public DataType getDataType()
  {
    return getType();
  }
  
  /**
   * Does not call Object.clone, so no CloneNotSupportedException can arise. It returns the same
   * result as getCore.
   */
  @Override
  public Object clone()
  {
    return getCore();
  }
}
