/*
 * Holds a model item's name, UUID and parent container. Each property follows the same chain: a
 * public final setter calls an overridable apply method, which calls a store method. The store
 * method skips equal values, records the change, updates the field, calls a change hook and then
 * notifies listeners. For name and UUID, the setter also wraps this chain in a Context begin/end
 * pair when one is found. Listeners live in static maps that every instance shares, keyed by the
 * item. The provider accessors return either the shared Environment or this item resolved as a
 * Track.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.Context;
import com.drarovan.ramona.core.IdEvent;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;
import java.util.HashMap;
import java.util.UUID;

public abstract class AbstractNamedItem extends Element2 implements Provider {
  /**
   * Starts as the empty string, not null, and storeName refuses null, so getName never returns
   * null.
   */
  protected String name = "";
  /**
   * Stays null until attach or setUuid assigns it; storeUuid compares value.equals(uuid), so a
   * null current value is fine.
   */
  protected UUID uuid = null;
  protected Container parent;

  /**
   * Leaves the UUID and parent unset; attach is meant to fill them in later without recording a
   * change.
   */
  protected AbstractNamedItem() {}

  /**
   * Sets the fields directly instead of through storeUuid and storeParent, so no change is
   * recorded and no listener fires. The parent is then told this item owns it, and is registered
   * with this item as storeParent does.
   */
  protected final void attach(UUID uuid, Container parent) {
    this.uuid = uuid;
    assert FloatCoreModule.isCodeGenEnabled(parent != null);
    this.parent = parent;
    // Dereferences the parent, so when assertions are off a null parent fails here with a
    // NullPointerException.
    this.parent.setOwner(getContext().parentProperty(), this);
    registerWithParent(this.parent);
  }
  
  @Override
  public void dispose() {
    assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
    // Drops this item's entry from each shared static listener map before super.dispose, so the
    // maps no longer reference a disposed item.
    if(nameListeners != null) {
      nameListeners.remove(this);
    }
    if(idListeners != null) {
      idListeners.remove(this);
    }
    if(parentListeners != null) {
      parentListeners.remove(this);
    }
    super.dispose();
  }
  
  public Track asTrack() {
    // Casts this to Track before resolving, so calling it on an instance that is not a Track
    // throws ClassCastException.
    return (Track) Environment.INSTANCE.resolve((Track) this);
  }

  public Environment getContext() {
    return Environment.INSTANCE;
  }

  
  // ------------------------------------------------ Property(name)
  
  
  private static HashMap nameListeners;

  /**
   * Builds a fresh event pairing this item with the name property on every call; it is used both
   * for beginChange and for listener notification.
   */
  public ParameterValue createNameEvent() {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    return new ParameterValue(this, getContext().nameProperty());
  }

  public String getName() {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    return name;
  }

  public final void setName(String name) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    // Context.find may return null, and then the name changes without any beginChange/endChange
    // bracketing.
    Context context = Context.find(this);
    if(context!=null) context.beginChange(createNameEvent(), name);
    // Runs between beginChange and endChange, so the whole store, hook and listener sequence falls
    // inside one change.
    applyName(name);
    if(context!=null) context.endChange();
  }

  protected void applyName(String value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    storeName(value);
  }

  protected void storeName(String value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(value != null);
    // An equal value returns early with nothing recorded and no event, for example setting "a"
    // when the name is already "a"; a null value throws here.
    if(value.equals(name)) return;
    // The change is recorded with the new value before the field is overwritten.
    recordValueChange(getContext().nameProperty(), this, value);
    String old = name;
    name = value;
    // The hook sees the old value after the field already holds the new one, and it runs before
    // any listener.
    onNameChanged(old);
    if(nameListeners != null) {
      ListenerSet ls = (ListenerSet)nameListeners.get(this);
      // Listeners receive the new value first and the old value second.
      if(ls != null) ls.fireValueChanged(createNameEvent(), value, old);
    }
  }

  protected void onNameChanged(String old) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
  }

  public void addNameListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(listener != null);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
    // The map is created lazily on the first listener and shared by all instances, with each item
    // keyed to its own ListenerSet.
    if(nameListeners == null) {
      nameListeners = new HashMap();
    }
    ListenerSet ls = (ListenerSet)nameListeners.get(this);
    if(ls == null) {
      ls = new ListenerSet();
      nameListeners.put(this, ls);
    }
    ls.addListener(listener);
  }

  public void removeNameListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(nameListeners != null);
    if(nameListeners == null)return;
    ListenerSet ls = (ListenerSet)nameListeners.get(this);
    if(ls == null) return;
    ls.removeListener(listener);
    // An emptied set is removed so the shared map keeps no entries for items without listeners.
    if(ls.getListenerCount() == 0) {
      nameListeners.remove(this);
    }
  }

  // ------------------------------------------------ Property(uuid)
  
  private static HashMap idListeners;

  public IdEvent createUuidEvent() {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    return new IdEvent(this, getContext().uuidProperty());
  }

  public UUID getUuid() {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    return uuid;
  }

  public final void setUuid(UUID uuid) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    Context context = Context.find(this);
    // Brackets the UUID change exactly like setName, skipping the bracketing when no Context is
    // found.
    if(context!=null) context.beginChange(createUuidEvent(), uuid);
    applyUuid(uuid);
    if(context!=null) context.endChange();
  }

  protected void applyUuid(UUID value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    storeUuid(value);
  }

  protected void storeUuid(UUID value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(value != null);
    // An equal UUID returns early; otherwise the steps run in the same order as storeName.
    if(value.equals(uuid)) return;
    recordValueChange(getContext().uuidProperty(), this, value);
    UUID old = uuid;
    uuid = value;
    onUuidChanged(old);
    if(idListeners != null) {
      ListenerSet ls = (ListenerSet)idListeners.get(this);
      if(ls != null) ls.fireValueChanged(createUuidEvent(), value, old);
    }
  }

  protected void onUuidChanged(UUID old) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
  }

  public void addUuidListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(listener != null);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
    if(idListeners == null) {
      idListeners = new HashMap();
    }
    ListenerSet ls = (ListenerSet)idListeners.get(this);
    if(ls == null) {
      ls = new ListenerSet();
      idListeners.put(this, ls);
    }
    ls.addListener(listener);
  }

  public void removeUuidListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(idListeners != null);
    if(idListeners == null)return;
    ListenerSet ls = (ListenerSet)idListeners.get(this);
    if(ls == null) return;
    ls.removeListener(listener);
    if(ls.getListenerCount() == 0) {
      idListeners.remove(this);
    }
  }

  // ------------------------------------------------ Parent(parent)
  
  private static HashMap parentListeners;

  public Container getParent() {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    return parent;
  }

  /**
   * Unlike setName and setUuid, this never looks up a Context, so no beginChange/endChange wraps a
   * parent change.
   */
  public final void setParent(Component value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    applyParent(value);
  }

  protected void applyParent(Component value) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    // The value must be a Container, because the cast on the store call fails otherwise.
    assert FloatCoreModule.isCodeGenEnabled(value instanceof Container);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    storeParent((Container)value);
  }

  protected void storeParent(Container value) {
    assert FloatCoreModule.isCodeGenEnabled(value != null);
    assert FloatCoreModule.isCodeGenEnabled(value instanceof Container);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    // An equal parent returns early with nothing recorded and no ownership change.
    if(value.equals(parent)) return;
    recordReferenceChange(getContext().parentProperty(), this, value, true);
    Container old = parent;
    parent = value;
    if (value != null) {
      // The new container is told this item owns it under the parent property and is registered,
      // the same way attach does it.
      value.setOwner(getContext().parentProperty(), this);
      registerWithParent(value);
    }
    onParentChanged(old);
    if(parentListeners != null) {
      ListenerSet ls = (ListenerSet)parentListeners.get(this);
      if(ls != null) ls.fireValueChanged(new ParentEvent(this, getContext().parentProperty()), value, old);
    }
    // The previous container's owner is cleared only after the hook and listeners have run.
    if(old != null) {
      old.setOwner((PropertyKey) null, (ChangeContext) null);
    }
  }

  protected void onParentChanged(Container old) {
    assert FloatCoreModule.isCodeGenEnabled(isValid());
  }

  public void addParentListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(listener != null);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(!isDisposed());
    if(parentListeners == null) {
      parentListeners = new HashMap();
    }
    ListenerSet ls = (ListenerSet)parentListeners.get(this);
    if(ls == null) {
      ls = new ListenerSet();
      parentListeners.put(this, ls);
    }
    ls.addListener(listener);
  }

  public void removeParentListener(ValueListener listener) {
    assert FloatCoreModule.isCodeGenEnabled(listener != null);
    assert FloatCoreModule.isCodeGenEnabled(isValid());
    assert FloatCoreModule.isCodeGenEnabled(parentListeners != null);
    if(parentListeners == null)return;
    ListenerSet ls = (ListenerSet)parentListeners.get(this);
    if(ls == null) return;
    ls.removeListener(listener);
    if(ls.getListenerCount() == 0) {
      parentListeners.remove(this);
    }
  }

  // ------------------------------------------------
  // Overrides
  // ------------------------------------------------
  
  @Override
  public Scope getTarget() {
    // The Scope, Root, Registry, Session and Controller accessors all return the shared
    // Environment singleton.
    return getContext();
  }

  @Override
  public Element2 getNode() {
    // The Node, object handle, Device, Owner and change context accessors and clone all return
    // asTrack, so each one requires this item to be a Track.
    return asTrack();
  }

  @Override
  public Root getRoot() {
    return getContext();
  }

  @Override
  public ObjectHandle getObjectRef() {
    return asTrack();
  }

  @Override
  public Registry getRegistry() {
    return getContext();
  }

  @Override
  public Device getDevice() {
    return asTrack();
  }

  @Override
  public Session getSession() {
    return getContext();
  }

  @Override
  public Owner getOwner() {
    return asTrack();
  }

  @Override
  public ChangeContext getChangeContext() {
    return asTrack();
  }

  @Override
  public Controller getController() {
    return getContext();
  }

  @Override
  public Object clone() {
    // Returns the resolved track instead of building a copy.
    return asTrack();
  }
}
