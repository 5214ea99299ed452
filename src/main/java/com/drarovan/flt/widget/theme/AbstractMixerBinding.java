/*
 * Holds the seventeen source and target properties of a mixer binding, each with a getter, a
 * public setter, a protected change method, an overridable hook and a pair of listener methods. A
 * setter checks the value's type and passes it to the change method. The change method skips equal
 * values and calls prepareChange before it swaps the field. It adopts the new value when the
 * property is STRONG, runs the hook, notifies this instance's listeners and only then releases the
 * old value. Listener sets live in static maps that every instance shares, and dispose removes
 * this instance's entries. bind fills all fields at once and skips that bookkeeping.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParentEvent;

import unnamed.Assignable;
import unnamed.ClassBackend;
import unnamed.Context;
import unnamed.ControlValue;
import unnamed.ControlValueModel;
import unnamed.ListenerSet;
import unnamed.MixerBindingModel;
import unnamed.ModeValue;
import unnamed.ModeValueModel;
import unnamed.ModelClass;
import unnamed.ModelObject;
import unnamed.Strength;
import unnamed.SwitchValue;
import unnamed.SwitchValueModel;
import unnamed.ToggleValue;
import unnamed.ToggleValueModel;
import unnamed.TypeBackend;
import unnamed.ValueBinding;
import unnamed.ValueBindingModel;
import unnamed.ValueListener;
import unnamed.ValueTarget2;

/**
 * Base class holding the listenable properties of a binding. Listener sets are kept
 * in static maps keyed by instance, so they only exist while somebody listens.
 */
public abstract class AbstractMixerBinding extends ModelObject implements MixerBindingModel {

   /**
    * Protected, so subclasses can assign it directly; doing so skips the prepareChange call,
    * parent handling, hook and listener event that changeSourceValue performs. It is null until
    * bind or a setter stores a value.
    */
   protected ValueTarget2 sourceValue;
   /**
    * Static, so one map serves every instance of this class and its subclasses, with each binding
    * as a key mapped to its own ListenerSet. The first addSourceValueListener on any instance
    * creates it, and nothing sets it back to null, so it can remain as an empty map.
    */
   private static HashMap sourceValueListeners;
   /**
    * Target side of the value pair; it uses ValueBinding rather than the ValueTarget2 type used by
    * sourceValue, so the two halves are set through different model interfaces.
    */
   protected ValueBinding targetValue;
   /**
    * Shared across instances like sourceValueListeners; because the binding itself is the key,
    * finding an instance's set depends on that binding's equals and hashCode.
    */
   private static HashMap targetValueListeners;
   protected ModeValue sourceMode;
   private static HashMap sourceModeListeners;
   protected ModeValue targetMode;
   private static HashMap targetModeListeners;
   /**
    * The fader and pan pairs use ControlValue on both sides, so their setters take
    * ControlValueModel.
    */
   protected ControlValue sourceFader;
   private static HashMap sourceFaderListeners;
   protected ControlValue targetFader;
   private static HashMap targetFaderListeners;
   protected ControlValue sourcePan;
   private static HashMap sourcePanListeners;
   protected ControlValue targetPan;
   private static HashMap targetPanListeners;
   /**
    * The halves of a pair need not match: here the source is a ControlValue while targetMute is a
    * SwitchValue, and each setter asserts its own type.
    */
   protected ControlValue sourceMute;
   private static HashMap sourceMuteListeners;
   protected SwitchValue targetMute;
   private static HashMap targetMuteListeners;
   protected SwitchValue sourceSolo;
   private static HashMap sourceSoloListeners;
   /**
    * Solo pairs a SwitchValue source with a ToggleValue target, and sourceArm continues with
    * ToggleValue.
    */
   protected ToggleValue targetSolo;
   private static HashMap targetSoloListeners;
   protected ToggleValue sourceArm;
   private static HashMap sourceArmListeners;
   protected ValueTarget2 targetArm;
   private static HashMap targetArmListeners;
   protected ValueTarget2 sourceRecord;
   private static HashMap sourceRecordListeners;
   protected ValueTarget2 targetRecord;
   private static HashMap targetRecordListeners;
   /**
    * The only property with no target-side counterpart; it is the last field and the last
    * parameter of bind.
    */
   protected ValueTarget2 sourceMonitor;
   private static HashMap sourceMonitorListeners;

   /**
    * Takes no arguments and sets nothing, so every property field is null until bind or the
    * setters fill it.
    */
   protected AbstractMixerBinding() {
   }

   /**
    * Casts this to MixerBinding, passes it to the type singleton's resolve and casts the result
    * back. The first cast throws ClassCastException unless the runtime object is a MixerBinding.
    * getModelObject, getObjectHandle, getChangeContext and clone all return this result.
    */
   public MixerBinding getCore() {
      return (MixerBinding) MixerBindingType.INSTANCE.resolve((MixerBinding) this);
   }

   /**
    * Returns the same MixerBindingType singleton on every call. The change methods read each
    * property's descriptor and strength from it, and getModelClass, getClassBackend and
    * getTypeBackend return it unchanged.
    */
   public MixerBindingType getContext() {
      return MixerBindingType.INSTANCE;
   }

