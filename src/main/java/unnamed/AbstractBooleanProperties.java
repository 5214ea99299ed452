/*
 * Holds nine boolean flags for a model object and tells registered listeners when one of them
 * changes. Each flag follows the same cycle: setX calls applyX, which stores the new value only
 * when it differs from the current one, runs the overridable onXChanged hook, and then fires the
 * listener set registered for this instance. Listener sets live in static maps keyed by the owning
 * instance, so registering and unregistering listeners, and dispose, change state that every
 * instance shares. The type and copy accessors at the end all resolve to the PropertiesType
 * singleton or to a fresh copy made by it.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.HashMap;

/**
 * Base for objects that carry the flag set. Subclasses can react to changes by overriding the
 * protected apply and onChanged methods. Any code that reads or writes a flag is expected to run
 * only while isAccessible() is true, which the guards check when assertions are enabled.
 */
public abstract class AbstractBooleanProperties
  extends ModelObject
  implements PropertyOwner
{
  /**
   * True when assertions are disabled for this class, so every guard written as "if
   * (!assertionsDisabled)" runs its check only under -ea. When assertions are off, none of the
   * precondition checks in this class run.
   */
  static final boolean assertionsDisabled = !AbstractBooleanProperties.class.desiredAssertionStatus();
  // Listener sets are kept per instance in lazily created static maps
  protected boolean active = true;
  /**
   * Maps each instance to its ListenerSet for the active flag. The field is null until the first
   * addActiveListener call on any instance.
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
  
  /**
   * Does no work; every flag takes its starting value from its field initializer.
   */
  protected AbstractBooleanProperties() {}
  
  /**
   * Has no body and is final, so subclasses cannot hook initialization through it.
   */
  protected final void init() {}
  
  /**
   * Requires that the object is not yet disposed when assertions are on. Removes this instance's
   * entry from each of the nine listener maps before the superclass disposes it. Without this
   * step, the static maps would keep a strong reference to the instance and to its listeners after
   * disposal.
   */
  @Override
  public void dispose()
  {
    // Throws AssertionError when DebugAssert.check reports false. In this case that happens when
    // dispose runs a second time on the same object.
    if (!assertionsDisabled) {
      if (!DebugAssert.check((!isDisposed() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    // A map is still null if no instance ever registered a listener for that flag, so the null
    // check skips it. Calling remove for an instance that has no entry leaves the map unchanged.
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
    // Runs last, after the listener entries are gone. The disposed state that the opening
    // assertion tests is presumably set here, so calling dispose twice trips that assertion.
    super.dispose();
  }
  
  /**
   * Casts this object to PropertiesObject and asks the PropertiesType singleton to copy it. The
   * result is a new object on every call, and every copy accessor below returns it.
   */
  public PropertiesObject getCore()
  {
    return (PropertiesObject)PropertiesType.INSTANCE.copy((PropertiesObject)this);
  }
  
  /**
   * Always returns the same singleton, and the descriptor lookups for all nine flags go through
   * it.
   */
  public PropertiesType getType()
  {
    return PropertiesType.INSTANCE;
  }
  
  /**
   * Pairs this instance with the active descriptor from the type. A new BooleanParamRef is built
   * on every call, and applyActive passes this reference to listeners as the changed parameter.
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
  
  /**
   * Returns the field directly. Under assertions it first checks that the object is accessible.
   */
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
   * Public entry point for the flag. It checks accessibility with isAccessible() directly and then
   * hands off to applyActive, which does the work.
   */
  public void setActive(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyActive(value);
  }
  
  /**
   * Does the compare, store, hook and notify steps for the active flag. Example: if active is
   * true, applyActive(false) saves true as oldValue, stores false, calls onActiveChanged(true) and
   * fires (activeParameter(), false, true). A second applyActive(false) finds the values equal and
   * does nothing.
   */
  protected void applyActive(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    // This equality check is the only thing that stops redundant notifications. Without it, every
    // call would fire listeners even when the value did not change.
    if (value != this.active)
    {
      boolean oldValue = this.active;
      // The field is written before the hook and the listeners run, so either of them reading
      // isActive() sees the new value. The previous value reaches them only through oldValue.
      this.active = value;
      // The subclass hook runs before any external listener is notified.
      onActiveChanged(oldValue);
      // If no instance has ever registered an active listener, the map is still null and
      // notification is skipped.
      if (activeListeners != null)
      {
        ListenerSet listeners = (ListenerSet)activeListeners.get(this);
        if (listeners != null) {
          // The new value is passed before the old one. A listener that reads the arguments in the
          // opposite order would see the change backwards.
          listeners.fireValueChanged(activeParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook with an empty body apart from the accessibility assertion. Subclasses override it to
   * react to a change; when it runs, the field already holds the new value.
   */
  protected void onActiveChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Under assertions, the listener must be non-null and the object must be accessible and not yet
   * disposed. The method creates the shared map and this instance's set on demand, then adds the
   * listener.
   */
  public void addActiveListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    // The map is created on the first registration by any instance. After that it is reused for
    // every instance.
    if (activeListeners == null) {
      activeListeners = new HashMap();
    }
    // Looks up this instance's set through HashMap's equals and hashCode on the instance. A
    // missing set is created and stored before the listener is added.
    ListenerSet listeners = (ListenerSet)activeListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      activeListeners.put(this, listeners);
    }
    // Whether adding the same listener twice keeps one copy or two is decided by ListenerSet.
    listeners.addListener(listener);
  }
  
  /**
   * Unregisters a listener for the active flag. When the last listener of this instance is
   * removed, the instance's whole entry is removed as well.
   */
  public void removeActiveListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    // Under assertions, calling remove before any active listener has ever been registered is
    // treated as a caller error. Without assertions the null check below makes that call do
    // nothing.
    if (!assertionsDisabled) {
      if (!DebugAssert.check((activeListeners != null ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    if (activeListeners != null)
    {
      ListenerSet listeners = (ListenerSet)activeListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        // Dropping the empty set means applyActive later finds no entry and skips notification. It
        // also means the map no longer holds a reference to this instance.
        if (listeners.getListenerCount() == 0) {
          activeListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference that pairs this instance with the visible descriptor. applyVisible
   * sends it to listeners.
   */
  public BooleanParamRef visibleParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().visibleDescriptor());
  }
  
  /**
   * Returns the visible flag, which is true until it is changed.
   */
  public boolean isVisible()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.visible;
  }
  
  /**
   * Delegates to applyVisible once accessibility is confirmed.
   */
  public void setVisible(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyVisible(value);
  }
  
  /**
   * Example: visible starts true, so setVisible(true) returns without effect. setVisible(false)
   * stores false, calls onVisibleChanged(true), then fires (visibleParameter(), false, true) to
   * this instance's visible listeners, if it has any.
   */
  protected void applyVisible(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.visible)
    {
      boolean oldValue = this.visible;
      this.visible = value;
      // The hook runs before the listeners, and the field has already been updated.
      onVisibleChanged(oldValue);
      if (visibleListeners != null)
      {
        ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(visibleParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses to react to a visible change. It has no body apart from the accessibility
   * assertion.
   */
  protected void onVisibleChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Same preconditions as the other add methods: a non-null listener and an accessible object that
   * is not disposed. The visible map and this instance's set are created on first use.
   */
  public void addVisibleListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      visibleListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Removes the listener from this instance's visible set and drops the entry once the set is
   * empty. Under assertions, the map must already exist.
   */
  public void removeVisibleListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)visibleListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          visibleListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the selected parameter of this instance on each call.
   */
  public BooleanParamRef selectedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().selectedDescriptor());
  }
  
  /**
   * Returns the selected flag, which starts false.
   */
  public boolean isSelected()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.selected;
  }
  
  /**
   * Hands the value to applySelected after the accessibility check.
   */
  public void setSelected(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applySelected(value);
  }
  
  /**
   * Example: selected starts false. applySelected(true) stores true, calls
   * onSelectedChanged(false) and fires (selectedParameter(), true, false). A repeated
   * applySelected(true) sends nothing.
   */
  protected void applySelected(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.selected)
    {
      boolean oldValue = this.selected;
      this.selected = value;
      onSelectedChanged(oldValue);
      if (selectedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(selectedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses. It receives the previous selected value and can read the new one from the
   * field.
   */
  protected void onSelectedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Registers a selected listener. The shared map is created on the first registration by any
   * instance.
   */
  public void addSelectedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      selectedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * The entry for this instance disappears when its last selected listener is removed, which also
   * stops notification lookups from finding it.
   */
  public void removeSelectedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)selectedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          selectedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the recording parameter of this instance.
   */
  public BooleanParamRef recordingParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().recordingDescriptor());
  }
  
  /**
   * Returns the recording flag, which starts false.
   */
  public boolean isRecording()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.recording;
  }
  
  /**
   * Delegates to applyRecording after checking accessibility.
   */
  public void setRecording(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyRecording(value);
  }
  
  /**
   * The same change cycle applies to recording. Example: from false, applyRecording(true) stores
   * true, calls onRecordingChanged(false) and fires (recordingParameter(), true, false).
   */
  protected void applyRecording(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.recording)
    {
      boolean oldValue = this.recording;
      this.recording = value;
      onRecordingChanged(oldValue);
      if (recordingListeners != null)
      {
        ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(recordingParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses with no body apart from the assertion. It runs before recording listeners
   * are notified.
   */
  protected void onRecordingChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Requires a non-null listener and a live, accessible object when assertions are on. It creates
   * the recording map and this instance's set on demand.
   */
  public void addRecordingListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      recordingListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * When the recording map has never been created, assertions report an error; without assertions
   * the call returns quietly.
   */
  public void removeRecordingListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)recordingListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          recordingListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the locked parameter for listener notifications.
   */
  public BooleanParamRef lockedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().lockedDescriptor());
  }
  
  /**
   * Returns the locked flag, which starts false.
   */
  public boolean isLocked()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.locked;
  }
  
  /**
   * Delegates to applyLocked once accessibility is confirmed.
   */
  public void setLocked(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyLocked(value);
  }
  
  /**
   * Listeners and the hook fire only on a real change. Example: from false, applyLocked(true)
   * calls onLockedChanged(false) and then fires (lockedParameter(), true, false).
   */
  protected void applyLocked(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.locked)
    {
      boolean oldValue = this.locked;
      this.locked = value;
      onLockedChanged(oldValue);
      if (lockedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(lockedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses, run after the locked field is written and before listeners hear of the
   * change.
   */
  protected void onLockedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Adds a locked listener. The map is created lazily and shared by all instances, with one set
   * per instance.
   */
  public void addLockedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      lockedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Removing the last locked listener of this instance drops its entry, so later changes send no
   * notification.
   */
  public void removeLockedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)lockedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          lockedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the armed parameter on every call.
   */
  public BooleanParamRef armedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().armedDescriptor());
  }
  
  /**
   * Returns the armed flag, which starts true.
   */
  public boolean isArmed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.armed;
  }
  
  /**
   * Delegates to applyArmed after the accessibility check.
   */
  public void setArmed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyArmed(value);
  }
  
  /**
   * Example: armed starts true. applyArmed(false) stores false, calls onArmedChanged(true) and
   * fires (armedParameter(), false, true). applyArmed(true) afterwards reverses the change and
   * sends (true, false).
   */
  protected void applyArmed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.armed)
    {
      boolean oldValue = this.armed;
      this.armed = value;
      onArmedChanged(oldValue);
      if (armedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)armedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(armedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses. It receives the armed value from before the change.
   */
  protected void onArmedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Registers an armed listener, creating the shared map and this instance's set when they are
   * missing.
   */
  public void addArmedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)armedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      armedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Drops this instance's armed entry once its set reports zero listeners.
   */
  public void removeArmedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)armedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          armedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the soloed parameter of this instance.
   */
  public BooleanParamRef soloedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().soloedDescriptor());
  }
  
  /**
   * Returns the soloed flag, which starts true.
   */
  public boolean isSoloed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.soloed;
  }
  
  /**
   * Delegates to applySoloed after checking accessibility.
   */
  public void setSoloed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applySoloed(value);
  }
  
  /**
   * Example: soloed starts true, so applySoloed(true) does nothing. applySoloed(false) calls
   * onSoloedChanged(true) and fires (soloedParameter(), false, true).
   */
  protected void applySoloed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.soloed)
    {
      boolean oldValue = this.soloed;
      this.soloed = value;
      onSoloedChanged(oldValue);
      if (soloedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(soloedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses that runs on each real change of the soloed flag.
   */
  protected void onSoloedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Adds a soloed listener under the usual preconditions. It creates the map and the per-instance
   * set on first use.
   */
  public void addSoloedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      soloedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Removes a soloed listener and drops the empty set, so the map does not keep holding this
   * instance.
   */
  public void removeSoloedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)soloedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          soloedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the bypassed parameter for notifications.
   */
  public BooleanParamRef bypassedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().bypassedDescriptor());
  }
  
  /**
   * Returns the bypassed flag, which starts false.
   */
  public boolean isBypassed()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.bypassed;
  }
  
  /**
   * Delegates to applyBypassed after confirming accessibility.
   */
  public void setBypassed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyBypassed(value);
  }
  
  /**
   * Example: from false, applyBypassed(true) stores true, calls onBypassedChanged(false) and fires
   * (bypassedParameter(), true, false) if this instance has bypassed listeners.
   */
  protected void applyBypassed(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.bypassed)
    {
      boolean oldValue = this.bypassed;
      this.bypassed = value;
      onBypassedChanged(oldValue);
      if (bypassedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(bypassedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses, run before the bypassed listeners are notified.
   */
  protected void onBypassedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Registers a bypassed listener. The map is created once for all instances and the set once for
   * each instance.
   */
  public void addBypassedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      bypassedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Under assertions, the bypassed map must exist. The entry is dropped when its set becomes
   * empty.
   */
  public void removeBypassedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)bypassedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          bypassedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * Builds a fresh reference to the expanded parameter of this instance.
   */
  public BooleanParamRef expandedParameter()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return new BooleanParamRef(this, getType().expandedDescriptor());
  }
  
  /**
   * Returns the expanded flag, which starts true.
   */
  public boolean isExpanded()
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
    return this.expanded;
  }
  
  /**
   * Delegates to applyExpanded after the accessibility check.
   */
  public void setExpanded(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    applyExpanded(value);
  }
  
  /**
   * Example: expanded starts true. applyExpanded(false) stores false, calls
   * onExpandedChanged(true) and fires (expandedParameter(), false, true). Calling it again with
   * false sends nothing.
   */
  protected void applyExpanded(boolean value)
  {
    if (!assertionsDisabled) {
      if (!isAccessible()) {
        throw new AssertionError();
      }
    }
    if (value != this.expanded)
    {
      boolean oldValue = this.expanded;
      this.expanded = value;
      onExpandedChanged(oldValue);
      if (expandedListeners != null)
      {
        ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
        if (listeners != null) {
          listeners.fireValueChanged(expandedParameter(), value, oldValue);
        }
      }
    }
  }
  
  /**
   * Hook for subclasses, called with the previous expanded value.
   */
  protected void onExpandedChanged(boolean oldValue)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((isAccessible() ? 1 : 0) != 0)) {
        throw new AssertionError();
      }
    }
  }
  
  /**
   * Adds an expanded listener, creating the shared map and this instance's set when needed.
   */
  public void addExpandedListener(ValueListener listener)
  {
    if (!assertionsDisabled) {
      if (!DebugAssert.check((listener != null ? 1 : 0) != 0)) {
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
    ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
    if (listeners == null)
    {
      listeners = new ListenerSet();
      expandedListeners.put(this, listeners);
    }
    listeners.addListener(listener);
  }
  
  /**
   * Removes an expanded listener and drops this instance's entry when no expanded listeners
   * remain.
   */
  public void removeExpandedListener(ValueListener listener)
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
      ListenerSet listeners = (ListenerSet)expandedListeners.get(this);
      if (listeners != null)
      {
        listeners.removeListener(listener);
        if (listeners.getListenerCount() == 0) {
          expandedListeners.remove(this);
        }
      }
    }
  }
  
  /**
   * This accessor and the other type getters below each return the PropertiesType singleton from
   * getType(). They differ only in the interface type they declare.
   */
  @Override
  public ObjectType getObjectType()
  {
    return getType();
  }
  
  /**
   * This method and the other copy methods below each return a new copy from getCore(). For that
   * to compile, PropertiesObject must be a subtype of every declared return type.
   */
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
  
  /**
   * Also resolves to getCore(), so the result is a new copy and not this instance.
   */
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
   * Returns the copy built by PropertiesType through getCore() instead of calling super.clone().
   */
  @Override
  public Object clone()
  {
    return getCore();
  }
}
