/*
 * Holds the double and boolean state of one parameter object and sends every edit and structural
 * action through a shared record-and-notify pipeline. Most property writes go setX, then
 * setXInternal, then applyX. applyX ignores an unchanged value; otherwise it records the change,
 * swaps the field, runs the overridable onXChanged hook and fires that property's listener set if
 * one exists. All but two setters, and each action method, first look up UndoContext.current(this)
 * and, when it is non-null, bracket the work between a begin call and an end call. The actions
 * hand the real work to abstract doXxx and canXxx methods, identity accessors return the shared
 * ParameterIds.INSTANCE, and owner accessors resolve through getContainer.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.UndoContext;
import java.util.List;

/**
 * Subclasses supply each abstract do, can and on hook. The property fields start at 0.0 or false.
 * Every listener set stays null until its first add, so a parameter with no subscribers never
 * allocates a ListenerSet.
 */
public abstract class AbstractParameter6 extends ParameterBase2 implements ParameterListener {
      /**
       * Within this class only applyPosition assigns this field. A subclass writing the protected
       * field directly would skip recordDoubleChange, the onPositionChanged hook and the
       * listeners.
       */
      protected double position = 0.0;
      /**
       * Created lazily by addPositionListener and never set back to null here. applyPosition skips
       * notification while it is still null.
       */
      protected ListenerSet positionListeners;
      protected double gain = 0.0;
      protected ListenerSet gainListeners;
      /**
       * Boolean properties start false, so a first applyActive(false) changes nothing and only a
       * write of true records and fires.
       */
      protected boolean active = false;
      protected ListenerSet activeListeners;
      /**
       * pan and delay are the two double properties whose public setters open an undo bracket.
       * Position and gain below and above have protected setters without one.
       */
      protected double pan = 0.0;
      protected ListenerSet panListeners;
      protected double delay = 0.0;
      protected ListenerSet delayListeners;
      protected boolean solo = false;
      protected ListenerSet soloListeners;
      protected boolean armed = false;
      protected ListenerSet armedListeners;
      protected boolean monitoring = false;
      protected ListenerSet monitoringListeners;
      /**
       * visible and hidden are independent fields, each with its own id and listener set. No code
       * in this class keeps the two consistent with each other.
       */
      protected boolean visible = false;
      protected ListenerSet visibleListeners;
      /**
       * No method in this class reads locked before writing another property, so setting it does
       * not block any setter or action here.
       */
      protected boolean locked = false;
      protected ListenerSet lockedListeners;
      protected boolean pinned = false;
      protected ListenerSet pinnedListeners;
      protected boolean hidden = false;
      protected ListenerSet hiddenListeners;
      protected boolean touched = false;
      protected ListenerSet touchedListeners;
      /**
       * selected is a stored boolean property. The selectItem and deselectItem actions further
       * down are separate calls that do not write this field in this class.
       */
      protected boolean selected = false;
      protected ListenerSet selectedListeners;
      protected boolean expanded = false;
      protected ListenerSet expandedListeners;
      protected boolean bypassed = false;
      protected ListenerSet bypassedListeners;
      protected boolean queued = false;
      protected ListenerSet queuedListeners;

      /**
       * The superclass constructor runs before the field initializers above. Java's defaults (0.0,
       * false, null) match those initializers, so a value read during superclass construction
       * would still agree with them.
       */
      protected AbstractParameter6() {
      }

      /**
       * Final and empty, so subclasses cannot hook it and calling it changes no state.
       */
      protected final void initialize() {
      }

      /**
       * Casts this to ParameterHandle, so a subclass that does not implement that type fails here
       * with ClassCastException. The result of ParameterIds.INSTANCE.duplicate is cast back the
       * same way. baseHandle, objectHandle, sinkHandle, contextHandle and clone all return this
       * value. The class caches nothing, so duplicate runs again on each call.
       */
      public ParameterHandle handle() {
            return (ParameterHandle) ParameterIds.INSTANCE.duplicate((ParameterHandle) this);
      }

      /**
       * Each instance returns the same singleton. That singleton also supplies the per-property
       * and per-action ids used by the target methods, and it is what getGroup, getCatalog,
       * getTree and getDirectory return.
       */
      public ParameterIds ids() {
            return ParameterIds.INSTANCE;
      }

      /**
       * Builds a new DoubleParamRef that pairs this object with the position id on each call.
       * applyPosition creates one only when it has listeners to notify.
       */
      public DoubleParamRef positionTarget() {
            // The assertion runs only when the JVM has assertions enabled (-ea). Otherwise neither
            // isAccessible() nor the FloatCoreModule wrapper is evaluated, so these checks have no
            // cost or side effect in runs without -ea.
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new DoubleParamRef(this, this.ids().positionId());
      }

