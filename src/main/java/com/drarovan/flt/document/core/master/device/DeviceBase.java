/*
 * Keeps a device's state as sixteen properties (a chain type string, fourteen boolean flags and a
 * slot number held in 0..9) plus an item list, and sends each change down one fixed path. A public
 * final setter opens an undo record when UndoContext.current returns one, calls the overridable
 * apply step, then closes the record. Apply hands off to store, which does nothing when the value
 * is unchanged; otherwise it calls notifyChange, writes the field, runs the onXChanged hook and
 * fires that property's listeners. Listener sets live in one static, lazily created map per
 * property, keyed by device instance, so all devices share these maps and dispose must clear its
 * own entries. Parameter descriptors come from params(), which subclasses must supply, and the
 * methods at the end forward to params() or model(); access is expected on the owner thread, which
 * the asserts check when Java assertions are enabled.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.HashMap;
import java.util.List;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.UndoContext;

import unnamed.DeviceApi;
import unnamed.ListenerSet;
import unnamed.ModelRef;
import unnamed.ParamBackend;
import unnamed.ParamRegistry;
import unnamed.ParamSet;
import unnamed.ParamSource;
import unnamed.SignalRef;
import unnamed.ValueListener;

import static unnamed.FloatCoreModule.isCodeGenEnabled;

/**
 * Base class of devices: undoable properties whose changes are reported to
 * listeners. The listener registries are static and keyed by device instance.
 */
public abstract class DeviceBase extends SignalRef implements DeviceApi {
   
   /**
    * Only subclasses create devices. The field initializers set each property's starting value,
    * and no listener map exists until the first add call for that property.
    */
   protected DeviceBase() {}
   
   /**
    * Subclasses supply the model. signalRef, handle, modelRef, changeContext and clone all return
    * this value, so they follow whatever a subclass returns here.
    */
   public abstract DeviceModel model();
   
   /**
    * Subclasses must override this. Every ref or value accessor, every setter call made while an
    * undo context is present, and every store that sees a real change calls it, and this version
    * throws IllegalStateException. Getters, and stores of an unchanged value, never reach it.
    */
   public DeviceParams params() {
      throw new IllegalStateException();
   }

   /**
    * Final and empty, so subclasses cannot add work at this point.
    */
   protected final void onInit() {
     // noop
   }

   /**
    * Removes this device's entry from each of the sixteen static listener maps before handing off
    * to the superclass, so the shared maps stop referring to the device and its listener sets. A
    * map that was never created is skipped by its null check. The item list has no listener map,
    * so it needs no step here.
    */
   @Override
   public void dispose() {
      // Guards against a second dispose only when Java assertions are enabled. Without them, each
      // remove below simply finds no entry for this device.
      assert isCodeGenEnabled(!isDisposed());
      if (chainTypeListeners != null) {
          chainTypeListeners.remove(this);
      }
      if (enabledListeners != null) {
          enabledListeners.remove(this);
      }
      if (expandedListeners != null) {
          expandedListeners.remove(this);
      }
      if (bypassedListeners != null) {
          bypassedListeners.remove(this);
      }
      if (activeListeners != null) {
          activeListeners.remove(this);
      }
      if (lockedListeners != null) {
          lockedListeners.remove(this);
      }
      if (pinnedListeners != null) {
          pinnedListeners.remove(this);
      }
      if (mutedListeners != null) {
          mutedListeners.remove(this);
      }
      if (soloedListeners != null) {
          soloedListeners.remove(this);
      }
      if (armedListeners != null) {
          armedListeners.remove(this);
      }
      if (recordingListeners != null) {
          recordingListeners.remove(this);
      }
      if (slotListeners != null) {
          slotListeners.remove(this);
      }
      if (hiddenListeners != null) {
          hiddenListeners.remove(this);
      }
      if (frozenListeners != null) {
          frozenListeners.remove(this);
      }
      if (collapsedListeners != null) {
          collapsedListeners.remove(this);
      }
      if (disabledListeners != null) {
          disabledListeners.remove(this);
      }
      // The superclass step runs only after every listener entry for this device is gone.
      super.dispose();
   }

   //---- chainType ----
   
   protected String chainType = "DEVICE_CHAIN";
   
   /**
    * One map shared by all devices, mapping each device that has chain-type listeners to its
    * ListenerSet. The first addChainTypeListener creates it, and it stays non-null after that even
    * when every entry has been removed.
    */
   private static HashMap chainTypeListeners;   
   
