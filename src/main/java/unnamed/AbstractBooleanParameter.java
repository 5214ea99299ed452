/*
 * Abstract model node holding one observable boolean, the enabled flag. setEnabled hands off to
 * applyEnabled, which stores a differing value, runs the onEnabledChanged hook, then notifies
 * listeners registered for this instance with a BooleanParamRef event. Listener sets live in one
 * static map shared by every instance and keyed by the node; a node's set is created on its first
 * add and removed when it empties or the node is disposed. The many overridden views forward
 * either to getKind, which returns the BooleanParameterKind singleton, or to toTypedValue, which
 * goes through that kind's copy.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

public abstract class AbstractBooleanParameter extends ValueNode implements BooleanValue
{

   @Override
   public void dispose()
   {
      // The listener map is static, so removing this node's entry stops the map from keeping a
      // disposed node reachable.
      assert ModelAssert.check(!isDisposed());
      if (booleanListeners != null) {
         booleanListeners.remove(this);
      }
      super.dispose();
   }

   /**
    * Shared by all instances and keyed by the node itself; stays null until the first listener is
    * added anywhere.
    */
   private static HashMap booleanListeners = null;

   protected boolean enabled = false;

   /**
    * The cast requires every concrete subclass to also be a BooleanParameter, or this throws
    * ClassCastException.
    */
   public BooleanParameter toTypedValue() {
      return (BooleanParameter) BooleanParameterKind.INSTANCE.copy((BooleanParameter) this);
   }

   public BooleanParameterKind getKind() {
      return BooleanParameterKind.INSTANCE;
   }

   public BooleanParameterOwner getOwner() {
      return (BooleanParameterOwner) super.getOwnerBase();
   }

   public com.drarovan.ramona.core.BooleanParamRef createEnabledEvent() {
      assert ModelAssert.check(hasAccess());
      return new com.drarovan.ramona.core.BooleanParamRef(this, getKind().enabledField());
   }

   public boolean isEnabled() {
      assert ModelAssert.check(hasAccess());
      return this.enabled;
   }

   public void setEnabled(boolean enabled) {
      assert hasAccess();
      applyEnabled(enabled);
   }

   protected void applyEnabled(boolean enabled) {
      assert hasAccess();
      // Equal values are a no-op, so calling setEnabled(true) twice notifies at most once.
      if (enabled != this.enabled) {
         boolean oldEnabled = this.enabled;
         // The field is written before the hook and the listeners run, so both observe the new
         // value and get the old one as an argument.
         this.enabled = enabled;
         onEnabledChanged(oldEnabled);
         // Tolerates a map that was never created, which means no listener was ever registered.
         ListenerSet listenerSet = booleanListeners != null ? (ListenerSet) booleanListeners.get(this) : null;
         if (listenerSet != null) {
            listenerSet.fireValueChanged(createEnabledEvent(), enabled, oldEnabled);
         }
      }
   }

   protected void onEnabledChanged(boolean oldEnabled) {
      assert ModelAssert.check(hasAccess());
   }

   public void addEnabledListener(ValueListener valueListener) {
      assert ModelAssert.check(valueListener != null);
      assert ModelAssert.check(hasAccess());
      assert ModelAssert.check(!isDisposed());
      // The map is created lazily, so nodes without listeners cost nothing here.
      if (booleanListeners == null) {
         booleanListeners = new HashMap();
      }
      ListenerSet listenerSet = (ListenerSet) booleanListeners.get(this);
      if (listenerSet == null) {
         listenerSet = new ListenerSet();
         booleanListeners.put(this, listenerSet);
      }
      listenerSet.addListener(valueListener);
   }

   public void removeEnabledListener(ValueListener valueListener) {
      assert ModelAssert.check(hasAccess());
      // With assertions disabled, a null map falls through the check below and the call does
      // nothing.
      assert ModelAssert.check(booleanListeners != null);
      ListenerSet listenerSet = booleanListeners != null ? (ListenerSet) booleanListeners.get(this) : null;
      if (listenerSet != null) {
         listenerSet.removeListener(valueListener);
         // Empty sets are dropped, so the map only holds nodes that still have listeners.
         if (listenerSet.getListenerCount() == 0) {
            booleanListeners.remove(this);
         }
      }
   }

   /**
    * This override and those below it each return either getKind() or toTypedValue().
    */
   @Override
   public OwnerNode getOwnerBase() {
      return getOwner();
   }

   @Override
   public ValueKind getKindBase() {
      return getKind();
   }

   @Override
   public ValueNode getTypedBase() {
      return toTypedValue();
   }

   @Override
   public ObjectKind getObjectKind() {
      return getKind();
   }

   @Override
   public OwnerHandle getOwnerRef() {
      return getOwner();
   }

   @Override
   public com.drarovan.ramona.core.ObjectHandle copyAsHandle() {
      return toTypedValue();
   }

   @Override
   public KindReference getKindRef() {
      return getKind();
   }

   @Override
   public TypedReference toTypedRef() {
      return toTypedValue();
   }

   @Override
   public KindOwner getKindOwner() {
      return getKind();
   }

   @Override
   public RouteValue toRouteValue() {
      return toTypedValue();
   }

   @Override
   public ClassInfo getKindRoot() {
      return getKind();
   }

   @Override
   public BaseNode toBoolValue() {
      return toTypedValue();
   }

   @Override
   public HostAlias getKindBind() {
      return getKind();
   }

   @Override
   public DelegateValue toBoolRef() {
      return toTypedValue();
   }

   @Override
   public com.drarovan.ramona.core.ChangeContext copyAsChangeContext() {
      return toTypedValue();
   }

   @Override
   public KindHandle getKindHandle() {
      return getKind();
   }

   protected AbstractBooleanParameter() {
      super();
   }

   /**
    * Intentionally empty and final, so subclasses cannot hook field initialization here.
    */
   protected final void initFields() {}

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   /**
    * Returns toTypedValue() instead of Object.clone.
    */
   @Override
   public Object clone() {
      return toTypedValue();
   }
}