   /**
    * Returns the field as stored, without a null check, so callers see null until bind or
    * setSourceValue has run.
    */
   public ValueTarget2 getSourceValue() {
      assert Assertions.check(this.isValid());

      return this.sourceValue;
   }

   /**
    * Accepts the broader Assignable type and narrows it by cast. With assertions off, a value of
    * the wrong type throws ClassCastException here. A null passes the cast and reaches
    * changeSourceValue, whose equals call then throws NullPointerException.
    */
   public void setSourceValue(Assignable value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueTarget2);
      assert Assertions.check(this.isValid());

      this.changeSourceValue((ValueTarget2) value);
   }

   /**
    * The value must be non-null. The method reads the property's strength before it compares
    * values, so the strength is looked up on every call, even when no change follows.
    */
   protected void changeSourceValue(ValueTarget2 value) {
      assert value != null;
      assert value instanceof ValueTarget2;
      assert this.isValid();

      // a strong property owns its value and takes it as child
      boolean isStrong = getContext().sourceValueProperty().getStrength() == Strength.STRONG;

      // Equality decides, not identity: an equal replacement leaves the field, parent links and
      // listeners untouched, and no event fires. When the field is still null, a non-null value's
      // equals(null) is false under the equals contract, so the first assignment always proceeds.
      if (!value.equals(this.sourceValue)) {
         // Runs before any state changes, with the property, this binding and the incoming value;
         // the trailing false is passed unchanged.
         prepareChange(getContext().sourceValueProperty(), this, value, false);

         // The previous value is kept so that the hook, the listener event and the final release
         // all refer to the value being replaced.
         ValueTarget2 oldValue = this.sourceValue;
         this.sourceValue = value;

         // Ownership is taken only for STRONG properties. The new value gets this binding and the
         // property as its parent and is registered through attachChild before the hook and
         // listeners run, so they already see it attached.
         if (value != null && isStrong) {
            value.setParent(getContext().sourceValueProperty(), this);
            attachChild(value);
         }

         // The hook runs after the field holds the new value and before listeners hear of it, so
         // an override can read the new value from the field and gets the old one as its argument.
         this.onSourceValueChanged(oldValue);

         // Two checks are needed, because the shared map may not exist yet and, if it does, may
         // hold no set for this instance; in either case nothing fires.
         if (this.sourceValueListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceValueListeners.get(this);
            if (listeners != null) {
               // The event names this binding and the property, and listeners receive the new
               // value first and the old value second.
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceValueProperty()), value, oldValue);
            }

         }

         // The release comes last, so the old value still reports this binding as its parent
         // during the hook and notification. Example: moving a STRONG property from A to B runs
         // B.setParent, attachChild(B), the hook with A, listeners with (B, A), then
         // A.setParent(null, null). For a non-STRONG property, only the swap, the hook and the
         // notification happen.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Does nothing beyond its assertion; subclasses override it to react to a change, and the
    * argument may be null on the first assignment.
    */
   protected void onSourceValueChanged(ValueTarget2 oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Registers the listener in this instance's set and builds both levels on demand: the first
    * call on any instance creates the shared map, and the first call for this binding creates its
    * set. Example: two adds on one binding give one map entry holding two listeners. Only the
    * assertion rejects adds on a disposed binding.
    */
   public void addSourceValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceValueListeners == null) {
         this.sourceValueListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceValueListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceValueListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes the listener and drops this binding's entry once the set's count reaches zero, so a
    * binding with no listeners holds no entry. Example: after two adds, one remove leaves a count
    * of 1 and keeps the entry, and the second remove leaves 0 and deletes it. The map itself stays
    * allocated.
    */
   public void removeSourceValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceValueListeners != null);

      // With assertions off, a call made before any add on any instance finds a null map and
      // returns without effect.
      if (this.sourceValueListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceValueListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            // The count is checked after each removal, so removing a listener that was never added
            // leaves the entry in place if others remain.
            if (listeners.getListenerCount() == 0) {
               this.sourceValueListeners.remove(this);
            }
         }
      }
   }

   /**
    * Null until bind or setTargetValue runs; no default is supplied.
    */
   public ValueBinding getTargetValue() {
      assert Assertions.check(this.isValid());

      return this.targetValue;
   }

   /**
    * The argument must be a ValueBinding at runtime, or the cast below throws when assertions are
    * off.
    */
   public void setTargetValue(ValueBindingModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueBinding);
      assert Assertions.check(this.isValid());

      this.changeTargetValue((ValueBinding) value);
   }

   /**
    * Uses the same order as changeSourceValue, but every step, from the strength lookup to the
    * event, queries targetValueProperty.
    */
   protected void changeTargetValue(ValueBinding value) {
      assert value != null;
      assert value instanceof ValueBinding;
      assert this.isValid();

      boolean isStrong = getContext().targetValueProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetValue)) {
         prepareChange(getContext().targetValueProperty(), this, value, false);

         ValueBinding oldValue = this.targetValue;
         this.targetValue = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetValueProperty(), this);
            attachChild(value);
         }

         // The override sees targetValue already replaced and, for a STRONG property, the new
         // value already attached.
         this.onTargetValueChanged(oldValue);

         if (this.targetValueListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetValueListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetValueProperty()), value, oldValue);
            }

         }

         // The old target value is detached only after listeners have run, and only if the
         // property is STRONG.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetValueChanged(ValueBinding oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Uses targetValueListeners, a separate map, so listeners here never hear changes to
    * sourceValue.
    */
   public void addTargetValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetValueListeners == null) {
         this.targetValueListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetValueListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetValueListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * The entry for this binding is removed once its set is empty; other instances' entries in the
    * shared map are unaffected.
    */
   public void removeTargetValueListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetValueListeners != null);

      if (this.targetValueListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetValueListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetValueListeners.remove(this);
            }
         }
      }
   }

   /**
    * Returns sourceMode unchanged; it is null before initialization.
    */
   public ModeValue getSourceMode() {
      assert Assertions.check(this.isValid());

      return this.sourceMode;
   }

   /**
    * Takes a ModeValueModel, which must be a ModeValue to pass the cast.
    */
   public void setSourceMode(ModeValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ModeValue);
      assert Assertions.check(this.isValid());

      this.changeSourceMode((ModeValue) value);
   }

   /**
    * Change path for sourceMode: on an unequal value it calls prepareChange, swaps the field,
    * attaches the new value if STRONG, runs the hook, fires, then releases the old value.
    */
   protected void changeSourceMode(ModeValue value) {
      assert value != null;
      assert value instanceof ModeValue;
      assert this.isValid();

      boolean isStrong = getContext().sourceModeProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceMode)) {
         prepareChange(getContext().sourceModeProperty(), this, value, false);

         ModeValue oldValue = this.sourceMode;
         this.sourceMode = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceModeProperty(), this);
            attachChild(value);
         }

         // The hook receives the replaced mode, which can be null on the first assignment.
         this.onSourceModeChanged(oldValue);

         if (this.sourceModeListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceModeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceModeProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceModeChanged(ModeValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Lazily creates sourceModeListeners and this binding's set, exactly as addSourceValueListener
    * does for its own map.
    */
   public void addSourceModeListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceModeListeners == null) {
         this.sourceModeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceModeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceModeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Drops this binding's entry from sourceModeListeners when the last listener goes.
    */
   public void removeSourceModeListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceModeListeners != null);

      if (this.sourceModeListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceModeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceModeListeners.remove(this);
            }
         }
      }
   }

   public ModeValue getTargetMode() {
      assert Assertions.check(this.isValid());

      return this.targetMode;
   }

   /**
    * The ModeValueModel argument is cast to ModeValue, and a mismatched type fails here when
    * assertions are off.
    */
   public void setTargetMode(ModeValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ModeValue);
      assert Assertions.check(this.isValid());

      this.changeTargetMode((ModeValue) value);
   }

   /**
    * Mirrors changeSourceMode, but the strength, prepareChange call, parent link and event all use
    * targetModeProperty.
    */
   protected void changeTargetMode(ModeValue value) {
      assert value != null;
      assert value instanceof ModeValue;
      assert this.isValid();

      boolean isStrong = getContext().targetModeProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetMode)) {
         prepareChange(getContext().targetModeProperty(), this, value, false);

         ModeValue oldValue = this.targetMode;
         this.targetMode = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetModeProperty(), this);
            attachChild(value);
         }

         this.onTargetModeChanged(oldValue);

         if (this.targetModeListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetModeListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetModeProperty()), value, oldValue);
            }

         }

         // Detaching the old mode last lets listeners still read its parent during notification.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetModeChanged(ModeValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * The first call on any binding allocates targetModeListeners; later calls reuse the map.
    */
   public void addTargetModeListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetModeListeners == null) {
         this.targetModeListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetModeListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetModeListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Entry removal at a count of zero keeps the shared map free of empty sets for this binding.
    */
   public void removeTargetModeListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetModeListeners != null);

      if (this.targetModeListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetModeListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetModeListeners.remove(this);
            }
         }
      }
   }

   public ControlValue getSourceFader() {
      assert Assertions.check(this.isValid());

      return this.sourceFader;
   }

   /**
    * Accepts a ControlValueModel that must be a ControlValue; sourceFader, targetFader, sourcePan,
    * targetPan and sourceMute share this type rule.
    */
   public void setSourceFader(ControlValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ControlValue);
      assert Assertions.check(this.isValid());

      this.changeSourceFader((ControlValue) value);
   }

   /**
    * Each fader change re-reads sourceFaderProperty's strength, so ownership follows whatever
    * strength the descriptor reports at the time of the call.
    */
   protected void changeSourceFader(ControlValue value) {
      assert value != null;
      assert value instanceof ControlValue;
      assert this.isValid();

      boolean isStrong = getContext().sourceFaderProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceFader)) {
         prepareChange(getContext().sourceFaderProperty(), this, value, false);

         ControlValue oldValue = this.sourceFader;
         this.sourceFader = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceFaderProperty(), this);
            attachChild(value);
         }

         // Called only when the fader value actually changes, never for an equal replacement.
         this.onSourceFaderChanged(oldValue);

         if (this.sourceFaderListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceFaderListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceFaderProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceFaderChanged(ControlValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Adds to this binding's set in sourceFaderListeners, creating the map and the set as needed.
    */
   public void addSourceFaderListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceFaderListeners == null) {
         this.sourceFaderListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceFaderListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceFaderListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * With assertions on, calling this before any fader listener exists fails the assertion; with
    * them off, it does nothing.
    */
   public void removeSourceFaderListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceFaderListeners != null);

      if (this.sourceFaderListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceFaderListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceFaderListeners.remove(this);
            }
         }
      }
   }

   public ControlValue getTargetFader() {
      assert Assertions.check(this.isValid());

      return this.targetFader;
   }

   /**
    * Same type rule as setSourceFader, routed to changeTargetFader.
    */
   public void setTargetFader(ControlValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ControlValue);
      assert Assertions.check(this.isValid());

      this.changeTargetFader((ControlValue) value);
   }

   /**
    * Change path keyed to targetFaderProperty, in the same order as the other change methods.
    */
   protected void changeTargetFader(ControlValue value) {
      assert value != null;
      assert value instanceof ControlValue;
      assert this.isValid();

      boolean isStrong = getContext().targetFaderProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetFader)) {
         prepareChange(getContext().targetFaderProperty(), this, value, false);

         ControlValue oldValue = this.targetFader;
         this.targetFader = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetFaderProperty(), this);
            attachChild(value);
         }

         this.onTargetFaderChanged(oldValue);

         if (this.targetFaderListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetFaderListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetFaderProperty()), value, oldValue);
            }

         }

         // For a STRONG target fader, the previous value loses its parent only after notification.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetFaderChanged(ControlValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Uses targetFaderListeners, a separate map from sourceFaderListeners.
    */
   public void addTargetFaderListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetFaderListeners == null) {
         this.targetFaderListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetFaderListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetFaderListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Once the count drops to zero, this binding's entry leaves targetFaderListeners.
    */
   public void removeTargetFaderListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetFaderListeners != null);

      if (this.targetFaderListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetFaderListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetFaderListeners.remove(this);
            }
         }
      }
   }

   public ControlValue getSourcePan() {
      assert Assertions.check(this.isValid());

      return this.sourcePan;
   }

   /**
    * Casts the ControlValueModel argument to ControlValue before changing sourcePan.
    */
   public void setSourcePan(ControlValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ControlValue);
      assert Assertions.check(this.isValid());

      this.changeSourcePan((ControlValue) value);
   }

   /**
    * Pan changes follow the same sequence; the only difference is sourcePanProperty as the
    * descriptor.
    */
   protected void changeSourcePan(ControlValue value) {
      assert value != null;
      assert value instanceof ControlValue;
      assert this.isValid();

      boolean isStrong = getContext().sourcePanProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourcePan)) {
         prepareChange(getContext().sourcePanProperty(), this, value, false);

         ControlValue oldValue = this.sourcePan;
         this.sourcePan = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourcePanProperty(), this);
            attachChild(value);
         }

         // Override point for sourcePan, run before listeners are told of the change.
         this.onSourcePanChanged(oldValue);

         if (this.sourcePanListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourcePanListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourcePanProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourcePanChanged(ControlValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Lazily builds sourcePanListeners and this instance's set.
    */
   public void addSourcePanListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourcePanListeners == null) {
         this.sourcePanListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourcePanListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourcePanListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes from this binding's set and prunes the entry when it becomes empty.
    */
   public void removeSourcePanListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourcePanListeners != null);

      if (this.sourcePanListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourcePanListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourcePanListeners.remove(this);
            }
         }
      }
   }

   public ControlValue getTargetPan() {
      assert Assertions.check(this.isValid());

      return this.targetPan;
   }

   /**
    * Target pan takes the same ControlValue type as the source pan.
    */
   public void setTargetPan(ControlValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ControlValue);
      assert Assertions.check(this.isValid());

      this.changeTargetPan((ControlValue) value);
   }

   /**
    * Change sequence driven by targetPanProperty.
    */
   protected void changeTargetPan(ControlValue value) {
      assert value != null;
      assert value instanceof ControlValue;
      assert this.isValid();

      boolean isStrong = getContext().targetPanProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetPan)) {
         prepareChange(getContext().targetPanProperty(), this, value, false);

         ControlValue oldValue = this.targetPan;
         this.targetPan = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetPanProperty(), this);
            attachChild(value);
         }

         this.onTargetPanChanged(oldValue);

         if (this.targetPanListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetPanListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetPanProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetPanChanged(ControlValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Listeners added here receive only targetPan changes.
    */
   public void addTargetPanListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetPanListeners == null) {
         this.targetPanListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetPanListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetPanListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Cleans up this binding's entry in targetPanListeners once no listeners remain.
    */
   public void removeTargetPanListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetPanListeners != null);

      if (this.targetPanListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetPanListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetPanListeners.remove(this);
            }
         }
      }
   }

   public ControlValue getSourceMute() {
      assert Assertions.check(this.isValid());

      return this.sourceMute;
   }

   /**
    * Source mute is a ControlValue, unlike its SwitchValue target.
    */
   public void setSourceMute(ControlValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ControlValue);
      assert Assertions.check(this.isValid());

      this.changeSourceMute((ControlValue) value);
   }

   /**
    * Change sequence driven by sourceMuteProperty; equal values cause no event.
    */
   protected void changeSourceMute(ControlValue value) {
      assert value != null;
      assert value instanceof ControlValue;
      assert this.isValid();

      boolean isStrong = getContext().sourceMuteProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceMute)) {
         prepareChange(getContext().sourceMuteProperty(), this, value, false);

         ControlValue oldValue = this.sourceMute;
         this.sourceMute = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceMuteProperty(), this);
            attachChild(value);
         }

         // Receives the replaced mute value.
         this.onSourceMuteChanged(oldValue);

         if (this.sourceMuteListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceMuteListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceMuteProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceMuteChanged(ControlValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * The first listener for any binding allocates sourceMuteListeners.
    */
   public void addSourceMuteListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceMuteListeners == null) {
         this.sourceMuteListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceMuteListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceMuteListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Prunes this binding's entry when its mute listener set becomes empty.
    */
   public void removeSourceMuteListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceMuteListeners != null);

      if (this.sourceMuteListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceMuteListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceMuteListeners.remove(this);
            }
         }
      }
   }

   public SwitchValue getTargetMute() {
      assert Assertions.check(this.isValid());

      return this.targetMute;
   }

   /**
    * Takes a SwitchValueModel that must be a SwitchValue, matching the targetMute field.
    */
   public void setTargetMute(SwitchValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof SwitchValue);
      assert Assertions.check(this.isValid());

      this.changeTargetMute((SwitchValue) value);
   }

   /**
    * Change sequence driven by targetMuteProperty, with SwitchValue as the value type.
    */
   protected void changeTargetMute(SwitchValue value) {
      assert value != null;
      assert value instanceof SwitchValue;
      assert this.isValid();

      boolean isStrong = getContext().targetMuteProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetMute)) {
         prepareChange(getContext().targetMuteProperty(), this, value, false);

         SwitchValue oldValue = this.targetMute;
         this.targetMute = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetMuteProperty(), this);
            attachChild(value);
         }

         this.onTargetMuteChanged(oldValue);

         if (this.targetMuteListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetMuteListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetMuteProperty()), value, oldValue);
            }

         }

         // A STRONG target mute's old value is released only after listeners have seen the change.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetMuteChanged(SwitchValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Uses targetMuteListeners, separate from sourceMuteListeners.
    */
   public void addTargetMuteListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetMuteListeners == null) {
         this.targetMuteListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetMuteListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetMuteListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Entry removed when the count reaches zero; the map object persists.
    */
   public void removeTargetMuteListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetMuteListeners != null);

      if (this.targetMuteListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetMuteListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetMuteListeners.remove(this);
            }
         }
      }
   }

   public SwitchValue getSourceSolo() {
      assert Assertions.check(this.isValid());

      return this.sourceSolo;
   }

   /**
    * Narrows the SwitchValueModel argument to SwitchValue for sourceSolo.
    */
   public void setSourceSolo(SwitchValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof SwitchValue);
      assert Assertions.check(this.isValid());

      this.changeSourceSolo((SwitchValue) value);
   }

   /**
    * Change sequence driven by sourceSoloProperty.
    */
   protected void changeSourceSolo(SwitchValue value) {
      assert value != null;
      assert value instanceof SwitchValue;
      assert this.isValid();

      boolean isStrong = getContext().sourceSoloProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceSolo)) {
         prepareChange(getContext().sourceSoloProperty(), this, value, false);

         SwitchValue oldValue = this.sourceSolo;
         this.sourceSolo = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceSoloProperty(), this);
            attachChild(value);
         }

         this.onSourceSoloChanged(oldValue);

         if (this.sourceSoloListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceSoloListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceSoloProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceSoloChanged(SwitchValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Creates sourceSoloListeners on first use across all bindings.
    */
   public void addSourceSoloListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceSoloListeners == null) {
         this.sourceSoloListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceSoloListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceSoloListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Drops the entry when this binding's solo listeners are gone.
    */
   public void removeSourceSoloListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceSoloListeners != null);

      if (this.sourceSoloListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceSoloListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceSoloListeners.remove(this);
            }
         }
      }
   }

   public ToggleValue getTargetSolo() {
      assert Assertions.check(this.isValid());

      return this.targetSolo;
   }

   /**
    * Target solo takes a ToggleValueModel and requires a ToggleValue at runtime.
    */
   public void setTargetSolo(ToggleValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ToggleValue);
      assert Assertions.check(this.isValid());

      this.changeTargetSolo((ToggleValue) value);
   }

   /**
    * Change sequence driven by targetSoloProperty, typed as ToggleValue.
    */
   protected void changeTargetSolo(ToggleValue value) {
      assert value != null;
      assert value instanceof ToggleValue;
      assert this.isValid();

      boolean isStrong = getContext().targetSoloProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetSolo)) {
         prepareChange(getContext().targetSoloProperty(), this, value, false);

         ToggleValue oldValue = this.targetSolo;
         this.targetSolo = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetSoloProperty(), this);
            attachChild(value);
         }

         this.onTargetSoloChanged(oldValue);

         if (this.targetSoloListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetSoloListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetSoloProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Override point for targetSolo changes; the argument may be null on the first assignment.
    */
   protected void onTargetSoloChanged(ToggleValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Adds to targetSoloListeners, building the map and the set lazily.
    */
   public void addTargetSoloListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetSoloListeners == null) {
         this.targetSoloListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetSoloListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetSoloListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeTargetSoloListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetSoloListeners != null);

      if (this.targetSoloListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetSoloListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetSoloListeners.remove(this);
            }
         }
      }
   }

   public ToggleValue getSourceArm() {
      assert Assertions.check(this.isValid());

      return this.sourceArm;
   }

   /**
    * Source arm, like target solo, is a ToggleValue reached through a ToggleValueModel.
    */
   public void setSourceArm(ToggleValueModel value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ToggleValue);
      assert Assertions.check(this.isValid());

      this.changeSourceArm((ToggleValue) value);
   }

   /**
    * Change sequence driven by sourceArmProperty.
    */
   protected void changeSourceArm(ToggleValue value) {
      assert value != null;
      assert value instanceof ToggleValue;
      assert this.isValid();

      boolean isStrong = getContext().sourceArmProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceArm)) {
         prepareChange(getContext().sourceArmProperty(), this, value, false);

         ToggleValue oldValue = this.sourceArm;
         this.sourceArm = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceArmProperty(), this);
            attachChild(value);
         }

         this.onSourceArmChanged(oldValue);

         if (this.sourceArmListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceArmListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceArmProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceArmChanged(ToggleValue oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Listeners here hear only sourceArm changes.
    */
   public void addSourceArmListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceArmListeners == null) {
         this.sourceArmListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceArmListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceArmListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   public void removeSourceArmListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceArmListeners != null);

      if (this.sourceArmListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceArmListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceArmListeners.remove(this);
            }
         }
      }
   }

   public ValueTarget2 getTargetArm() {
      assert Assertions.check(this.isValid());

      return this.targetArm;
   }

   /**
    * Target arm goes back to the Assignable and ValueTarget2 pairing used by sourceValue.
    */
   public void setTargetArm(Assignable value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueTarget2);
      assert Assertions.check(this.isValid());

      this.changeTargetArm((ValueTarget2) value);
   }

   /**
    * Change sequence driven by targetArmProperty.
    */
   protected void changeTargetArm(ValueTarget2 value) {
      assert value != null;
      assert value instanceof ValueTarget2;
      assert this.isValid();

      boolean isStrong = getContext().targetArmProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetArm)) {
         prepareChange(getContext().targetArmProperty(), this, value, false);

         ValueTarget2 oldValue = this.targetArm;
         this.targetArm = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetArmProperty(), this);
            attachChild(value);
         }

         this.onTargetArmChanged(oldValue);

         if (this.targetArmListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetArmListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetArmProperty()), value, oldValue);
            }

         }

         // The old arm target is detached last, and only when the property is STRONG.
         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetArmChanged(ValueTarget2 oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Lazily creates targetArmListeners and this binding's set.
    */
   public void addTargetArmListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetArmListeners == null) {
         this.targetArmListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetArmListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetArmListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Prunes the entry on an empty set; the map remains for other bindings.
    */
   public void removeTargetArmListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetArmListeners != null);

      if (this.targetArmListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetArmListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetArmListeners.remove(this);
            }
         }
      }
   }

   public ValueTarget2 getSourceRecord() {
      assert Assertions.check(this.isValid());

      return this.sourceRecord;
   }

   /**
    * Takes an Assignable that must be a ValueTarget2, as do setSourceValue, setTargetArm,
    * setTargetRecord and setSourceMonitor.
    */
   public void setSourceRecord(Assignable value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueTarget2);
      assert Assertions.check(this.isValid());

      this.changeSourceRecord((ValueTarget2) value);
   }

   /**
    * Change sequence driven by sourceRecordProperty.
    */
   protected void changeSourceRecord(ValueTarget2 value) {
      assert value != null;
      assert value instanceof ValueTarget2;
      assert this.isValid();

      boolean isStrong = getContext().sourceRecordProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceRecord)) {
         prepareChange(getContext().sourceRecordProperty(), this, value, false);

         ValueTarget2 oldValue = this.sourceRecord;
         this.sourceRecord = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceRecordProperty(), this);
            attachChild(value);
         }

         this.onSourceRecordChanged(oldValue);

         if (this.sourceRecordListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceRecordListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceRecordProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onSourceRecordChanged(ValueTarget2 oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * The first record listener on any binding allocates sourceRecordListeners.
    */
   public void addSourceRecordListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceRecordListeners == null) {
         this.sourceRecordListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceRecordListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceRecordListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes the listener and drops the entry once none remain.
    */
   public void removeSourceRecordListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceRecordListeners != null);

      if (this.sourceRecordListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceRecordListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceRecordListeners.remove(this);
            }
         }
      }
   }

   public ValueTarget2 getTargetRecord() {
      assert Assertions.check(this.isValid());

      return this.targetRecord;
   }

   public void setTargetRecord(Assignable value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueTarget2);
      assert Assertions.check(this.isValid());

      this.changeTargetRecord((ValueTarget2) value);
   }

   /**
    * Change sequence driven by targetRecordProperty.
    */
   protected void changeTargetRecord(ValueTarget2 value) {
      assert value != null;
      assert value instanceof ValueTarget2;
      assert this.isValid();

      boolean isStrong = getContext().targetRecordProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.targetRecord)) {
         prepareChange(getContext().targetRecordProperty(), this, value, false);

         ValueTarget2 oldValue = this.targetRecord;
         this.targetRecord = value;

         if (value != null && isStrong) {
            value.setParent(getContext().targetRecordProperty(), this);
            attachChild(value);
         }

         this.onTargetRecordChanged(oldValue);

         if (this.targetRecordListeners != null) {
            ListenerSet listeners = (ListenerSet)this.targetRecordListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().targetRecordProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   protected void onTargetRecordChanged(ValueTarget2 oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Uses targetRecordListeners, distinct from sourceRecordListeners.
    */
   public void addTargetRecordListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.targetRecordListeners == null) {
         this.targetRecordListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.targetRecordListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.targetRecordListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Entry pruned at a count of zero.
    */
   public void removeTargetRecordListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.targetRecordListeners != null);

      if (this.targetRecordListeners != null) {
         ListenerSet listeners = (ListenerSet)this.targetRecordListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.targetRecordListeners.remove(this);
            }
         }
      }
   }

   public ValueTarget2 getSourceMonitor() {
      assert Assertions.check(this.isValid());

      return this.sourceMonitor;
   }

   /**
    * Last of the setters; it narrows Assignable to ValueTarget2 for sourceMonitor.
    */
   public void setSourceMonitor(Assignable value) {
      assert Assertions.check(this.isValid());
      assert Assertions.check(value instanceof ValueTarget2);
      assert Assertions.check(this.isValid());

      this.changeSourceMonitor((ValueTarget2) value);
   }

   /**
    * Change sequence driven by sourceMonitorProperty, in the same order as all other change
    * methods.
    */
   protected void changeSourceMonitor(ValueTarget2 value) {
      assert value != null;
      assert value instanceof ValueTarget2;
      assert this.isValid();

      boolean isStrong = getContext().sourceMonitorProperty().getStrength() == Strength.STRONG;

      if (!value.equals(this.sourceMonitor)) {
         prepareChange(getContext().sourceMonitorProperty(), this, value, false);

         ValueTarget2 oldValue = this.sourceMonitor;
         this.sourceMonitor = value;

         if (value != null && isStrong) {
            value.setParent(getContext().sourceMonitorProperty(), this);
            attachChild(value);
         }

         this.onSourceMonitorChanged(oldValue);

         if (this.sourceMonitorListeners != null) {
            ListenerSet listeners = (ListenerSet)this.sourceMonitorListeners.get(this);
            if (listeners != null) {
               listeners.fireValueChanged(new ParentEvent(this, getContext().sourceMonitorProperty()), value, oldValue);
            }

         }

         if (oldValue != null && isStrong) {
            oldValue.setParent((Context)null, (ChangeContext)null);
         }
      }
   }

   /**
    * Override point for sourceMonitor, called before its listeners fire.
    */
   protected void onSourceMonitorChanged(ValueTarget2 oldValue) {
      assert Assertions.check(this.isValid());
   }

   /**
    * Creates sourceMonitorListeners and this binding's set on demand.
    */
   public void addSourceMonitorListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(!this.isDisposed());

      if (this.sourceMonitorListeners == null) {
         this.sourceMonitorListeners = new HashMap();
      }

      ListenerSet listeners = (ListenerSet)this.sourceMonitorListeners.get(this);
      if (listeners == null) {
         listeners = new ListenerSet();
         this.sourceMonitorListeners.put(this, listeners);
      }

      listeners.addListener(listener);
   }

   /**
    * Removes the listener and prunes the entry once the set is empty.
    */
   public void removeSourceMonitorListener(ValueListener listener) {
      assert Assertions.check(listener != null);
      assert Assertions.check(this.isValid());
      assert Assertions.check(this.sourceMonitorListeners != null);

      if (this.sourceMonitorListeners != null) {
         ListenerSet listeners = (ListenerSet)this.sourceMonitorListeners.get(this);
         if (listeners != null) {
            listeners.removeListener(listener);
            if (listeners.getListenerCount() == 0) {
               this.sourceMonitorListeners.remove(this);
            }
         }
      }
   }

   /**
    * Assigns all seventeen fields straight from the arguments, bypassing the change methods: no
    * equality check, no prepareChange, no setParent or attachChild even for STRONG properties, no
    * hook and no event. Each argument is asserted non-null, and with assertions off a null is
    * stored as given. Being final, subclasses cannot change this path.
    */
   protected final void bind(ValueTarget2 sourceValue, ValueBinding targetValue, ModeValue sourceMode, ModeValue targetMode, ControlValue sourceFader, ControlValue targetFader, ControlValue sourcePan, ControlValue targetPan, ControlValue sourceMute, SwitchValue targetMute, SwitchValue sourceSolo, ToggleValue targetSolo, ToggleValue sourceArm, ValueTarget2 targetArm, ValueTarget2 sourceRecord, ValueTarget2 targetRecord, ValueTarget2 sourceMonitor) {
      assert Assertions.check(sourceValue != null);

      this.sourceValue = sourceValue;

      assert Assertions.check(targetValue != null);

      this.targetValue = targetValue;

      assert Assertions.check(sourceMode != null);

      this.sourceMode = sourceMode;

      assert Assertions.check(targetMode != null);

      this.targetMode = targetMode;

      assert Assertions.check(sourceFader != null);

      this.sourceFader = sourceFader;

      assert Assertions.check(targetFader != null);

      this.targetFader = targetFader;

      assert Assertions.check(sourcePan != null);

      this.sourcePan = sourcePan;

      assert Assertions.check(targetPan != null);

      this.targetPan = targetPan;

      assert Assertions.check(sourceMute != null);

      this.sourceMute = sourceMute;

      assert Assertions.check(targetMute != null);

      this.targetMute = targetMute;

      assert Assertions.check(sourceSolo != null);

      this.sourceSolo = sourceSolo;

      assert Assertions.check(targetSolo != null);

      this.targetSolo = targetSolo;

      assert Assertions.check(sourceArm != null);

      this.sourceArm = sourceArm;

      assert Assertions.check(targetArm != null);

      this.targetArm = targetArm;

      assert Assertions.check(sourceRecord != null);

      this.sourceRecord = sourceRecord;

      assert Assertions.check(targetRecord != null);

      this.targetRecord = targetRecord;

      assert Assertions.check(sourceMonitor != null);

      this.sourceMonitor = sourceMonitor;
   }

   /**
    * Removes this binding's entry from each of the seventeen listener maps that exist, then calls
    * the superclass. The maps stay allocated even if this empties them, and the property fields
    * are not touched in this method.
    */
   @Override
   public void dispose() {
      // A second dispose is caught only by this assertion; with it off, the map removals repeat
      // without effect.
      assert Assertions.check(!this.isDisposed());

      if (this.sourceValueListeners != null) {
         this.sourceValueListeners.remove(this);
      }

      if (this.targetValueListeners != null) {
         this.targetValueListeners.remove(this);
      }

      if (this.sourceModeListeners != null) {
         this.sourceModeListeners.remove(this);
      }

      if (this.targetModeListeners != null) {
         this.targetModeListeners.remove(this);
      }

      if (this.sourceFaderListeners != null) {
         this.sourceFaderListeners.remove(this);
      }

      if (this.targetFaderListeners != null) {
         this.targetFaderListeners.remove(this);
      }

      if (this.sourcePanListeners != null) {
         this.sourcePanListeners.remove(this);
      }

      if (this.targetPanListeners != null) {
         this.targetPanListeners.remove(this);
      }

      if (this.sourceMuteListeners != null) {
         this.sourceMuteListeners.remove(this);
      }

      if (this.targetMuteListeners != null) {
         this.targetMuteListeners.remove(this);
      }

      if (this.sourceSoloListeners != null) {
         this.sourceSoloListeners.remove(this);
      }

      if (this.targetSoloListeners != null) {
         this.targetSoloListeners.remove(this);
      }

      if (this.sourceArmListeners != null) {
         this.sourceArmListeners.remove(this);
      }

      if (this.targetArmListeners != null) {
         this.targetArmListeners.remove(this);
      }

      if (this.sourceRecordListeners != null) {
         this.sourceRecordListeners.remove(this);
      }

      if (this.targetRecordListeners != null) {
         this.targetRecordListeners.remove(this);
      }

      if (this.sourceMonitorListeners != null) {
         this.sourceMonitorListeners.remove(this);
      }

      // Runs after every listener entry for this binding is gone, so the shared maps no longer
      // reference it when the superclass disposes.
      super.dispose();
   }

   /**
    * Returns the MixerBindingType singleton from getContext, the same object that getClassBackend
    * and getTypeBackend return.
    */
   @Override
   public ModelClass getModelClass() {
      return this.getContext();
   }

   /**
    * Returns getCore's resolved binding instead of this object directly.
    */
   @Override
   public ModelObject getModelObject() {
      return this.getCore();
   }

   @Override
   public ClassBackend getClassBackend() {
      return this.getContext();
   }

   /**
    * Same resolved object as getModelObject and getChangeContext, obtained through getCore.
    */
   @Override
   public ObjectHandle getObjectHandle() {
      return this.getCore();
   }

   @Override
   public ChangeContext getChangeContext() {
      return this.getCore();
   }

   @Override
   public TypeBackend getTypeBackend() {
      return this.getContext();
   }

   /**
    * Returns getCore's result; this method builds no new binding and copies no fields.
    */
   @Override
   public Object clone() {
      return this.getCore();
   }
}