   /**
    * Builds a new ParameterValue on each call, pairing this device with the chain-type descriptor
    * from params(). Unlike the flags it is not a BooleanParamRef. It serves both as the undo key
    * and as the source handed to listeners.
    */
   public ParameterValue chainTypeValue() {
      assert isCodeGenEnabled(isOwnerThread());
      return new ParameterValue(this, params().chainTypeParam());
   }
   
   public String getChainType() {
      assert isCodeGenEnabled(isOwnerThread());
      return chainType;
   }
   
   /**
    * The undo record gets the ref and the new value before the change is applied, and commit
    * closes it afterwards. With no current UndoContext the value is applied with no record. The
    * commit still runs when the store step finds the value unchanged.
    */
   public final void setChainType(String chainType) {
      assert isCodeGenEnabled(isOwnerThread());   
      // UndoContext.current(this) may return null. Both undo calls are then skipped, and every
      // setter in this class follows the same pattern.
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(chainTypeValue(), chainType);
      }
      applyChainType(chainType);
      if (undo != null) {
         undo.commit();
      }
   }
   
   /**
    * Overridable step between the final setter and storeChainType. A subclass can adjust or react
    * to the value here before it is stored, the way applySlot clamps its range.
    */
   protected void applyChainType(String chainType) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeChainType(chainType);
   }
   
   /**
    * Precondition: chainType is non-null. With assertions off, a null reaches chainType.equals and
    * throws NullPointerException before any state changes. Strings are compared with equals, so a
    * distinct but equal string, such as new String("DEVICE_CHAIN") against the default, changes
    * nothing and fires nothing.
    */
   protected void storeChainType(String chainType) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(chainType != null);
      if (!chainType.equals(this.chainType)) {
         // notifyChange is passed the descriptor, this device and the new value while the field
         // still holds the old value.
         notifyChange(params().chainTypeParam(), this, chainType);
         final String oldValue = this.chainType;
         this.chainType = chainType;
         // The hook runs after the field is written and before listeners fire. It reads the new
         // value from the field, and whatever it changes is already in place when listeners are
         // called.
         onChainTypeChanged(oldValue);
         if (chainTypeListeners != null) {
             // The map and the set are looked up only after the hook returns, so a listener the
             // hook adds for this device is already included.
             final ListenerSet listenerReg = (ListenerSet) chainTypeListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(chainTypeValue(), chainType, oldValue);
             }
         }
      }
   }
   
   /**
    * Empty hook for subclasses. It receives the previous value, and the field already holds the
    * new one.
    */
   protected void onChainTypeChanged(String oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   /**
    * Creates the shared map on first use and this device's ListenerSet on its first listener. The
    * checks for a null listener and for a disposed device are asserts only, so they apply only
    * when Java assertions are enabled.
    */
   public void addChainTypeListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      // Lazy creation means devices that never get a listener leave the map null, which is why
      // every reader checks for null first.
      if (chainTypeListeners == null) {
          chainTypeListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) chainTypeListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          chainTypeListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   /**
    * The assert expects an earlier add. Without assertions, a remove when nothing was ever added
    * passes both null checks and does nothing. When a removal empties the set, the device's entry
    * is dropped so the map no longer holds this device.
    */
   public void removeChainTypeListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(chainTypeListeners != null);
      if (chainTypeListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) chainTypeListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  chainTypeListeners.remove(this);
              }
          }
      }
   }

   //---- enabled ----
   
   protected boolean enabled = true;
   
   /**
    * Shared by all devices. A device is a key here only from its first addEnabledListener until
    * its last listener is removed or dispose runs.
    */
   private static HashMap enabledListeners;   
   
   /**
    * Builds a new BooleanParamRef on each call, so two calls never return the same object and ==
    * between them is false.
    */
   public BooleanParamRef enabledRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().enabledParam());
   }
   
   /**
    * Overrides the interface getter. The field starts true, as expanded and active do; every other
    * flag starts false.
    */
   @Override
   public boolean isEnabled() {
      assert isCodeGenEnabled(isOwnerThread());
      return enabled;
   }
   
   /**
    * Example: with enabled already true and no undo context, setEnabled(true) passes through
    * applyEnabled, and storeEnabled returns at once with no notifyChange, hook or listener call.
    */
   public final void setEnabled(boolean enabled) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(enabledRef(), enabled);
      }
      applyEnabled(enabled);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyEnabled(boolean enabled) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeEnabled(enabled);
   }
   
   protected void storeEnabled(boolean enabled) {
      assert isCodeGenEnabled(isOwnerThread());
      // Primitive comparison, so repeating the current value is a no-op and only a real flip
      // notifies.
      if (enabled != this.enabled) {
         notifyChange(params().enabledParam(), this, enabled);
         final boolean oldValue = this.enabled;
         this.enabled = enabled;
         // onEnabledChanged runs before enabled listeners, so a subclass reacting in the hook acts
         // before any registered listener hears of the change.
         onEnabledChanged(oldValue);
         if (enabledListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) enabledListeners.get(this);
             if (listenerReg != null) {
                 // fireValueChanged is passed a fresh ref, the new value and the old value, in
                 // that order.
                 listenerReg.fireValueChanged(enabledRef(), enabled, oldValue);
             }
         }
      }
   }
   
   protected void onEnabledChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addEnabledListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      // The first listener for any device creates the map, and later devices reuse it.
      if (enabledListeners == null) {
          enabledListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) enabledListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          enabledListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeEnabledListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(enabledListeners != null);
      if (enabledListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) enabledListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              // Dropping the empty set keeps the map from holding devices that no longer have
              // listeners.
              if (listenerReg.getListenerCount() == 0) {
                  enabledListeners.remove(this);
              }
          }
      }
   }

   //---- expanded ----
   
   protected boolean expanded = true;
   
   /**
    * Same shape as the other listener maps: keys are device instances, values are their
    * ListenerSets.
    */
   private static HashMap expandedListeners;   
   
   public BooleanParamRef expandedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().expandedParam());
   }
   
   @Override
   public boolean isExpanded() {
      assert isCodeGenEnabled(isOwnerThread());
      return expanded;
   }
   
   /**
    * Example: with an undo context, setExpanded(false) on an expanded device records the ref with
    * false, flips the field through applyExpanded and storeExpanded, fires expanded listeners with
    * new value false and old value true, then commits.
    */
   public final void setExpanded(boolean expanded) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(expandedRef(), expanded);
      }
      applyExpanded(expanded);
      if (undo != null) {
         undo.commit();
      }
   }
   
   /**
    * Subclasses intercept expanded changes by overriding this step, because the setter is final. A
    * direct call to storeExpanded skips both the undo record and this step.
    */
   protected void applyExpanded(boolean expanded) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeExpanded(expanded);
   }
   
   protected void storeExpanded(boolean expanded) {
      assert isCodeGenEnabled(isOwnerThread());
      if (expanded != this.expanded) {
         notifyChange(params().expandedParam(), this, expanded);
         final boolean oldValue = this.expanded;
         this.expanded = expanded;
         // The hook sees the field already set to the new value and gets the old one as its
         // argument.
         onExpandedChanged(oldValue);
         if (expandedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) expandedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(expandedRef(), expanded, oldValue);
             }
         }
      }
   }
   
   /**
    * Because the hook runs only on a real change of a boolean, the new value is always !oldValue.
    */
   protected void onExpandedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addExpandedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (expandedListeners == null) {
          expandedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) expandedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          expandedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeExpandedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(expandedListeners != null);
      if (expandedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) expandedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  expandedListeners.remove(this);
              }
          }
      }
   }

   //---- bypassed ----
   
   protected boolean bypassed = false;
   
   /**
    * Static, so one map serves every device, but each device keeps its own ListenerSet inside it.
    */
   private static HashMap bypassedListeners;   
   
   public BooleanParamRef bypassedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().bypassedParam());
   }
   
   public boolean isBypassed() {
      assert isCodeGenEnabled(isOwnerThread());
      return bypassed;
   }
   
   public final void setBypassed(boolean bypassed) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(bypassedRef(), bypassed);
      }
      applyBypassed(bypassed);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyBypassed(boolean bypassed) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeBypassed(bypassed);
   }
   
   /**
    * Order inside a real change: notifyChange, field write, onBypassedChanged, then listeners.
    * Listeners therefore see the stored value and the hook's effects.
    */
   protected void storeBypassed(boolean bypassed) {
      assert isCodeGenEnabled(isOwnerThread());
      if (bypassed != this.bypassed) {
         notifyChange(params().bypassedParam(), this, bypassed);
         final boolean oldValue = this.bypassed;
         this.bypassed = bypassed;
         onBypassedChanged(oldValue);
         if (bypassedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) bypassedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(bypassedRef(), bypassed, oldValue);
             }
         }
      }
   }
   
   /**
    * Empty hook for subclasses, called only on a real change, so the current value is !oldValue.
    */
   protected void onBypassedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   /**
    * Because each device has its own ListenerSet, a listener added to one device is not called for
    * changes on another, even though the map is static.
    */
   public void addBypassedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (bypassedListeners == null) {
          bypassedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) bypassedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          bypassedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeBypassedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(bypassedListeners != null);
      if (bypassedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) bypassedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  bypassedListeners.remove(this);
              }
          }
      }
   }

   //---- active ----
   
   protected boolean active = true;
   
   private static HashMap activeListeners;   
   
   public BooleanParamRef activeRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().activeParam());
   }
   
   /**
    * Overrides the interface getter; active starts true.
    */
   @Override
   public boolean isActive() {
      assert isCodeGenEnabled(isOwnerThread());
      return active;
   }
   
   /**
    * The undo record is opened and closed around applyActive, so whatever an overriding
    * applyActive changes happens inside that one record.
    */
   public final void setActive(boolean active) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(activeRef(), active);
      }
      applyActive(active);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyActive(boolean active) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeActive(active);
   }
   
   protected void storeActive(boolean active) {
      assert isCodeGenEnabled(isOwnerThread());
      // Only a real flip reaches params(), so storing the current value works even before a
      // subclass's params() is usable.
      if (active != this.active) {
         notifyChange(params().activeParam(), this, active);
         final boolean oldValue = this.active;
         this.active = active;
         onActiveChanged(oldValue);
         if (activeListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) activeListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(activeRef(), active, oldValue);
             }
         }
      }
   }
   
   protected void onActiveChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addActiveListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (activeListeners == null) {
          activeListeners = new HashMap();
      }
      // Listeners for one device accumulate in a single ListenerSet, whichever add call created
      // it.
      ListenerSet listenerReg = (ListenerSet) activeListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          activeListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeActiveListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(activeListeners != null);
      if (activeListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) activeListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  // After the entry is dropped, the next addActiveListener for this device builds
                  // a new ListenerSet.
                  activeListeners.remove(this);
              }
          }
      }
   }

   //---- locked ----
   
   protected boolean locked = false;
   
   private static HashMap lockedListeners;   
   
   public BooleanParamRef lockedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().lockedParam());
   }
   
   public boolean isLocked() {
      assert isCodeGenEnabled(isOwnerThread());
      return locked;
   }
   
   /**
    * No code in this class reads locked, so the other setters here work the same whatever its
    * value.
    */
   public final void setLocked(boolean locked) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(lockedRef(), locked);
      }
      applyLocked(locked);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyLocked(boolean locked) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeLocked(locked);
   }
   
   protected void storeLocked(boolean locked) {
      assert isCodeGenEnabled(isOwnerThread());
      // Compared before params() is called, so an unchanged value never touches the descriptor.
      if (locked != this.locked) {
         notifyChange(params().lockedParam(), this, locked);
         final boolean oldValue = this.locked;
         this.locked = locked;
         onLockedChanged(oldValue);
         if (lockedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) lockedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(lockedRef(), locked, oldValue);
             }
         }
      }
   }
   
   /**
    * Empty hook; the field already holds the new value when it runs.
    */
   protected void onLockedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addLockedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (lockedListeners == null) {
          lockedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) lockedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          lockedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeLockedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(lockedListeners != null);
      if (lockedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) lockedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  lockedListeners.remove(this);
              }
          }
      }
   }

   //---- pinned ----
   
   protected boolean pinned = false;
   
   private static HashMap pinnedListeners;   
   
   public BooleanParamRef pinnedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().pinnedParam());
   }
   
   public boolean isPinned() {
      assert isCodeGenEnabled(isOwnerThread());
      return pinned;
   }
   
   /**
    * pinned defaults to false, so setPinned(false) on a new device records and commits when an
    * undo context exists but stores nothing and fires nothing.
    */
   public final void setPinned(boolean pinned) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(pinnedRef(), pinned);
      }
      applyPinned(pinned);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyPinned(boolean pinned) {
      assert isCodeGenEnabled(isOwnerThread());     
      storePinned(pinned);
   }
   
   protected void storePinned(boolean pinned) {
      assert isCodeGenEnabled(isOwnerThread());
      // Same guard as the other flags: only a value different from the field continues past this
      // check.
      if (pinned != this.pinned) {
         notifyChange(params().pinnedParam(), this, pinned);
         final boolean oldValue = this.pinned;
         this.pinned = pinned;
         onPinnedChanged(oldValue);
         if (pinnedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) pinnedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(pinnedRef(), pinned, oldValue);
             }
         }
      }
   }
   
   protected void onPinnedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   /**
    * The null-listener and disposed checks are asserts, so they hold only when Java assertions are
    * enabled.
    */
   public void addPinnedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (pinnedListeners == null) {
          pinnedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) pinnedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          pinnedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removePinnedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(pinnedListeners != null);
      if (pinnedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) pinnedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  pinnedListeners.remove(this);
              }
          }
      }
   }

   //---- muted ----
   
   protected boolean muted = false;
   
   private static HashMap mutedListeners;   
   
   public BooleanParamRef mutedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().mutedParam());
   }
   
   public boolean isMuted() {
      assert isCodeGenEnabled(isOwnerThread());
      return muted;
   }
   
   /**
    * Like every setter here it is final; subclasses change behaviour through applyMuted or
    * onMutedChanged.
    */
   public final void setMuted(boolean muted) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(mutedRef(), muted);
      }
      applyMuted(muted);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyMuted(boolean muted) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeMuted(muted);
   }
   
   protected void storeMuted(boolean muted) {
      assert isCodeGenEnabled(isOwnerThread());
      if (muted != this.muted) {
         // notifyChange is passed the new value while muted still holds the old one.
         notifyChange(params().mutedParam(), this, muted);
         final boolean oldValue = this.muted;
         this.muted = muted;
         onMutedChanged(oldValue);
         if (mutedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) mutedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(mutedRef(), muted, oldValue);
             }
         }
      }
   }
   
   /**
    * Called only after a real change, so a subclass can read muted for the new value and use
    * oldValue for the previous one.
    */
   protected void onMutedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addMutedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (mutedListeners == null) {
          mutedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) mutedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          mutedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeMutedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(mutedListeners != null);
      if (mutedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) mutedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  mutedListeners.remove(this);
              }
          }
      }
   }

   //---- soloed ----
   
   protected boolean soloed = false;
   
   private static HashMap soloedListeners;   
   
   public BooleanParamRef soloedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().soloedParam());
   }
   
   public boolean isSoloed() {
      assert isCodeGenEnabled(isOwnerThread());
      return soloed;
   }
   
   /**
    * The undo record holds the requested value, which storeSoloed writes unchanged, since soloed
    * has no range step.
    */
   public final void setSoloed(boolean soloed) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(soloedRef(), soloed);
      }
      applySoloed(soloed);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applySoloed(boolean soloed) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeSoloed(soloed);
   }
   
   protected void storeSoloed(boolean soloed) {
      assert isCodeGenEnabled(isOwnerThread());
      // A repeated setSoloed with the current value returns here without notifying anyone.
      if (soloed != this.soloed) {
         notifyChange(params().soloedParam(), this, soloed);
         final boolean oldValue = this.soloed;
         this.soloed = soloed;
         onSoloedChanged(oldValue);
         if (soloedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) soloedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(soloedRef(), soloed, oldValue);
             }
         }
      }
   }
   
   protected void onSoloedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   /**
    * The first soloed listener on any device creates the shared map; each device then gets its own
    * set.
    */
   public void addSoloedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (soloedListeners == null) {
          soloedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) soloedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          soloedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeSoloedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(soloedListeners != null);
      if (soloedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) soloedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  soloedListeners.remove(this);
              }
          }
      }
   }

   //---- armed ----
   
   protected boolean armed = false;
   
   private static HashMap armedListeners;   
   
   public BooleanParamRef armedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().armedParam());
   }
   
   public boolean isArmed() {
      assert isCodeGenEnabled(isOwnerThread());
      return armed;
   }
   
   /**
    * With no undo context the change is applied directly and cannot be recorded afterwards.
    */
   public final void setArmed(boolean armed) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(armedRef(), armed);
      }
      applyArmed(armed);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyArmed(boolean armed) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeArmed(armed);
   }
   
   protected void storeArmed(boolean armed) {
      assert isCodeGenEnabled(isOwnerThread());
      // Only a real flip notifies; the old value is captured before the field is overwritten so
      // listeners can receive both.
      if (armed != this.armed) {
         notifyChange(params().armedParam(), this, armed);
         final boolean oldValue = this.armed;
         this.armed = armed;
         onArmedChanged(oldValue);
         if (armedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) armedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(armedRef(), armed, oldValue);
             }
         }
      }
   }
   
   protected void onArmedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addArmedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (armedListeners == null) {
          armedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) armedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          armedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeArmedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(armedListeners != null);
      if (armedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) armedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  armedListeners.remove(this);
              }
          }
      }
   }

   //---- recording ----
   
   protected boolean recording = false;
   
   private static HashMap recordingListeners;   
   
   public BooleanParamRef recordingRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().recordingParam());
   }
   
   public boolean isRecording() {
      assert isCodeGenEnabled(isOwnerThread());
      return recording;
   }
   
   /**
    * Example: on a new device, setRecording(true) flips the default false to true and fires
    * recording listeners with true and false.
    */
   public final void setRecording(boolean recording) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(recordingRef(), recording);
      }
      applyRecording(recording);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyRecording(boolean recording) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeRecording(recording);
   }
   
   protected void storeRecording(boolean recording) {
      assert isCodeGenEnabled(isOwnerThread());
      // Reaching past this check means the new value is !this.recording, since the field is a
      // boolean.
      if (recording != this.recording) {
         notifyChange(params().recordingParam(), this, recording);
         final boolean oldValue = this.recording;
         this.recording = recording;
         onRecordingChanged(oldValue);
         if (recordingListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) recordingListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(recordingRef(), recording, oldValue);
             }
         }
      }
   }
   
   /**
    * Empty hook for subclasses; the field already holds the new value.
    */
   protected void onRecordingChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addRecordingListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (recordingListeners == null) {
          recordingListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) recordingListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          recordingListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeRecordingListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(recordingListeners != null);
      if (recordingListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) recordingListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  recordingListeners.remove(this);
              }
          }
      }
   }

   //---- slot ----
   
   protected byte slot = 0;
   
   /**
    * Listener map for the slot, keyed and cleared like the boolean maps.
    */
   private static HashMap slotListeners;   
   
   /**
    * Builds a new IntParamRef on each call. It is the undo key in setSlot and the source passed to
    * slot listeners.
    */
   public IntParamRef slotRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new IntParamRef(this, params().slotParam());
   }
   
   /**
    * Returns the byte field widened to int. When the slot is written through applySlot it lies in
    * 0..9.
    */
   public int getSlot() {
      assert isCodeGenEnabled(isOwnerThread());
      return slot;
   }
   
   /**
    * The same 0..9 clamp appears in the undo record and in applySlot. The two must use the same
    * bounds, or undo would restore a value different from the one stored.
    */
   public final void setSlot(int slot) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      // undo.record receives the value that applySlot stores, clamped to 0..9: for setSlot(12),
      // the record gets 9.
      if (undo != null) {
         undo.record(slotRef(), Math.min(Math.max(slot, 0), 9));
      }
      applySlot(slot);
      if (undo != null) {
         undo.commit();
      }
   }
   
   /**
    * Clamps to 0..9 before storing: -3 becomes 0, 12 becomes 9 and 5 stays 5. A subclass that
    * overrides this step and drops the clamp must still pass storeSlot a value in range.
    */
   protected void applySlot(int slot) {
      assert isCodeGenEnabled(isOwnerThread());     
      assert isCodeGenEnabled(isOwnerThread());
      { 
      //---- rangeCheck
         slot = Math.min(Math.max(slot, 0), 9);
      }
      storeSlot(slot);
   }
   
   /**
    * The 0..9 range is only asserted here, not enforced. Callers other than applySlot must clamp
    * first, because with assertions off the byte cast wraps, so 300 would be stored as 44.
    */
   protected void storeSlot(int slot) {
      assert isCodeGenEnabled(slot >= 0);
      assert isCodeGenEnabled(slot <= 9);
      assert isCodeGenEnabled(isOwnerThread());
      // The int argument is compared with the widened byte field, so the clamped value is compared
      // exactly.
      if (slot != this.slot) {
         notifyChange(params().slotParam(), this, slot);
         final byte oldValue = this.slot;
         // For values in 0..9 the cast loses nothing.
         this.slot = (byte) slot;
         // The byte oldValue is widened to the hook's int parameter.
         onSlotChanged(oldValue);
         if (slotListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) slotListeners.get(this);
             if (listenerReg != null) {
                 // Listeners are passed the int new value and the byte old value.
                 listenerReg.fireValueChanged(slotRef(), slot, oldValue);
             }
         }
      }
   }
   
   /**
    * Receives the previous slot as an int; the field already holds the new one.
    */
   protected void onSlotChanged(int oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addSlotListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (slotListeners == null) {
          slotListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) slotListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          slotListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeSlotListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(slotListeners != null);
      if (slotListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) slotListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  slotListeners.remove(this);
              }
          }
      }
   }

   //---- hidden ----
   
   protected boolean hidden = false;
   
   private static HashMap hiddenListeners;   
   
   /**
    * Overrides an interface accessor. Like the other refs, it builds a new object from params() on
    * each call.
    */
   @Override
   public BooleanParamRef hiddenRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().hiddenParam());
   }
   
   public boolean isHidden() {
      assert isCodeGenEnabled(isOwnerThread());
      return hidden;
   }
   
   /**
    * Only a call through this setter is undoable; a direct storeHidden changes the field with no
    * record.
    */
   public final void setHidden(boolean hidden) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(hiddenRef(), hidden);
      }
      applyHidden(hidden);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyHidden(boolean hidden) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeHidden(hidden);
   }
   
   protected void storeHidden(boolean hidden) {
      assert isCodeGenEnabled(isOwnerThread());
      // Only a real flip continues, so the hook and listeners always see a changed value.
      if (hidden != this.hidden) {
         notifyChange(params().hiddenParam(), this, hidden);
         final boolean oldValue = this.hidden;
         this.hidden = hidden;
         onHiddenChanged(oldValue);
         if (hiddenListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) hiddenListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(hiddenRef(), hidden, oldValue);
             }
         }
      }
   }
   
   protected void onHiddenChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addHiddenListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (hiddenListeners == null) {
          hiddenListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) hiddenListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          hiddenListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeHiddenListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(hiddenListeners != null);
      if (hiddenListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) hiddenListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  hiddenListeners.remove(this);
              }
          }
      }
   }

   //---- frozen ----
   
   protected boolean frozen = false;
   
   private static HashMap frozenListeners;   
   
   /**
    * Overrides an interface accessor and builds a new ref from params() on each call.
    */
   @Override
   public BooleanParamRef frozenRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().frozenParam());
   }
   
   public boolean isFrozen() {
      assert isCodeGenEnabled(isOwnerThread());
      return frozen;
   }
   
   /**
    * The record is opened before applyFrozen and committed after it, even when the store step
    * finds nothing to change.
    */
   public final void setFrozen(boolean frozen) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(frozenRef(), frozen);
      }
      applyFrozen(frozen);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyFrozen(boolean frozen) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeFrozen(frozen);
   }
   
   protected void storeFrozen(boolean frozen) {
      assert isCodeGenEnabled(isOwnerThread());
      // The old value is captured before the write so the hook and listeners can receive it.
      if (frozen != this.frozen) {
         notifyChange(params().frozenParam(), this, frozen);
         final boolean oldValue = this.frozen;
         this.frozen = frozen;
         onFrozenChanged(oldValue);
         if (frozenListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) frozenListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(frozenRef(), frozen, oldValue);
             }
         }
      }
   }
   
   protected void onFrozenChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addFrozenListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (frozenListeners == null) {
          frozenListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) frozenListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          frozenListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeFrozenListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(frozenListeners != null);
      if (frozenListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) frozenListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  frozenListeners.remove(this);
              }
          }
      }
   }

   //---- collapsed ----
   
   protected boolean collapsed = false;
   
   private static HashMap collapsedListeners;   
   
   /**
    * Overrides an interface accessor; each call builds a new ref from params().
    */
   @Override
   public BooleanParamRef collapsedRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().collapsedParam());
   }
   
   public boolean isCollapsed() {
      assert isCodeGenEnabled(isOwnerThread());
      return collapsed;
   }
   
   /**
    * Subclasses intercept through applyCollapsed, because this setter is final.
    */
   public final void setCollapsed(boolean collapsed) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(collapsedRef(), collapsed);
      }
      applyCollapsed(collapsed);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyCollapsed(boolean collapsed) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeCollapsed(collapsed);
   }
   
   protected void storeCollapsed(boolean collapsed) {
      assert isCodeGenEnabled(isOwnerThread());
      // collapsed is independent of expanded: neither setter touches the other field, so both can
      // be true at once.
      if (collapsed != this.collapsed) {
         notifyChange(params().collapsedParam(), this, collapsed);
         final boolean oldValue = this.collapsed;
         this.collapsed = collapsed;
         onCollapsedChanged(oldValue);
         if (collapsedListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) collapsedListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(collapsedRef(), collapsed, oldValue);
             }
         }
      }
   }
   
   protected void onCollapsedChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   /**
    * The map and the per-device set are created on demand, as for every property.
    */
   public void addCollapsedListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (collapsedListeners == null) {
          collapsedListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) collapsedListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          collapsedListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   public void removeCollapsedListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(collapsedListeners != null);
      if (collapsedListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) collapsedListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  collapsedListeners.remove(this);
              }
          }
      }
   }

   //---- disabled ----
   
   protected boolean disabled = false;
   
   private static HashMap disabledListeners;   
   
   /**
    * Overrides an interface accessor; each call builds a new ref from params().
    */
   @Override
   public BooleanParamRef disabledRef() {
      assert isCodeGenEnabled(isOwnerThread());
      return new BooleanParamRef(this, params().disabledParam());
   }
   
   public boolean isDisabled() {
      assert isCodeGenEnabled(isOwnerThread());
      return disabled;
   }
   
   /**
    * disabled is a separate field from enabled. Neither setter touches the other, so both can be
    * true at the same time.
    */
   public final void setDisabled(boolean disabled) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         undo.record(disabledRef(), disabled);
      }
      applyDisabled(disabled);
      if (undo != null) {
         undo.commit();
      }
   }
   
   protected void applyDisabled(boolean disabled) {
      assert isCodeGenEnabled(isOwnerThread());     
      storeDisabled(disabled);
   }
   
   protected void storeDisabled(boolean disabled) {
      assert isCodeGenEnabled(isOwnerThread());
      // A real flip notifies, writes, runs onDisabledChanged and then fires disabled listeners, in
      // that order.
      if (disabled != this.disabled) {
         notifyChange(params().disabledParam(), this, disabled);
         final boolean oldValue = this.disabled;
         this.disabled = disabled;
         onDisabledChanged(oldValue);
         if (disabledListeners != null) {
             final ListenerSet listenerReg = (ListenerSet) disabledListeners.get(this);
             if (listenerReg != null) {
                 listenerReg.fireValueChanged(disabledRef(), disabled, oldValue);
             }
         }
      }
   }
   
   protected void onDisabledChanged(boolean oldValue) {
      assert isCodeGenEnabled(isOwnerThread());
   }
   
   public void addDisabledListener(ValueListener listener) {
      assert isCodeGenEnabled(listener != null);
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(!isDisposed());
      if (disabledListeners == null) {
          disabledListeners = new HashMap();
      }
      ListenerSet listenerReg = (ListenerSet) disabledListeners.get(this);
      if (listenerReg == null) {
          listenerReg = new ListenerSet();
          disabledListeners.put(this, listenerReg);
      }
      listenerReg.addListener(listener);
   }
   
   /**
    * Dropping the empty set leaves dispose with one less entry to clear.
    */
   public void removeDisabledListener(ValueListener listener) {
      assert isCodeGenEnabled(isOwnerThread());
      assert isCodeGenEnabled(disabledListeners != null);
      if (disabledListeners != null) {
          final ListenerSet listenerReg = (ListenerSet) disabledListeners.get(this);
          if (listenerReg != null) {
              listenerReg.removeListener(listener);
              if (listenerReg.getListenerCount() == 0) {
                  disabledListeners.remove(this);
              }
          }
      }
   }

   //---- items ----
   
   public ListParamRef itemsRef() {
      // ListParamRef for the items descriptor. In this class it serves only as the undo key, since
      // items have no listener map.
      assert isCodeGenEnabled(isOwnerThread());
      return new ListParamRef(this, params().itemsParam());
   }
   
   /**
    * Unlike the property setters, it has no apply step, no change check and no listener map. The
    * list goes straight to the subclass's storeItems, whatever its content, null included.
    */
   @Override
   public final void setItems(List items) {
      assert isCodeGenEnabled(isOwnerThread());   
      final UndoContext undo = UndoContext.current(this);
      if (undo != null) {
         // The undo record gets the list wrapped in a one-element Object array rather than the
         // list itself.
         undo.record(itemsRef(), new Object[]{items});
      }
      storeItems(items);
      if (undo != null) {
         // list edits close the undo record with complete(), not commit()
         undo.complete();
      }
   }
   
   /**
    * Subclasses store the list and do any change detection or notification themselves, because
    * setItems passes every call through.
    */
   protected abstract void storeItems(List items);

   /**
    * paramSet, backend, paramRegistry and paramSource all return params(), so each throws
    * IllegalStateException unless a subclass overrides params().
    */
   @Override
   public ParamSet paramSet() {
      return params();
   }

   /**
    * signalRef, handle, modelRef and changeContext all return model(), so the DeviceModel type
    * must be a SignalRef, ObjectHandle, ModelRef and ChangeContext at once for this class to
    * compile.
    */
   @Override
   public SignalRef signalRef() {
      return model();
   }

   @Override
   public ParamBackend backend() {
      return params();
   }

   @Override
   public ObjectHandle handle() {
      return model();
   }

   @Override
   public ParamRegistry paramRegistry() {
      return params();
   }

   @Override
   public ModelRef modelRef() {
      return model();
   }

   @Override
   public ChangeContext changeContext() {
      return model();
   }

   @Override
   public ParamSource paramSource() {
      return params();
   }

   @Override
   public Object clone() {
      return model();
   }
}
