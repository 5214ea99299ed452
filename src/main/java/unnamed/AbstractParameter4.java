/*
 * Abstract model node with three observable fields (a TimeBase mode and two doubles) plus three
 * undoable operations (position, bounds, style) whose work is left to subclasses. Each field
 * setter ignores an equal value; otherwise it calls beforeFieldChange with the field descriptor
 * from getContext, stores the value, runs an overridable hook, and notifies the listeners kept for
 * this instance in that field's static map. setModeWithUndo and the three operation setters wrap
 * their work between begin and end calls on the UndoContext found for this object, when there is
 * one. getContext throws in this class, and the valueRoute initializer calls it during
 * construction, so a subclass must override it.
 */
package unnamed;

import java.util.HashMap;

public abstract class AbstractParameter4 extends ModelNode implements Parameter4Model{

   @Override
   public void dispose() {
      // Each of the three static maps is cleared of this node so none keeps a disposed node
      // reachable.
      assert CoreAssert.check(!isDisposed());
      if (enumListeners != null) {
         enumListeners.remove(this);
      }
      if (primaryListeners != null) {
         primaryListeners.remove(this);
      }
      if (secondaryListeners != null) {
         secondaryListeners.remove(this);
      }
      super.dispose();
   }

   /**
    * Backs copyAsNode, copyAsHandle, copyAsChangeContext and clone.
    */
   public abstract Parameter4 copyState();

   /**
    * Shared across all instances, keyed by node, created on the first mode listener; each value is
    * that node's ListenerSet.
    */
   private static HashMap enumListeners = null;

   /**
    * A new node starts in BEATS mode with both doubles at 0.0.
    */
   protected TimeBase mode = TimeBase.BEATS;
   private static HashMap primaryListeners = null;

   protected double primaryValue = 0.0d;
   private static HashMap secondaryListeners = null;

   protected double secondaryValue = 0.0d;
   /**
    * Built once at construction; since this initializer runs before subclass field initializers, a
    * subclass's getContext override must not depend on its own instance fields.
    */
   private final com.drarovan.ramona.core.ObjectParamRef valueRoute = new com.drarovan.ramona.core.ObjectParamRef(this, this.getContext().valueRouteField());

   /**
    * Writes the field directly, with no beforeFieldChange call, hook or listener notification,
    * unlike applyMode.
    */
   protected final void setModeField(TimeBase newMode) {
      this.mode = newMode;
   }

   public Parameter4Context getContext() {
      // Subclasses must override this; every descriptor and event factory here depends on it.
      throw new IllegalStateException();
   }

