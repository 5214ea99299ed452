/*
 * Base class for model nodes that carry a name and four lazily created event dispatchers: state,
 * value, index and order. Each fire method builds an event and hands it to its dispatch method.
 * That method fires the node's own dispatcher if one exists and then fires the type-wide event
 * through fireTypeEvent. Name-change listeners live in one static map keyed by node, created on
 * the first addChangeListener. A node's entry is dropped when its last listener is removed or the
 * node is disposed. The many model accessors return either the NodeType singleton or the result of
 * getCoreObject.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ValueEvent;

import java.util.HashMap;

public abstract class ObservableNodeBase extends ModelObject implements ListenableNode {
   protected String name = "";
   protected EventDispatcher stateEvent;
   protected EventDispatcher valueEvent;
   protected EventDispatcher indexEvent;
   protected EventDispatcher orderEvent;
   // Shared by all nodes, keyed by the node that owns the listeners.
   private static HashMap changeListeners;

   protected ObservableNodeBase() {
      super();
   }

   protected final void initialize() {
   }

   @Override
   public void dispose() {
      assert Assertions.check(!this.isDisposed());

      if (changeListeners != null) {
         // Removing the entry stops the static map from keeping a disposed node and its listeners
         // reachable.
         changeListeners.remove(this);
      }

      super.dispose();
   }

   public NodeObject getCoreObject() {
      // Computed anew by NodeType.INSTANCE.copy(this) on each call. getModelObject,
      // getObjectHandle, clone and the other node accessors below all return this result.
      return (NodeObject)NodeType.INSTANCE.copy(this);
   }

   public NodeType getObjectType() {
      return NodeType.INSTANCE;
   }

   public ParameterValue createReference() {
      assert Assertions.check(this.isAccessAllowed());

      // applyName sends this reference to name-change listeners as the source of the change.
      return new ParameterValue(this, this.getObjectType().getNameField());
   }

   public String getName() {
      assert Assertions.check(this.isAccessAllowed());

      return this.name;
   }

   public void setName(String name) {
      assert this.isAccessAllowed();

      // Public entry that checks access and defers to applyName, which subclasses may override.
      this.applyName(name);
   }

   protected void applyName(String name) {
      assert this.isAccessAllowed();

      assert name != null;

      // Setting an equal name does nothing, with no hook and no listeners. Example: changing "a"
      // to "b" calls onNameChanged("a") and then fires (reference, "b", "a"), so subclass updates
      // happen before listeners run. With assertions off, a null name throws NullPointerException
      // here.
      if (!name.equals(this.name)) {
         String oldName = this.name;
         this.name = name;
         this.onNameChanged(oldName);
         if (changeListeners != null) {
            ListenerSet listeners = (ListenerSet)changeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(this.createReference(), name, oldName);
            }
         }
      }
   }

   protected void onNameChanged(String oldName) {
      // Empty hook that subclasses override. It runs after the field is updated and before
      // listeners are notified.
      assert Assertions.check(this.isAccessAllowed());

   }

   public void addChangeListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      assert Assertions.check(this.isAccessAllowed());

      assert Assertions.check(!this.isDisposed());

      // The shared map and this node's listener set are created only when the first listener
      // arrives.
      if (changeListeners == null) {
         changeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)changeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         changeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeChangeListener(ValueListener listener) {
      assert Assertions.check(this.isAccessAllowed());

      assert Assertions.check(changeListeners != null);

      // The assertion expects the map to exist, but this check still guards the case where
      // assertions are disabled.
      if (changeListeners != null) {
         ListenerSet listeners = (ListenerSet)changeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // An empty set is removed, so the map holds only nodes that still have listeners.
            if (listeners.getListenerCount() == 0) {
               changeListeners.remove(this);
            }
         }
      }
   }

   protected void fireStateEvent() {
      this.dispatchStateEvent(new StateEvent(this));
   }

   protected void dispatchStateEvent(StateEvent event) {
      if (this.stateEvent != null) {
         this.stateEvent.fireEvent(event);
      }

      // The type-wide event fires even when no per-node dispatcher was ever created.
      fireTypeEvent(this.getObjectType().getStateEventType(), this, event);
   }

   public void addStateListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      if (this.stateEvent == null) {
         this.stateEvent = new EventDispatcher();
      }

      this.stateEvent.addListener(listener);
   }

   public void removeStateListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      // This needs an earlier addStateListener, because a dispatcher that was never created is
      // null here. The same holds for the value, index and order removers.
      this.stateEvent.removeListener(listener);
   }

   protected void fireValueEvent() {
      this.dispatchValueEvent(new ValueEvent(this));
   }

   protected void dispatchValueEvent(ValueEvent event) {
      if (this.valueEvent != null) {
         this.valueEvent.fireEvent(event);
      }

      fireTypeEvent(this.getObjectType().getValueEventType(), this, event);
   }

   public void addValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      if (this.valueEvent == null) {
         this.valueEvent = new EventDispatcher();
      }

      this.valueEvent.addListener(listener);
   }

   public void removeValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      this.valueEvent.removeListener(listener);
   }

   protected void fireIndexEvent() {
      this.dispatchIndexEvent(new IndexEvent(this));
   }

   protected void dispatchIndexEvent(IndexEvent event) {
      if (this.indexEvent != null) {
         this.indexEvent.fireEvent(event);
      }

      fireTypeEvent(this.getObjectType().getIndexEventType(), this, event);
   }

   public void addIndexListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      if (this.indexEvent == null) {
         this.indexEvent = new EventDispatcher();
      }

      this.indexEvent.addListener(listener);
   }

   public void removeIndexListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      this.indexEvent.removeListener(listener);
   }

   protected void fireOrderEvent() {
      this.dispatchOrderEvent(new OrderEvent(this));
   }

   protected void dispatchOrderEvent(OrderEvent event) {
      if (this.orderEvent != null) {
         this.orderEvent.fireEvent(event);
      }

      fireTypeEvent(this.getObjectType().getOrderEventType(), this, event);
   }

   public void addOrderListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      if (this.orderEvent == null) {
         this.orderEvent = new EventDispatcher();
      }

      this.orderEvent.addListener(listener);
   }

   public void removeOrderListener(ValueListener listener) {
      assert Assertions.check(listener != null);

      this.orderEvent.removeListener(listener);
   }

   @Override
   public void checkInvariants() throws InvariantFailedException {
      super.checkInvariants();
   }

   @Override
   public ModelType getModelType() {
      return this.getObjectType();
   }

   @Override
   public ModelObject getModelObject() {
      return (ModelObject) this.getCoreObject();
   }

   @Override
   public TypeBackend getTypeBackend() {
      return this.getObjectType();
   }

   @Override
   public ObjectHandle getObjectHandle() {
      return this.getCoreObject();
   }

   @Override
   public HandleType getHandleType() {
      return this.getObjectType();
   }

   @Override
   public HandleObject getHandleObject() {
      return this.getCoreObject();
   }

   @Override
   public TypeInfo getTypeInfo() {
      return this.getObjectType();
   }

   @Override
   public BaseSetting getBaseSetting() {
      return this.getCoreObject();
   }

   @Override
   public ClassInfo getClassInfo() {
      return this.getObjectType();
   }

   @Override
   public BaseNode getBaseNode() {
      return this.getCoreObject();
   }

   @Override
   public HostAlias getHostAlias() {
      return this.getObjectType();
   }

   @Override
   public DelegateValue getDelegateValue() {
      return this.getCoreObject();
   }

   @Override
   public ChangeContext getChangeContext() {
      return this.getCoreObject();
   }

   @Override
   public QueryBackend getQueryBackend() {
      return this.getObjectType();
   }

   @Override
   public Object clone() {
      // Returns getCoreObject() instead of a field-by-field copy from Object.clone.
      return this.getCoreObject();
   }
}