      /**
       * Reads the field with no recording. Listeners called from applyPosition already see the new
       * value here, because the field is assigned before they fire.
       */
      public double getPosition() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.position;
      }

      /**
       * Protected, and it does not consult UndoContext.current. It forwards straight to
       * applyPosition, so the change is still recorded and still reaches listeners, but no
       * beginDoubleSet/endSet pair surrounds it.
       */
      protected void setPosition(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyPosition(value);
      }

      /**
       * Example: with position 0.0, applyPosition(2.5) calls recordDoubleChange(positionId, this,
       * 2.5), stores 2.5 and calls onPositionChanged(0.0). It then fires listeners with (ref, 2.5,
       * 0.0). A second applyPosition(2.5) fails the inequality test and does nothing at all.
       */
      protected void applyPosition(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            // The test uses primitive double !=. So -0.0 counts as equal to 0.0 and is dropped.
            // NaN is never equal to itself, so writing NaN over NaN records and fires again on
            // every call.
            if (value != this.position) {
                  // Recording happens before the assignment. Anything the recorder reads back from
                  // this object at that point still sees the old position.
                  recordDoubleChange(this.ids().positionId(), this, value);
                  // The previous value is captured before it is overwritten, because both the hook
                  // and the listeners receive it.
                  double oldValue = this.position;
                  this.position = value;
                  // The hook runs after the field is updated but before any listener. An override
                  // can adjust dependent state that listeners then observe. It runs even when no
                  // listener was ever added.
                  this.onPositionChanged(oldValue);
                  // A null set means addPositionListener was never called, and no ref object is
                  // built in that case.
                  if (this.positionListeners != null) {
                        DoubleParamRef ref = this.positionTarget();
                        this.positionListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      /**
       * Empty extension point. An override receives the previous value while getPosition already
       * returns the new one.
       */
      protected void onPositionChanged(double oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * Asserts a non-null listener, accessibility and a live (not disposed) object, but all three
       * checks vanish when assertions are off. A null listener then reaches
       * ListenerSet.addListener unchecked.
       */
      public void addPositionListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            // First add allocates the set, and later adds reuse it. Whether the same listener
            // added twice is held twice depends on ListenerSet.
            if (this.positionListeners == null) {
                  this.positionListeners = new ListenerSet();
            }

            this.positionListeners.addListener(listener);
      }

      /**
       * The assertion expects a set to exist. With assertions off, the null guard below turns
       * removal before any add into a silent no-op. The set is kept, not reset to null, when its
       * last listener goes.
       */
      public void removePositionListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.positionListeners != null);

            if (this.positionListeners != null) {
                  this.positionListeners.removeListener(listener);
            }

      }

      /**
       * Same shape as positionTarget but keyed by the gain id, so listeners can tell which
       * property changed from the ref alone.
       */
      public DoubleParamRef gainTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new DoubleParamRef(this, this.ids().gainId());
      }

      public double getGain() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.gain;
      }

      /**
       * Like setPosition, no beginDoubleSet/endSet bracket is opened here even when an UndoContext
       * is current. Only applyGain's own recordDoubleChange captures the edit.
       */
      protected void setGain(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyGain(value);
      }

      /**
       * Example: gain 1.0 then applyGain(0.5). It records (gainId, 0.5), sets gain to 0.5 and
       * calls onGainChanged(1.0). Listeners then get (gainTarget(), 0.5, 1.0).
       */
      protected void applyGain(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.gain) {
                  recordDoubleChange(this.ids().gainId(), this, value);
                  double oldValue = this.gain;
                  this.gain = value;
                  // If the hook throws, the change is already recorded and the field already holds
                  // the new value, but the listeners below are not notified.
                  this.onGainChanged(oldValue);
                  if (this.gainListeners != null) {
                        DoubleParamRef ref = this.gainTarget();
                        this.gainListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      /**
       * Empty by default. A subclass override is the only place in this hierarchy that can react
       * to gain before listeners do.
       */
      protected void onGainChanged(double oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * Registration order and duplicate handling belong to ListenerSet. This method only
       * guarantees that the set exists before addListener is called.
       */
      public void addGainListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.gainListeners == null) {
                  this.gainListeners = new ListenerSet();
            }

            this.gainListeners.addListener(listener);
      }

      /**
       * Removing a listener that was never added is passed to ListenerSet unchanged. No count or
       * membership check happens here.
       */
      public void removeGainListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.gainListeners != null);

            if (this.gainListeners != null) {
                  this.gainListeners.removeListener(listener);
            }

      }

      /**
       * active is the first property reached through the full three-step path. setActive brackets
       * the write, setActiveInternal is the overridable middle step, and applyActive does the
       * compare, record and notify.
       */
      @Override
      public BooleanParamRef activeTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().activeId());
      }

      /**
       * Overrides an accessor from a supertype and returns the stored flag without side effects.
       */
      @Override
      public boolean isActive() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.active;
      }

      /**
       * When a context is current, beginBooleanSet receives the target and the requested value
       * before anything changes. endSet runs after applyActive has recorded and notified. With no
       * context, the same change happens unbracketed.
       */
      protected void setActive(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            // Looked up on each call, so whether a write is bracketed depends on the context
            // current at the moment of the call.
            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  // The bracket is opened even when value equals the current flag. A write of an
                  // unchanged value still produces a begin/end pair with nothing recorded inside
                  // it.
                  u.beginBooleanSet(this.activeTarget(), value);
            }

            // There is no try/finally, so if setActiveInternal throws, the endSet below is not
            // reached and the bracket opened above stays open.
            this.setActiveInternal(value);
            // This tests the same local variable u, so endSet runs exactly when beginBooleanSet
            // ran.
            if (u != null) {
                  u.endSet();
            }

      }

      /**
       * Skips the UndoContext lookup and goes straight to applyActive. Because setActive calls it,
       * an override here also changes the behaviour of bracketed writes.
       */
      protected void setActiveInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyActive(value);
      }

      /**
       * Example: active false, then applyActive(true). It records (activeId, true), sets true and
       * calls onActiveChanged(false). It fires (activeTarget(), true, false). Repeating
       * applyActive(true) does nothing.
       */
      protected void applyActive(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            // For booleans the inequality is exact, so only a real toggle passes.
            if (value != this.active) {
                  recordBooleanChange(this.ids().activeId(), this, value);
                  boolean oldValue = this.active;
                  this.active = value;
                  this.onActiveChanged(oldValue);
                  if (this.activeListeners != null) {
                        BooleanParamRef ref = this.activeTarget();
                        this.activeListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onActiveChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * Same lazy set creation as the double properties. Each boolean property keeps its own set,
       * so a listener on active hears nothing about solo or armed.
       */
      public void addActiveListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.activeListeners == null) {
                  this.activeListeners = new ListenerSet();
            }

            this.activeListeners.addListener(listener);
      }

      /**
       * As with the other remove methods, removal before any add is silent once assertions are
       * off.
       */
      public void removeActiveListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.activeListeners != null);

            if (this.activeListeners != null) {
                  this.activeListeners.removeListener(listener);
            }

      }

      /**
       * Returns a new ref on each call. Listeners that compare refs should not rely on object
       * identity between fires unless DoubleParamRef defines equality.
       */
      @Override
      public DoubleParamRef panTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new DoubleParamRef(this, this.ids().panId());
      }

      @Override
      public double getPan() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.pan;
      }

      /**
       * Public and final, unlike the boolean setters. External callers can write pan, and
       * subclasses cannot replace the bracketing, only setPanInternal or applyPan.
       */
      public final void setPan(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  // Double writes use beginDoubleSet, where the boolean setters use
                  // beginBooleanSet. The requested value, not the old one, is what this call
                  // receives.
                  u.beginDoubleSet(this.panTarget(), value);
            }

            this.setPanInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      /**
       * Overridable step between the bracketed setPan and applyPan. Whatever value an override
       * passes on is what gets compared and recorded.
       */
      protected void setPanInternal(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyPan(value);
      }

      /**
       * Example: pan 0.0, then applyPan(-0.5). It records (panId, -0.5), sets -0.5 and calls
       * onPanChanged(0.0). Listeners get (panTarget(), -0.5, 0.0). No clamping or range check is
       * applied, so any double, including infinities, is stored as given.
       */
      protected void applyPan(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.pan) {
                  recordDoubleChange(this.ids().panId(), this, value);
                  double oldValue = this.pan;
                  this.pan = value;
                  this.onPanChanged(oldValue);
                  if (this.panListeners != null) {
                        DoubleParamRef ref = this.panTarget();
                        this.panListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onPanChanged(double oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * A listener added while applyPan is firing joins a set that is currently being iterated.
       * How that is handled depends on ListenerSet.
       */
      public void addPanListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.panListeners == null) {
                  this.panListeners = new ListenerSet();
            }

            this.panListeners.addListener(listener);
      }

      public void removePanListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.panListeners != null);

            if (this.panListeners != null) {
                  this.panListeners.removeListener(listener);
            }

      }

      /**
       * Overrides a supertype accessor, with the same pattern as panTarget but the delay id.
       */
      @Override
      public DoubleParamRef delayTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new DoubleParamRef(this, this.ids().delayId());
      }

      @Override
      public double getDelay() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.delay;
      }

      /**
       * Example: with a context present and delay 0.0, setDelay(10.0) calls
       * beginDoubleSet(delayTarget(), 10.0). applyDelay then records and notifies, and endSet
       * closes the bracket. setDelay(0.0) still opens and closes the bracket, even though
       * applyDelay finds no change.
       */
      public final void setDelay(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginDoubleSet(this.delayTarget(), value);
            }

            this.setDelayInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setDelayInternal(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyDelay(value);
      }

      /**
       * A negative or zero delay is stored like any other value, because this class applies no
       * range check.
       */
      protected void applyDelay(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.delay) {
                  recordDoubleChange(this.ids().delayId(), this, value);
                  double oldValue = this.delay;
                  this.delay = value;
                  // The old delay reaches the hook, and only then the listeners. A listener that
                  // calls setDelay again re-enters this method while the outer fire is still
                  // running, and it sees the field already updated.
                  this.onDelayChanged(oldValue);
                  if (this.delayListeners != null) {
                        DoubleParamRef ref = this.delayTarget();
                        this.delayListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onDelayChanged(double oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * Assertions guard against adding to a disposed object only when enabled. Without them, a
       * disposed parameter can still gain listeners.
       */
      public void addDelayListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.delayListeners == null) {
                  this.delayListeners = new ListenerSet();
            }

            this.delayListeners.addListener(listener);
      }

      public void removeDelayListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.delayListeners != null);

            if (this.delayListeners != null) {
                  this.delayListeners.removeListener(listener);
            }

      }

      /**
       * Casts the owner from ParameterBase2 to ParameterContainer2. A null owner passes through as
       * null, while an owner of another type throws ClassCastException. getPanel, getOwner and
       * getView all return this value.
       */
      public ParameterContainer2 getContainer() {
            return (ParameterContainer2)super.getOwner();
      }

      /**
       * Supplies the id that both applySolo's recordBooleanChange call and its listeners' ref use.
       */
      @Override
      public BooleanParamRef soloTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().soloId());
      }

      public boolean isSolo() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.solo;
      }

      /**
       * Protected, so only subclasses and classes in the same package can change solo. The flow
       * matches setActive: begin, internal step, end.
       */
      protected void setSolo(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.soloTarget(), value);
            }

            this.setSoloInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setSoloInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applySolo(value);
      }

      /**
       * If onSoloChanged throws, the field is already true or false as requested and the change is
       * recorded, but solo listeners are not told.
       */
      protected void applySolo(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.solo) {
                  recordBooleanChange(this.ids().soloId(), this, value);
                  boolean oldValue = this.solo;
                  this.solo = value;
                  this.onSoloChanged(oldValue);
                  if (this.soloListeners != null) {
                        BooleanParamRef ref = this.soloTarget();
                        this.soloListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onSoloChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * A listener registered here is notified only after onSoloChanged returns, never before the
       * hook.
       */
      public void addSoloListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.soloListeners == null) {
                  this.soloListeners = new ListenerSet();
            }

            this.soloListeners.addListener(listener);
      }

      public void removeSoloListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.soloListeners != null);

            if (this.soloListeners != null) {
                  this.soloListeners.removeListener(listener);
            }

      }

      /**
       * The ref identifies this object and the armed id. applyArmed builds one only when
       * armedListeners is non-null.
       */
      @Override
      public BooleanParamRef armedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().armedId());
      }

      public boolean isArmed() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.armed;
      }

      /**
       * Example: with a context, setArmed(true) from false calls beginBooleanSet(armedTarget(),
       * true), then setArmedInternal, applyArmed and endSet. Inside, the record and listener fire
       * for (true, false) happen between begin and end.
       */
      protected void setArmed(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.armedTarget(), value);
            }

            this.setArmedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setArmedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyArmed(value);
      }

      /**
       * A listener that reacts by calling setArmed with the value just written re-enters here. It
       * finds the field equal and returns without a second record or fire.
       */
      protected void applyArmed(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.armed) {
                  recordBooleanChange(this.ids().armedId(), this, value);
                  boolean oldValue = this.armed;
                  this.armed = value;
                  this.onArmedChanged(oldValue);
                  if (this.armedListeners != null) {
                        BooleanParamRef ref = this.armedTarget();
                        this.armedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onArmedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addArmedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.armedListeners == null) {
                  this.armedListeners = new ListenerSet();
            }

            this.armedListeners.addListener(listener);
      }

      /**
       * The remove assertion and null guard are the same as for the other properties. Removal is
       * not reference counted here.
       */
      public void removeArmedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.armedListeners != null);

            if (this.armedListeners != null) {
                  this.armedListeners.removeListener(listener);
            }

      }

      /**
       * monitoring is handled exactly like the other flags. Nothing in this class links it to
       * armed or solo.
       */
      @Override
      public BooleanParamRef monitoringTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().monitoringId());
      }

      public boolean isMonitoring() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.monitoring;
      }

      /**
       * The bracket is opened whether or not the value differs, so a toggle to the same state
       * still yields a begin/end pair around a no-op.
       */
      protected void setMonitoring(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.monitoringTarget(), value);
            }

            this.setMonitoringInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setMonitoringInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyMonitoring(value);
      }

      /**
       * Each fire hands listeners a newly built ref, plus the new and old flag in that order.
       */
      protected void applyMonitoring(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.monitoring) {
                  recordBooleanChange(this.ids().monitoringId(), this, value);
                  boolean oldValue = this.monitoring;
                  this.monitoring = value;
                  this.onMonitoringChanged(oldValue);
                  if (this.monitoringListeners != null) {
                        BooleanParamRef ref = this.monitoringTarget();
                        this.monitoringListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onMonitoringChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * Creating the set lazily means a parameter whose monitoring is never observed pays nothing
       * for notification.
       */
      public void addMonitoringListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.monitoringListeners == null) {
                  this.monitoringListeners = new ListenerSet();
            }

            this.monitoringListeners.addListener(listener);
      }

      public void removeMonitoringListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.monitoringListeners != null);

            if (this.monitoringListeners != null) {
                  this.monitoringListeners.removeListener(listener);
            }

      }

      /**
       * Overrides a supertype accessor; visibleTarget and hiddenTarget carry different ids even
       * though the two flags read as opposites.
       */
      @Override
      public BooleanParamRef visibleTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().visibleId());
      }

      public boolean isVisible() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.visible;
      }

      /**
       * Setting visible to true leaves hidden untouched. Each flag has to be written through its
       * own setter.
       */
      protected void setVisible(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.visibleTarget(), value);
            }

            this.setVisibleInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setVisibleInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyVisible(value);
      }

      /**
       * Example: visible false, then applyVisible(true). It records (visibleId, true), sets true,
       * calls onVisibleChanged(false) and fires (visibleTarget(), true, false) if any listener was
       * added.
       */
      protected void applyVisible(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.visible) {
                  recordBooleanChange(this.ids().visibleId(), this, value);
                  boolean oldValue = this.visible;
                  this.visible = value;
                  this.onVisibleChanged(oldValue);
                  if (this.visibleListeners != null) {
                        BooleanParamRef ref = this.visibleTarget();
                        this.visibleListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onVisibleChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addVisibleListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.visibleListeners == null) {
                  this.visibleListeners = new ListenerSet();
            }

            this.visibleListeners.addListener(listener);
      }

      /**
       * Listeners are removed one at a time. The set object itself stays allocated for the rest of
       * the object's life.
       */
      public void removeVisibleListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.visibleListeners != null);

            if (this.visibleListeners != null) {
                  this.visibleListeners.removeListener(listener);
            }

      }

      @Override
      public BooleanParamRef lockedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().lockedId());
      }

      public boolean isLocked() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.locked;
      }

      /**
       * Writing locked does not stop the other setters or actions in this class, since none of
       * them read it. Any enforcement has to come from a subclass or caller.
       */
      protected void setLocked(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.lockedTarget(), value);
            }

            this.setLockedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setLockedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyLocked(value);
      }

      /**
       * The compare, record, assign, hook, fire order is the same here as for every other
       * property.
       */
      protected void applyLocked(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.locked) {
                  recordBooleanChange(this.ids().lockedId(), this, value);
                  boolean oldValue = this.locked;
                  this.locked = value;
                  this.onLockedChanged(oldValue);
                  if (this.lockedListeners != null) {
                        BooleanParamRef ref = this.lockedTarget();
                        this.lockedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onLockedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      /**
       * As for the other flags, a disposed object can still gain listeners once assertions are
       * off.
       */
      public void addLockedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.lockedListeners == null) {
                  this.lockedListeners = new ListenerSet();
            }

            this.lockedListeners.addListener(listener);
      }

      public void removeLockedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.lockedListeners != null);

            if (this.lockedListeners != null) {
                  this.lockedListeners.removeListener(listener);
            }

      }

      @Override
      public BooleanParamRef pinnedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().pinnedId());
      }

      public boolean isPinned() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.pinned;
      }

      /**
       * pinned follows the same bracketed path. Its undo record is keyed by pinnedId, so it can be
       * told apart from the other flags' records.
       */
      protected void setPinned(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.pinnedTarget(), value);
            }

            this.setPinnedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setPinnedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyPinned(value);
      }

      /**
       * Example: pinned true, then applyPinned(false). It records (pinnedId, false), calls
       * onPinnedChanged(true) and fires (pinnedTarget(), false, true).
       */
      protected void applyPinned(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.pinned) {
                  recordBooleanChange(this.ids().pinnedId(), this, value);
                  boolean oldValue = this.pinned;
                  this.pinned = value;
                  this.onPinnedChanged(oldValue);
                  if (this.pinnedListeners != null) {
                        BooleanParamRef ref = this.pinnedTarget();
                        this.pinnedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onPinnedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addPinnedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.pinnedListeners == null) {
                  this.pinnedListeners = new ListenerSet();
            }

            this.pinnedListeners.addListener(listener);
      }

      /**
       * Example: after one addPinnedListener(l), removePinnedListener(l) forwards to
       * ListenerSet.removeListener. A second removal does the same and relies on ListenerSet to
       * tolerate an absent entry.
       */
      public void removePinnedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.pinnedListeners != null);

            if (this.pinnedListeners != null) {
                  this.pinnedListeners.removeListener(listener);
            }

      }

      @Override
      public BooleanParamRef hiddenTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().hiddenId());
      }

      public boolean isHidden() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.hidden;
      }

      /**
       * Writes hidden only. The hideAll action further down is a separate call that does not touch
       * this field in this class.
       */
      protected void setHidden(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.hiddenTarget(), value);
            }

            this.setHiddenInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setHiddenInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyHidden(value);
      }

      /**
       * The hook receives the previous flag, so an override can tell a show from a hide without
       * reading the field again.
       */
      protected void applyHidden(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.hidden) {
                  recordBooleanChange(this.ids().hiddenId(), this, value);
                  boolean oldValue = this.hidden;
                  this.hidden = value;
                  this.onHiddenChanged(oldValue);
                  if (this.hiddenListeners != null) {
                        BooleanParamRef ref = this.hiddenTarget();
                        this.hiddenListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onHiddenChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addHiddenListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.hiddenListeners == null) {
                  this.hiddenListeners = new ListenerSet();
            }

            this.hiddenListeners.addListener(listener);
      }

      public void removeHiddenListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.hiddenListeners != null);

            if (this.hiddenListeners != null) {
                  this.hiddenListeners.removeListener(listener);
            }

      }

      @Override
      public BooleanParamRef touchedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().touchedId());
      }

      public boolean isTouched() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.touched;
      }

      /**
       * touched uses the same bracket as the other protected boolean setters, so a touched change
       * made while a context is current is grouped into that context.
       */
      protected void setTouched(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.touchedTarget(), value);
            }

            this.setTouchedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setTouchedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyTouched(value);
      }

      /**
       * Example: touched false, then applyTouched(true) twice. The first call records and fires
       * once; the second finds true equal to true and returns.
       */
      protected void applyTouched(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.touched) {
                  recordBooleanChange(this.ids().touchedId(), this, value);
                  boolean oldValue = this.touched;
                  this.touched = value;
                  this.onTouchedChanged(oldValue);
                  if (this.touchedListeners != null) {
                        BooleanParamRef ref = this.touchedTarget();
                        this.touchedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onTouchedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addTouchedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.touchedListeners == null) {
                  this.touchedListeners = new ListenerSet();
            }

            this.touchedListeners.addListener(listener);
      }

      public void removeTouchedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.touchedListeners != null);

            if (this.touchedListeners != null) {
                  this.touchedListeners.removeListener(listener);
            }

      }

      @Override
      public BooleanParamRef selectedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().selectedId());
      }

      public boolean isSelected() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.selected;
      }

      /**
       * A bracketed write to the selected flag. This does not call selectItem, and selectItem does
       * not call this.
       */
      protected void setSelected(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.selectedTarget(), value);
            }

            this.setSelectedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setSelectedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applySelected(value);
      }

      /**
       * Listeners on selected receive (selectedTarget(), new, old) after onSelectedChanged, the
       * same contract as the other flags.
       */
      protected void applySelected(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.selected) {
                  recordBooleanChange(this.ids().selectedId(), this, value);
                  boolean oldValue = this.selected;
                  this.selected = value;
                  this.onSelectedChanged(oldValue);
                  if (this.selectedListeners != null) {
                        BooleanParamRef ref = this.selectedTarget();
                        this.selectedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onSelectedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addSelectedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.selectedListeners == null) {
                  this.selectedListeners = new ListenerSet();
            }

            this.selectedListeners.addListener(listener);
      }

      public void removeSelectedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.selectedListeners != null);

            if (this.selectedListeners != null) {
                  this.selectedListeners.removeListener(listener);
            }

      }

      public BooleanParamRef expandedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().expandedId());
      }

      public boolean isExpanded() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.expanded;
      }

      /**
       * Expands or collapses by flag only. collapseAll and revealAll are separate actions that do
       * not write this field here.
       */
      protected void setExpanded(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.expandedTarget(), value);
            }

            this.setExpandedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setExpandedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyExpanded(value);
      }

      /**
       * Example: expanded false, then applyExpanded(true). It records (expandedId, true), stores
       * true, calls onExpandedChanged(false) and notifies any listeners.
       */
      protected void applyExpanded(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.expanded) {
                  recordBooleanChange(this.ids().expandedId(), this, value);
                  boolean oldValue = this.expanded;
                  this.expanded = value;
                  this.onExpandedChanged(oldValue);
                  if (this.expandedListeners != null) {
                        BooleanParamRef ref = this.expandedTarget();
                        this.expandedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onExpandedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addExpandedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.expandedListeners == null) {
                  this.expandedListeners = new ListenerSet();
            }

            this.expandedListeners.addListener(listener);
      }

      public void removeExpandedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.expandedListeners != null);

            if (this.expandedListeners != null) {
                  this.expandedListeners.removeListener(listener);
            }

      }

      public BooleanParamRef bypassedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().bypassedId());
      }

      public boolean isBypassed() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.bypassed;
      }

      /**
       * Bypass is stored as a flag only. No method here consults bypassed before delegating a
       * do-hook.
       */
      protected void setBypassed(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.bypassedTarget(), value);
            }

            this.setBypassedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setBypassedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyBypassed(value);
      }

      /**
       * When no listener was ever added, a bypass toggle costs only the record and the hook call.
       */
      protected void applyBypassed(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.bypassed) {
                  recordBooleanChange(this.ids().bypassedId(), this, value);
                  boolean oldValue = this.bypassed;
                  this.bypassed = value;
                  this.onBypassedChanged(oldValue);
                  if (this.bypassedListeners != null) {
                        BooleanParamRef ref = this.bypassedTarget();
                        this.bypassedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onBypassedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addBypassedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.bypassedListeners == null) {
                  this.bypassedListeners = new ListenerSet();
            }

            this.bypassedListeners.addListener(listener);
      }

      public void removeBypassedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.bypassedListeners != null);

            if (this.bypassedListeners != null) {
                  this.bypassedListeners.removeListener(listener);
            }

      }

      public BooleanParamRef queuedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new BooleanParamRef(this, this.ids().queuedId());
      }

      public boolean isQueued() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return this.queued;
      }

      /**
       * The queued flag is the last stored property in this class. Everything after it is an
       * action that delegates to abstract hooks and keeps no field.
       */
      protected void setQueued(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginBooleanSet(this.queuedTarget(), value);
            }

            this.setQueuedInternal(value);
            if (u != null) {
                  u.endSet();
            }

      }

      protected void setQueuedInternal(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            this.applyQueued(value);
      }

      /**
       * Example: queued false, then applyQueued(true). It records (queuedId, true), stores true,
       * calls onQueuedChanged(false) and fires if queuedListeners exists.
       */
      protected void applyQueued(boolean value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            if (value != this.queued) {
                  recordBooleanChange(this.ids().queuedId(), this, value);
                  boolean oldValue = this.queued;
                  this.queued = value;
                  this.onQueuedChanged(oldValue);
                  if (this.queuedListeners != null) {
                        BooleanParamRef ref = this.queuedTarget();
                        this.queuedListeners.fireValueChanged(ref, value, oldValue);
                  }

            }
      }

      protected void onQueuedChanged(boolean oldValue) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

      }

      public void addQueuedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(listener != null);

            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(isDisposed() == false);

            if (this.queuedListeners == null) {
                  this.queuedListeners = new ListenerSet();
            }

            this.queuedListeners.addListener(listener);
      }

      public void removeQueuedListener(ValueListener listener) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            assert FloatCoreModule.isCodeGenEnabled(this.queuedListeners != null);

            if (this.queuedListeners != null) {
                  this.queuedListeners.removeListener(listener);
            }

      }

      /**
       * Action targets are ListParamRef rather than Double or Boolean refs. Each pairs this object
       * with a per-operation id from ids() so that the undo context can name the call.
       */
      public ListParamRef actionTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().actionId());
      }

      /**
       * Final, so the bracket always surrounds onAbstractAction. beginCall receives a null
       * argument array because the action takes no parameters.
       */
      @Override
      public final void performAction() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.actionTarget(), (Object[])null);
            }

            this.onAbstractAction();
            if (u != null) {
                  u.endCall();
            }

      }

      /**
       * Runs inside the bracket when a context is current, and unbracketed otherwise.
       */
      protected abstract void onAbstractAction();

      public ListParamRef rangeTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().rangeId());
      }

      /**
       * Arguments are autoboxed into Double objects in the order start, end. With start 1.0 and
       * end 4.0, the call is logged as beginCall(rangeTarget(), [1.0, 4.0]) before doSetRange
       * receives the raw primitives. No ordering between start and end is checked here.
       */
      @Override
      public final void setRange(double start, double end) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.rangeTarget(), new Object[]{start, end});
            }

            this.doSetRange(start, end);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetRange(double start, double end);

      public ListParamRef focusTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().focusId());
      }

      public final void setFocus(boolean focused) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.focusTarget(), new Object[]{focused});
            }

            this.doSetFocus(focused);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetFocus(boolean focused);

      /**
       * Cast before delegating. A source that is not an AbstractHandle throws ClassCastException
       * instead of yielding false, while null casts cleanly and reaches canAcceptHandle as null.
       */
      @Override
      public boolean canAccept(ParameterSource2 source) {
            return this.canAcceptHandle((AbstractHandle) source);
      }

      protected abstract boolean canAcceptHandle(AbstractHandle source);

      /**
       * The index is passed through unchanged; no bounds check happens at this level.
       */
      @Override
      public boolean canInsert(ParameterSource2 source, int index) {
            return this.canInsertHandle((AbstractHandle) source, index);
      }

      protected abstract boolean canInsertHandle(AbstractHandle source, int index);

      /**
       * Same cast-and-delegate shape as canInsert. Any rule about where a move may land lives in
       * canMoveHandle.
       */
      @Override
      public boolean canMove(ParameterSource2 source, int index) {
            return this.canMoveHandle((AbstractHandle) source, index);
      }

      protected abstract boolean canMoveHandle(AbstractHandle source, int index);

      /**
       * Narrows ParameterSourceB to ParameterRefB. The cast fails with ClassCastException for any
       * other implementation.
       */
      @Override
      public boolean canAcceptSourceB(ParameterSourceB source) {
            return this.canAcceptRefB((ParameterRefB) source);
      }

      protected abstract boolean canAcceptRefB(ParameterRefB source);

      /**
       * Narrows to ParameterEventRef before asking the subclass.
       */
      @Override
      public boolean canAcceptEvent(ParameterEventSource source) {
            return this.canAcceptEventRef((ParameterEventRef) source);
      }

      protected abstract boolean canAcceptEventRef(ParameterEventRef source);

      @Override
      public boolean canAcceptEventB(ParameterEventSourceB source) {
            return this.canAcceptEventRefB((ParameterEventRefB) source);
      }

      protected abstract boolean canAcceptEventRefB(ParameterEventRefB source);

      /**
       * The removal check uses the same cast as canAcceptEventB but a separate abstract hook, so
       * accept and remove answers can differ.
       */
      @Override
      public boolean canRemoveEventB(ParameterEventSourceB source) {
            return this.canRemoveEventRefB((ParameterEventRefB) source);
      }

      protected abstract boolean canRemoveEventRefB(ParameterEventRefB source);

      public ListParamRef insertItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().insertItemsId());
      }

      /**
       * Bridge from the interface signature. The ObjectHandle is cast to ChangeContext and the
       * call goes through insertItemsTracked, so both signatures get the same bracket. This bridge
       * is not final, so an override here could skip the tracked path.
       */
      @Override
      public void insertItems(List items, ObjectHandle item) {
            this.insertItemsTracked(items, (ChangeContext) item);
      }

      /**
       * The argument array holds the same List reference that was passed in; this method makes no
       * copy of the list.
       */
      public final void insertItemsTracked(List items, ChangeContext item) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.insertItemsTarget(), new Object[]{items, item});
            }

            this.doInsertItems(items, item);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doInsertItems(List items, ChangeContext item);

      public ListParamRef resetStateTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().resetStateId());
      }

      /**
       * A no-argument action: null array, begin, hook, end.
       */
      @Override
      public final void resetState() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.resetStateTarget(), (Object[])null);
            }

            this.doResetState();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doResetState();

      public ListParamRef clearContentTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().clearContentId());
      }

      /**
       * Bracketed like any edit, so a context sees clearContent as one call regardless of how many
       * changes doClearContent makes inside.
       */
      @Override
      public final void clearContent() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.clearContentTarget(), (Object[])null);
            }

            this.doClearContent();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doClearContent();

      public ListParamRef nudgeTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().nudgeId());
      }

      /**
       * The amount is boxed into a Double. A nudge of 0.0 is still bracketed and forwarded,
       * because action methods have no equality test like the property setters.
       */
      @Override
      public final void nudge(double amount) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.nudgeTarget(), new Object[]{amount});
            }

            this.doNudge(amount);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doNudge(double amount);

      public ListParamRef moveItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().moveItemsId());
      }

      /**
       * Casts the ObjectHandle, then forwards items, item and flag in that order to
       * moveItemsTracked.
       */
      @Override
      public void moveItems(List items, ObjectHandle item, boolean flag) {
            this.moveItemsTracked(items, (ChangeContext) item, flag);
      }

      /**
       * The argument array order [items, item, flag] matches the order of doMoveItems parameters.
       */
      public final void moveItemsTracked(List items, ChangeContext item, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.moveItemsTarget(), new Object[]{items, item, flag});
            }

            this.doMoveItems(items, item, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doMoveItems(List items, ChangeContext item, boolean flag);

      public ListParamRef refreshViewTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().refreshViewId());
      }

      /**
       * Even a view refresh goes through the undo bracket.
       */
      @Override
      public final void refreshView() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.refreshViewTarget(), (Object[])null);
            }

            this.doRefreshView();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doRefreshView();

      public ListParamRef restoreDefaultTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().restoreDefaultId());
      }

      @Override
      public final void restoreDefault() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.restoreDefaultTarget(), (Object[])null);
            }

            this.doRestoreDefault();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doRestoreDefault();

      public ListParamRef scaleByTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().scaleById());
      }

      /**
       * The factor is boxed as given. No check for zero, negative or NaN happens here, so
       * doScaleBy receives those values unchanged.
       */
      @Override
      public final void scaleBy(double factor) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.scaleByTarget(), new Object[]{factor});
            }

            this.doScaleBy(factor);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doScaleBy(double factor);

      public ListParamRef deleteItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().deleteItemsId());
      }

      /**
       * Takes the list directly, with no ObjectHandle bridge. A null list becomes a one-element
       * array holding null, unlike no-argument actions, which pass a null array.
       */
      @Override
      public final void deleteItems(List items) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.deleteItemsTarget(), new Object[]{items});
            }

            this.doDeleteItems(items);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doDeleteItems(List items);

      public ListParamRef beginGestureTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().beginGestureId());
      }

      /**
       * Each gesture call is its own bracket. Nothing here checks that beginGesture and endGesture
       * pair up, or tracks nesting.
       */
      @Override
      public final void beginGesture() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.beginGestureTarget(), (Object[])null);
            }

            this.doBeginGesture();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doBeginGesture();

      public ListParamRef endGestureTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().endGestureId());
      }

      /**
       * Closes nothing on its own. It opens and closes a fresh bracket around doEndGesture, like
       * any other action.
       */
      @Override
      public final void endGesture() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.endGestureTarget(), (Object[])null);
            }

            this.doEndGesture();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doEndGesture();

      public ListParamRef offsetByTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().offsetById());
      }

      /**
       * Example: offsetBy(-2.0) logs beginCall(offsetByTarget(), [-2.0]) and then calls
       * doOffsetBy(-2.0). Sign and size are left to the subclass.
       */
      @Override
      public final void offsetBy(double amount) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.offsetByTarget(), new Object[]{amount});
            }

            this.doOffsetBy(amount);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doOffsetBy(double amount);

      public ListParamRef randomizeValuesTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().randomizeValuesId());
      }

      /**
       * Bracketed, but the argument array is null. Any random values are produced inside
       * doRandomizeValues and are not visible to beginCall.
       */
      @Override
      public final void randomizeValues() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.randomizeValuesTarget(), (Object[])null);
            }

            this.doRandomizeValues();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doRandomizeValues();

      public ListParamRef quantizeValuesTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().quantizeValuesId());
      }

      /**
       * No grid or step value is passed. Any quantization settings must come from subclass state.
       */
      @Override
      public final void quantizeValues() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.quantizeValuesTarget(), (Object[])null);
            }

            this.doQuantizeValues();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doQuantizeValues();

      public ListParamRef invertValuesTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().invertValuesId());
      }

      @Override
      public final void invertValues() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.invertValuesTarget(), (Object[])null);
            }

            this.doInvertValues();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doInvertValues();

      public ListParamRef freezeStateTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().freezeStateId());
      }

      /**
       * freezeState and unfreezeState keep no flag in this class. Whether state is frozen, and
       * whether a second freeze matters, is up to their hooks.
       */
      @Override
      public final void freezeState() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.freezeStateTarget(), (Object[])null);
            }

            this.doFreezeState();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doFreezeState();

      public ListParamRef unfreezeStateTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().unfreezeStateId());
      }

      @Override
      public final void unfreezeState() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.unfreezeStateTarget(), (Object[])null);
            }

            this.doUnfreezeState();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doUnfreezeState();

      public ListParamRef consolidateItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().consolidateItemsId());
      }

      /**
       * consolidateItems, splitItems and joinItems take no arguments. Which items they act on is
       * decided by subclass state.
       */
      @Override
      public final void consolidateItems() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.consolidateItemsTarget(), (Object[])null);
            }

            this.doConsolidateItems();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doConsolidateItems();

      public ListParamRef splitItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().splitItemsId());
      }

      @Override
      public final void splitItems() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.splitItemsTarget(), (Object[])null);
            }

            this.doSplitItems();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSplitItems();

      public ListParamRef joinItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().joinItemsId());
      }

      @Override
      public final void joinItems() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.joinItemsTarget(), (Object[])null);
            }

            this.doJoinItems();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doJoinItems();

      public ListParamRef learningTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().learningId());
      }

      /**
       * Unlike the stored boolean properties, there is no field, change check or listener set
       * here. Every call, even a repeat of the same flag, is bracketed and forwarded.
       */
      @Override
      public final void setLearning(boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.learningTarget(), new Object[]{flag});
            }

            this.doSetLearning(flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetLearning(boolean flag);

      public ListParamRef recordingTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().recordingId());
      }

      /**
       * Same shape as setLearning. Recording state is not stored in this class, so no getter pairs
       * with it here.
       */
      @Override
      public final void setRecording(boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.recordingTarget(), new Object[]{flag});
            }

            this.doSetRecording(flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetRecording(boolean flag);

      public ListParamRef pasteItemsTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().pasteItemsId());
      }

      /**
       * Bridge that casts ParameterSetting to ParameterSettingRef. Any other implementation fails
       * with ClassCastException before the bracket opens.
       */
      @Override
      public void pasteItems(List items, ParameterSetting setting, double value, boolean flag) {
            this.pasteItemsTracked(items, (ParameterSettingRef) setting, value, flag);
      }

      /**
       * Example: pasteItemsTracked(list, ref, 0.25, true) logs [list, ref, 0.25, true], with the
       * double and boolean boxed, then calls doPasteItems with the unboxed values.
       */
      public final void pasteItemsTracked(List items, ParameterSettingRef setting, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.pasteItemsTarget(), new Object[]{items, setting, value, flag});
            }

            this.doPasteItems(items, setting, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doPasteItems(List items, ParameterSettingRef setting, double value, boolean flag);

      public ListParamRef copySelectionTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().copySelectionId());
      }

      /**
       * Copy changes no stored state in this class, yet it is still bracketed like every action.
       */
      @Override
      public final void copySelection() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.copySelectionTarget(), (Object[])null);
            }

            this.doCopySelection();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doCopySelection();

      public ListParamRef pasteSelectionTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().pasteSelectionId());
      }

      @Override
      public final void pasteSelection() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.pasteSelectionTarget(), (Object[])null);
            }

            this.doPasteSelection();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doPasteSelection();

      public ListParamRef stretchByTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().stretchById());
      }

      /**
       * The factor is forwarded as given. No check for zero or negative stretch happens at this
       * level.
       */
      @Override
      public final void stretchBy(double factor) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.stretchByTarget(), new Object[]{factor});
            }

            this.doStretchBy(factor);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doStretchBy(double factor);

      public ListParamRef insertAtTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().insertAtId());
      }

      /**
       * Casts the ObjectHandle to ChangeContext. A null item passes the cast and reaches
       * doInsertAt as null.
       */
      @Override
      public void insertAt(ObjectHandle item, double value, boolean flag) {
            this.insertAtTracked((ChangeContext)item, value, flag);
      }

      /**
       * Argument order in the log is [item, value, flag], matching doInsertAt.
       */
      public final void insertAtTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.insertAtTarget(), new Object[]{item, value, flag});
            }

            this.doInsertAt(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doInsertAt(ChangeContext item, double value, boolean flag);

      public ListParamRef moveToTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().moveToId());
      }

      @Override
      public void moveTo(ObjectHandle item, double value, boolean flag) {
            this.moveToTracked((ChangeContext)item, value, flag);
      }

      public final void moveToTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.moveToTarget(), new Object[]{item, value, flag});
            }

            this.doMoveTo(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doMoveTo(ChangeContext item, double value, boolean flag);

      public ListParamRef resizeStartTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().resizeStartId());
      }

      /**
       * Start and end resizing are separate actions with separate ids, so a context records them
       * as distinct calls even when both hit the same item.
       */
      @Override
      public void resizeStart(ObjectHandle item, double value) {
            this.resizeStartTracked((ChangeContext)item, value);
      }

      public final void resizeStartTracked(ChangeContext item, double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.resizeStartTarget(), new Object[]{item, value});
            }

            this.doResizeStart(item, value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doResizeStart(ChangeContext item, double value);

      public ListParamRef resizeEndTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().resizeEndId());
      }

      @Override
      public void resizeEnd(ObjectHandle item, double value) {
            this.resizeEndTracked((ChangeContext)item, value);
      }

      public final void resizeEndTracked(ChangeContext item, double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.resizeEndTarget(), new Object[]{item, value});
            }

            this.doResizeEnd(item, value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doResizeEnd(ChangeContext item, double value);

      public ListParamRef fadeInTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().fadeInId());
      }

      /**
       * fadeIn and fadeOut share a signature but use different ids and hooks. Their records do not
       * merge.
       */
      @Override
      public void fadeIn(ObjectHandle item, double value, boolean flag) {
            this.fadeInTracked((ChangeContext)item, value, flag);
      }

      public final void fadeInTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.fadeInTarget(), new Object[]{item, value, flag});
            }

            this.doFadeIn(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doFadeIn(ChangeContext item, double value, boolean flag);

      public ListParamRef fadeOutTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().fadeOutId());
      }

      @Override
      public void fadeOut(ObjectHandle item, double value, boolean flag) {
            this.fadeOutTracked((ChangeContext)item, value, flag);
      }

      public final void fadeOutTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.fadeOutTarget(), new Object[]{item, value, flag});
            }

            this.doFadeOut(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doFadeOut(ChangeContext item, double value, boolean flag);

      public ListParamRef slideToTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().slideToId());
      }

      /**
       * Another cast bridge. Only the tracked variant is final, so bracketing is fixed there but
       * not in this entry point.
       */
      @Override
      public void slideTo(ObjectHandle item, double value, boolean flag) {
            this.slideToTracked((ChangeContext)item, value, flag);
      }

      public final void slideToTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.slideToTarget(), new Object[]{item, value, flag});
            }

            this.doSlideTo(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSlideTo(ChangeContext item, double value, boolean flag);

      public ListParamRef trimToTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().trimToId());
      }

      /**
       * Forwards the item, value and flag unchanged; trimming rules live in doTrimTo.
       */
      @Override
      public void trimTo(ObjectHandle item, double value, boolean flag) {
            this.trimToTracked((ChangeContext)item, value, flag);
      }

      public final void trimToTracked(ChangeContext item, double value, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.trimToTarget(), new Object[]{item, value, flag});
            }

            this.doTrimTo(item, value, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doTrimTo(ChangeContext item, double value, boolean flag);

      public ListParamRef shiftItemTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().shiftItemId());
      }

      /**
       * Two-argument bridge: item and shift amount. The amount is boxed for the log.
       */
      @Override
      public void shiftItem(ObjectHandle item, double value) {
            this.shiftItemTracked((ChangeContext)item, value);
      }

      public final void shiftItemTracked(ChangeContext item, double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.shiftItemTarget(), new Object[]{item, value});
            }

            this.doShiftItem(item, value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doShiftItem(ChangeContext item, double value);

      public ListParamRef itemLengthTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().itemLengthId());
      }

      /**
       * Sets an item's length through an action, not a stored property. No old value is captured
       * or sent to listeners here.
       */
      @Override
      public void setItemLength(ObjectHandle item, double value) {
            this.setItemLengthTracked((ChangeContext)item, value);
      }

      public final void setItemLengthTracked(ChangeContext item, double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.itemLengthTarget(), new Object[]{item, value});
            }

            this.doSetItemLength(item, value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetItemLength(ChangeContext item, double value);

      public ListParamRef removeItemTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().removeItemId());
      }

      /**
       * A single-item removal, distinct from deleteItems, which takes a list and has no cast
       * bridge.
       */
      @Override
      public void removeItem(ObjectHandle item) {
            this.removeItemTracked((ChangeContext)item);
      }

      public final void removeItemTracked(ChangeContext item) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.removeItemTarget(), new Object[]{item});
            }

            this.doRemoveItem(item);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doRemoveItem(ChangeContext item);

      public ListParamRef itemMutedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().itemMutedId());
      }

      /**
       * Per-item flags such as muted, enabled and looped are not stored in this class. Each call
       * is forwarded to its hook inside a bracket.
       */
      @Override
      public void setItemMuted(ObjectHandle item, boolean flag) {
            this.setItemMutedTracked((ChangeContext)item, flag);
      }

      public final void setItemMutedTracked(ChangeContext item, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.itemMutedTarget(), new Object[]{item, flag});
            }

            this.doSetItemMuted(item, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetItemMuted(ChangeContext item, boolean flag);

      public ListParamRef selectItemTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().selectItemId());
      }

      /**
       * Does not write this object's selected field. Per-item selection is handled by
       * doSelectItem.
       */
      @Override
      public void selectItem(ObjectHandle item) {
            this.selectItemTracked((ChangeContext)item);
      }

      public final void selectItemTracked(ChangeContext item) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.selectItemTarget(), new Object[]{item});
            }

            this.doSelectItem(item);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSelectItem(ChangeContext item);

      public ListParamRef itemEnabledTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().itemEnabledId());
      }

      @Override
      public void setItemEnabled(ObjectHandle item, boolean flag) {
            this.setItemEnabledTracked((ChangeContext)item, flag);
      }

      public final void setItemEnabledTracked(ChangeContext item, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.itemEnabledTarget(), new Object[]{item, flag});
            }

            this.doSetItemEnabled(item, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetItemEnabled(ChangeContext item, boolean flag);

      public ListParamRef deselectItemTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().deselectItemId());
      }

      /**
       * Mirrors selectItem with its own id and hook.
       */
      @Override
      public void deselectItem(ObjectHandle item) {
            this.deselectItemTracked((ChangeContext)item);
      }

      public final void deselectItemTracked(ChangeContext item) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.deselectItemTarget(), new Object[]{item});
            }

            this.doDeselectItem(item);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doDeselectItem(ChangeContext item);

      public ListParamRef itemLoopedTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().itemLoopedId());
      }

      @Override
      public void setItemLooped(ObjectHandle item, boolean flag) {
            this.setItemLoopedTracked((ChangeContext)item, flag);
      }

      public final void setItemLoopedTracked(ChangeContext item, boolean flag) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.itemLoopedTarget(), new Object[]{item, flag});
            }

            this.doSetItemLooped(item, flag);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetItemLooped(ChangeContext item, boolean flag);

      public ListParamRef collapseAllTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().collapseAllId());
      }

      /**
       * Does not write the expanded field; collapse behaviour is entirely in doCollapseAll.
       */
      @Override
      public final void collapseAll() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.collapseAllTarget(), (Object[])null);
            }

            this.doCollapseAll();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doCollapseAll();

      public ListParamRef revealAllTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().revealAllId());
      }

      @Override
      public final void revealAll() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.revealAllTarget(), (Object[])null);
            }

            this.doRevealAll();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doRevealAll();

      public ListParamRef hideAllTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().hideAllId());
      }

      /**
       * Does not write the hidden field or call setHidden. Those remain separate from this action.
       */
      @Override
      public final void hideAll() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.hideAllTarget(), (Object[])null);
            }

            this.doHideAll();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doHideAll();

      public ListParamRef commitChangesTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().commitChangesId());
      }

      /**
       * This class only brackets doCommitChanges with beginCall/endCall, like any other action; no
       * other work is done here.
       */
      @Override
      public final void commitChanges() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.commitChangesTarget(), (Object[])null);
            }

            this.doCommitChanges();
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doCommitChanges();

      public ListParamRef tempoTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().tempoId());
      }

      /**
       * Tempo is not stored in this class. The value is boxed for the log and passed on unchanged.
       */
      @Override
      public final void setTempo(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.tempoTarget(), new Object[]{value});
            }

            this.doSetTempo(value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetTempo(double value);

      public ListParamRef zoomTarget() {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            return new ListParamRef(this, this.ids().zoomId());
      }

      /**
       * Zoom, like tempo, is forwarded without a range check or stored copy.
       */
      @Override
      public final void setZoom(double value) {
            assert FloatCoreModule.isCodeGenEnabled(isAccessible());

            UndoContext u = UndoContext.current(this);
            if (u != null) {
                  u.beginCall(this.zoomTarget(), new Object[]{value});
            }

            this.doSetZoom(value);
            if (u != null) {
                  u.endCall();
            }

      }

      protected abstract void doSetZoom(double value);

      /**
       * getGroup, getCatalog, getTree and getDirectory all return the same ParameterIds singleton,
       * so they are interchangeable views of one object.
       */
      @Override
      public ParameterGroup getGroup() {
            return this.ids();
      }

      /**
       * Returns a newly obtained handle. Each call invokes ParameterIds.INSTANCE.duplicate again.
       */
      @Override
      public ParameterBase2 baseHandle() {
            return this.handle();
      }

      @Override
      public ParameterCatalog getCatalog() {
            return this.ids();
      }

      /**
       * Panel, owner and view all resolve through getContainer, so they share its cast and its
       * null behaviour.
       */
      @Override
      public ParameterPanel getPanel() {
            return this.getContainer();
      }

      @Override
      public ObjectHandle objectHandle() {
            return this.handle();
      }

      /**
       * Does not recurse, because getContainer calls super.getOwner(), not this override.
       */
      @Override
      public ParameterOwner getOwner() {
            return this.getContainer();
      }

      @Override
      public ParameterTree getTree() {
            return this.ids();
      }

      @Override
      public ParameterSink sinkHandle() {
            return this.handle();
      }

      @Override
      public ChangeContext contextHandle() {
            return this.handle();
      }

      @Override
      public ParameterDirectory getDirectory() {
            return this.ids();
      }

      /**
       * Does not call super.clone(). It returns handle(), so no Object.clone field-by-field copy
       * and no CloneNotSupportedException path arise here.
       */
      @Override
      public Object clone() {
            return this.handle();
      }

      /**
       * The last owner-style accessor. Like getPanel and getOwner, it yields whatever
       * ParameterContainer2 the superclass owner is.
       */
      @Override
      public ParameterView getView() {
            return this.getContainer();
      }
}