   public com.drarovan.ramona.core.EnumParamRef createModeEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.EnumParamRef(this, getContext().modeField());
   }

   public TimeBase getMode() {
      assert CoreAssert.check(hasAccess());
      return this.mode;
   }

   public final void setModeWithUndo(TimeBase newMode) {
      assert CoreAssert.check(hasAccess());
      // When no undo context exists for this object, the mode is still changed, only without an
      // undo record.
      com.drarovan.ramona.core.UndoContext undoContext = com.drarovan.ramona.core.UndoContext.forObject(this);
      if (undoContext != null) {
         // The event and the new value are recorded before the change, and endValueChange closes
         // the record once applyMode has run.
         undoContext.beginValueChange(createModeEvent(), newMode);
      }
      setModeInternal(newMode);
      if (undoContext != null) {
         undoContext.endValueChange();
      }
   }

   /**
    * Overridable step between the undo bracket and applyMode.
    */
   protected void setModeInternal(TimeBase newMode) {
      assert CoreAssert.check(hasAccess());
      applyMode(newMode);
   }

   protected void applyMode(TimeBase newMode) {
      assert CoreAssert.check(hasAccess());
      // With assertions disabled, a null mode fails with NullPointerException at the equals call
      // below.
      assert CoreAssert.check(newMode != null);
      if (!newMode.equals(this.mode)) {
         // Called while the field still holds the old value. For example, switching from BEATS to
         // another mode calls beforeFieldChange, stores the new mode, calls onModeChanged(BEATS),
         // then fires (new mode, BEATS).
         beforeFieldChange(getContext().modeField(), this, newMode);
         TimeBase oldMode = this.mode;
         this.mode = newMode;
         onModeChanged(oldMode);
         // Only listeners registered for this instance are notified; other nodes' entries in the
         // shared map are untouched.
         ListenerSet listenerSet = enumListeners != null ? (ListenerSet) enumListeners.get(this) : null;
         if (listenerSet != null) {
            listenerSet.fireValueChanged(createModeEvent(), newMode, oldMode);
         }
      }
   }

   protected void onModeChanged(TimeBase oldMode) {
      assert CoreAssert.check(hasAccess());
   }

   public void addModeListener(ValueListener valueListener) {
      assert CoreAssert.check(valueListener != null);
      assert CoreAssert.check(hasAccess());
      assert CoreAssert.check(!isDisposed());
      // Lazily created, so memory is spent only once a mode listener exists.
      if (enumListeners == null) {
         enumListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet) enumListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         enumListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }

   public void removeModeListener(ValueListener valueListener) {
      assert CoreAssert.check(hasAccess());
      // With assertions disabled, a null map just makes the removal a no-op.
      assert CoreAssert.check(enumListeners != null);
      ListenerSet listenerSet = enumListeners != null ? (ListenerSet) enumListeners.get(this) : null;
      if (listenerSet != null) {
         listenerSet.removeListener(valueListener);
         // The emptied set is dropped so the static map holds only nodes with listeners.
         if (listenerSet.getListenerCount() == 0) {
            enumListeners.remove(this);
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.DoubleParamRef createPrimaryEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.DoubleParamRef(this, getContext().primaryValueField());
   }

   @Override
   public double getPrimaryValue() {
      assert CoreAssert.check(hasAccess());
      return this.primaryValue;
   }

   protected void setPrimaryValue(double newValue) {
      assert CoreAssert.check(hasAccess());
      // Uses != on doubles, so a NaN value always counts as a change and fires each time, while
      // 0.0 and -0.0 compare equal and a switch between them is ignored.
      if (newValue != this.primaryValue) {
         // The primary field descriptor comes from getContext and is handed over before the write,
         // so the old value is still in the field.
         beforeFieldChange(getContext().primaryValueField(), this, newValue);
         double oldValue = this.primaryValue;
         this.primaryValue = newValue;
         onPrimaryValueChanged(oldValue);
         // Listeners get the new and old value together with a fresh DoubleParamRef event.
         ListenerSet listenerSet = primaryListeners != null ? (ListenerSet) primaryListeners.get(this) : null;
         if (listenerSet != null) {
            listenerSet.fireValueChanged(createPrimaryEvent(), newValue, oldValue);
         }
      }
   }

   protected void onPrimaryValueChanged(double oldValue) {
      assert CoreAssert.check(hasAccess());
   }

   public void addPrimaryListener(ValueListener valueListener) {
      assert CoreAssert.check(valueListener != null);
      assert CoreAssert.check(hasAccess());
      assert CoreAssert.check(!isDisposed());
      // Same lazy creation as the mode map, but kept separate so primary and secondary listeners
      // never mix.
      if (primaryListeners == null) {
         primaryListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet) primaryListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         primaryListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }

   public void removePrimaryListener(ValueListener valueListener) {
      assert CoreAssert.check(hasAccess());
      assert CoreAssert.check(primaryListeners != null);
      ListenerSet listenerSet = primaryListeners != null ? (ListenerSet) primaryListeners.get(this) : null;
      if (listenerSet != null) {
         listenerSet.removeListener(valueListener);
         if (listenerSet.getListenerCount() == 0) {
            primaryListeners.remove(this);
         }
      }
   }

   @Override
   public com.drarovan.ramona.core.DoubleParamRef createSecondaryEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.DoubleParamRef(this, getContext().secondaryValueField());
   }

   @Override
   public double getSecondaryValue() {
      assert CoreAssert.check(hasAccess());
      return this.secondaryValue;
   }

   protected void setSecondaryValue(double newValue) {
      assert CoreAssert.check(hasAccess());
      // Same != comparison as the primary value, with the same NaN and signed-zero behavior.
      if (newValue != this.secondaryValue) {
         beforeFieldChange(getContext().secondaryValueField(), this, newValue);
         double oldValue = this.secondaryValue;
         this.secondaryValue = newValue;
         onSecondaryValueChanged(oldValue);
         // Only listeners added through addSecondaryListener for this instance are notified.
         ListenerSet listenerSet = secondaryListeners != null ? (ListenerSet) secondaryListeners.get(this) : null;
         if (listenerSet != null) {
            listenerSet.fireValueChanged(createSecondaryEvent(), newValue, oldValue);
         }
      }
   }

   protected void onSecondaryValueChanged(double oldValue) {
      assert CoreAssert.check(hasAccess());
   }

   public void addSecondaryListener(ValueListener valueListener) {
      assert CoreAssert.check(valueListener != null);
      assert CoreAssert.check(hasAccess());
      assert CoreAssert.check(!isDisposed());
      if (secondaryListeners == null) {
         secondaryListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet) secondaryListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         secondaryListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }

   public void removeSecondaryListener(ValueListener valueListener) {
      assert CoreAssert.check(hasAccess());
      assert CoreAssert.check(secondaryListeners != null);
      ListenerSet listenerSet = secondaryListeners != null ? (ListenerSet) secondaryListeners.get(this) : null;
      if (listenerSet != null) {
         listenerSet.removeListener(valueListener);
         if (listenerSet.getListenerCount() == 0) {
            secondaryListeners.remove(this);
         }
      }
   }

   public abstract Parameter4Descriptor createDescriptor();

   public abstract Parameter4 getParentDescriptor();

   @Override
   public boolean applyDescriptor(Parameter4Model other) {
      // Casts to Parameter4, so passing any other Parameter4Model implementation throws
      // ClassCastException.
      return applyDescriptorState((Parameter4) other);
   }

   protected abstract boolean applyDescriptorState(Parameter4 other);

   public com.drarovan.ramona.core.MethodCallRef createPositionEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.MethodCallRef(this, getContext().setPositionMethod());
   }

   @Override
   public final void setPosition(double x, double y) {
      assert CoreAssert.check(hasAccess());
      com.drarovan.ramona.core.UndoContext undoContext = com.drarovan.ramona.core.UndoContext.forObject(this);
      if (undoContext != null) {
         // x and y are boxed into an argument array in call order for the undo record before
         // applyPosition does the work.
         undoContext.beginCall(createPositionEvent(), new Object[]{Double.valueOf(x), Double.valueOf(y)});
      }
      applyPosition(x, y);
      if (undoContext != null) {
         undoContext.endCall();
      }
   }

   protected abstract void applyPosition(double x, double y);

   public com.drarovan.ramona.core.MethodCallRef createRangeEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.MethodCallRef(this, getContext().setBoundsMethod());
   }

   public final void setBounds(double x, double y, double width, double height, double depth, Object unit) {
      assert CoreAssert.check(hasAccess());
      // Same undo bracket as setPosition; when forObject returns null, applyBounds still runs
      // without a record.
      com.drarovan.ramona.core.UndoContext undoContext = com.drarovan.ramona.core.UndoContext.forObject(this);
      if (undoContext != null) {
         // The record's arguments are in the same order as the applyBounds call, with unit passed
         // as is.
         undoContext.beginCall(createRangeEvent(), new Object[]{Double.valueOf(x), Double.valueOf(y), Double.valueOf(width), Double.valueOf(height), Double.valueOf(depth), unit});
      }
      applyBounds(x, y, width, height, depth, unit);
      if (undoContext != null) {
         undoContext.endCall();
      }
   }

   protected abstract void applyBounds(double x, double y, double width, double height, double depth, Object unit);

   public com.drarovan.ramona.core.MethodCallRef createStyleEvent() {
      assert CoreAssert.check(hasAccess());
      return new com.drarovan.ramona.core.MethodCallRef(this, getContext().setStyleMethod());
   }

   public final void setStyle(double d, double d2, double d3, double d4, double d5, Object obj) {
      assert CoreAssert.check(hasAccess());
      // Same undo-bracket pattern as setPosition and setBounds, using the style method descriptor.
      com.drarovan.ramona.core.UndoContext undoContext = com.drarovan.ramona.core.UndoContext.forObject(this);
      if (undoContext != null) {
         undoContext.beginCall(createStyleEvent(), new Object[]{Double.valueOf(d), Double.valueOf(d2), Double.valueOf(d3), Double.valueOf(d4), Double.valueOf(d5), obj});
      }
      applyStyle(d, d2, d3, d4, d5, obj);
      if (undoContext != null) {
         undoContext.endCall();
      }
   }

   protected abstract void applyStyle(double d, double d2, double d3, double d4, double d5, Object obj);

   @Override
   public com.drarovan.ramona.core.ObjectParamRef getValueRoute() {
      assert CoreAssert.check(hasAccess());
      // Returns the same ref instance on every call, the one created at construction.
      return this.valueRoute;
   }

   @Override
   public ModelNode copyAsNode() {
      // Each copy-style view below delegates to copyState, and each kind view to getContext.
      return copyState();
   }

   @Override
   public HostContext getHostContext() {
      return getContext();
   }

   @Override
   public com.drarovan.ramona.core.ObjectHandle copyAsHandle() {
      return copyState();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext copyAsChangeContext() {
      return copyState();
   }

   @Override
   public KindHandle getKindHandle() {
      return getContext();
   }

   @Override
   public ObjectKind getObjectKind() {
      return getContext();
   }

   @Override
   public Object clone() {
      return copyState();
   }

   @Override
   public Parameter4Model getParentModel() {
      // Calls getParentDescriptor each time, and getDescriptorOwner below calls createDescriptor
      // each time.
      return getParentDescriptor();
   }

   @Override
   public DescriptorBase getDescriptorOwner() {
      return createDescriptor();
   }

   protected AbstractParameter4() {
      super();
   }
}
