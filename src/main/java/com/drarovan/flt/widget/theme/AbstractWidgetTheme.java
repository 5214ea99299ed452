/*
 * Holds a widget theme's thirty styling properties: twenty-two ValueTarget2 colors, two
 * PaintTarget paints, one TextStyleTarget and five ThemeEffect effects. Every setter follows the
 * same sequence: assert access, compare with equals, call prepareChange, store, adopt ownership,
 * call a protected hook with the old value, notify listeners, then release the old value.
 * Subclasses supply the five effects through abstract factories; initialize calls each factory
 * once, and readFrom calls it again for any slot still empty after reading. Listener sets live in
 * static maps keyed by theme instance, are created on demand, and dispose clears this instance's
 * entries.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.serial.DocumentReader;

import java.util.HashMap;

import unnamed.EffectAssignable;
import unnamed.ListenerSet;
import unnamed.PaintAssignable;
import unnamed.PaintTarget;
import unnamed.SchemaBase;
import unnamed.TextStyleAssignable;
import unnamed.TextStyleTarget;
import unnamed.ThemeOwner;
import unnamed.ValueListener;
import unnamed.Strength;
import unnamed.TypeSchema;
import unnamed.NodeSchema;
import unnamed.ValueTarget2;
import unnamed.Assignable;
import unnamed.WidgetBase;

/**
 * Subclasses must implement the five effect factories. Every property accessor asserts canAccess,
 * so callers must meet that condition before reading or writing any property whenever assertions
 * are enabled.
 */
public abstract class AbstractWidgetTheme extends WidgetBase implements ThemeOwner
{
   /**
    * Leaves every property field null until configure, initialize or a setter fills it. For
    * example, a setter called on a fresh instance sees null as the old value: equals on the new
    * value returns false, the change proceeds, the hook receives null, and releasing the old value
    * is skipped.
    */
   protected AbstractWidgetTheme()
   {
   }

   /**
    * Stores the twenty-five non-effect property values directly into their fields. Unlike the
    * setters it calls no prepareChange, sets no owner, adds no child and fires no listener, so on
    * a live theme it replaces values without any notification. Most arguments share the
    * ValueTarget2 type and are passed by position, so two swapped colors still compile and only
    * show up at runtime.
    */
   protected final void configure(ValueTarget2 fillColor,
                                  ValueTarget2 strokeColor,
                                  ValueTarget2 hoverColor,
                                  ValueTarget2 pressedColor,
                                  ValueTarget2 disabledColor,
                                  ValueTarget2 focusColor,
                                  PaintTarget fillPaint,
                                  ValueTarget2 selectedColor,
                                  ValueTarget2 checkedColor,
                                  ValueTarget2 iconColor,
                                  ValueTarget2 labelColor,
                                  ValueTarget2 shadowColor,
                                  ValueTarget2 highlightColor,
                                  ValueTarget2 glowColor,
                                  ValueTarget2 outlineColor,
                                  ValueTarget2 accentColor,
                                  ValueTarget2 borderColor,
                                  ValueTarget2 textColor,
                                  ValueTarget2 backgroundColor,
                                  ValueTarget2 trackColor,
                                  ValueTarget2 thumbColor,
                                  ValueTarget2 barColor,
                                  ValueTarget2 bevelColor,
                                  PaintTarget strokePaint,
                                  TextStyleTarget textStyle)
   {
      // Each null check runs only when assertions are enabled. With assertions off a null argument
      // is stored as given, and the matching getter then returns null.
      assert Assert.check(fillColor != null);
      fillColor_ = fillColor;
      assert Assert.check(strokeColor != null);
      strokeColor_ = strokeColor;
      assert Assert.check(hoverColor != null);
      hoverColor_ = hoverColor;
      assert Assert.check(pressedColor != null);
      pressedColor_ = pressedColor;
      assert Assert.check(disabledColor != null);
      disabledColor_ = disabledColor;
      assert Assert.check(focusColor != null);
      focusColor_ = focusColor;
      // fillPaint is a PaintTarget, not a ValueTarget2, and its position sits between focusColor
      // and selectedColor; a positional call must keep that type order or it will not compile.
      assert Assert.check(fillPaint != null);
      fillPaint_ = fillPaint;
      assert Assert.check(selectedColor != null);
      selectedColor_ = selectedColor;
      assert Assert.check(checkedColor != null);
      checkedColor_ = checkedColor;
      assert Assert.check(iconColor != null);
      iconColor_ = iconColor;
      assert Assert.check(labelColor != null);
      labelColor_ = labelColor;
      assert Assert.check(shadowColor != null);
      shadowColor_ = shadowColor;
      assert Assert.check(highlightColor != null);
      highlightColor_ = highlightColor;
      assert Assert.check(glowColor != null);
      glowColor_ = glowColor;
      assert Assert.check(outlineColor != null);
      outlineColor_ = outlineColor;
      assert Assert.check(accentColor != null);
      accentColor_ = accentColor;
      assert Assert.check(borderColor != null);
      borderColor_ = borderColor;
      assert Assert.check(textColor != null);
      textColor_ = textColor;
      assert Assert.check(backgroundColor != null);
      backgroundColor_ = backgroundColor;
      assert Assert.check(trackColor != null);
      trackColor_ = trackColor;
      assert Assert.check(thumbColor != null);
      thumbColor_ = thumbColor;
      assert Assert.check(barColor != null);
      barColor_ = barColor;
      assert Assert.check(bevelColor != null);
      bevelColor_ = bevelColor;
      // The last two arguments are the second paint and the text style. Like every argument before
      // them, they are stored with no ownership change.
      assert Assert.check(strokePaint != null);
      strokePaint_ = strokePaint;
      assert Assert.check(textStyle != null);
      textStyle_ = textStyle;
   }

   @Override
   protected void initialize()
   {
      // Base initialization runs before any effect is built, so a factory can rely on whatever
      // super.initialize sets up.
      super.initialize();

      // Effects are created in the fixed order hover, pressed, disabled, focus, selected. A
      // factory that reads another effect field sees only those created before it; for example,
      // createFocusEffect sees hover, pressed and disabled, while selectedEffect_ is still null at
      // that point.
      hoverEffect_ = createHoverEffect();
      pressedEffect_ = createPressedEffect();
      disabledEffect_ = createDisabledEffect();
      focusEffect_ = createFocusEffect();
      selectedEffect_ = createSelectedEffect();

      // Owners are assigned only after all five effects exist, each under its own schema property
      // with this theme as owner. This path sets owners only: it does not call prepareChange or
      // addChild and fires no listeners, unlike setHoverEffect and its siblings.
      hoverEffect_.setOwner(getContext().hoverEffectProperty(), this);
      pressedEffect_.setOwner(getContext().pressedEffectProperty(), this);
      disabledEffect_.setOwner(getContext().disabledEffectProperty(), this);
      focusEffect_.setOwner(getContext().focusEffectProperty(), this);
      selectedEffect_.setOwner(getContext().selectedEffectProperty(), this);
   }

   /**
    * Must return a non-null effect, because both initialize and readFrom call setOwner on the
    * result at once; a null result throws NullPointerException there.
    */
   protected abstract ThemeEffect createHoverEffect();

   /**
    * Called once from initialize, and again from readFrom only if pressedEffect_ is still null
    * after the document has been read.
    */
   protected abstract ThemeEffect createPressedEffect();

   /**
    * Same contract as the other factories: return a fresh non-null effect that this theme can own
    * under disabledEffectProperty.
    */
   protected abstract ThemeEffect createDisabledEffect();

   /**
    * Runs after the hover, pressed and disabled factories during initialize, so those three fields
    * are already set when it is called.
    */
   protected abstract ThemeEffect createFocusEffect();

   /**
    * Runs last of the five during initialize; by then every other effect field is filled, though
    * no owners have been assigned yet.
    */
   protected abstract ThemeEffect createSelectedEffect();


   /**
    * Lets the base class read the document first, then fills each effect slot that is still null
    * with a new effect from its factory and owns it; a slot that already holds an effect is kept.
    * If the factories never return null, all five effect fields are non-null after a successful
    * call. An InvalidDocumentException from super.readFrom propagates before any slot is filled.
    */
   @Override
   public void readFrom(DocumentReader reader) throws InvalidDocumentException
   {
      super.readFrom(reader);

      // For example, if only hoverEffect_ and focusEffect_ are non-null after the base read, this
      // block is skipped and the pressed, disabled and selected slots are created below.
      if (hoverEffect_ == null)
      {
         hoverEffect_ = createHoverEffect();
         hoverEffect_.setOwner(getContext().hoverEffectProperty(), this);
      }

      // A pressed effect found after reading keeps its existing owner; only a missing one is built
      // and owned here.
      if (pressedEffect_ == null)
      {
         pressedEffect_ = createPressedEffect();
         pressedEffect_.setOwner(getContext().pressedEffectProperty(), this);
      }

      // Same fill-if-missing rule for the disabled effect, again without addChild or any listener
      // notification.
      if (disabledEffect_ == null)
      {
         disabledEffect_ = createDisabledEffect();
         disabledEffect_.setOwner(getContext().disabledEffectProperty(), this);
      }

      // The checks are independent, so any mix of present and missing effects ends with all five
      // slots filled.
      if (focusEffect_ == null)
      {
         focusEffect_ = createFocusEffect();
         focusEffect_.setOwner(getContext().focusEffectProperty(), this);
      }

      // Last slot checked; after this block selectedEffect_ is non-null whenever
      // createSelectedEffect returns non-null.
      if (selectedEffect_ == null)
      {
         selectedEffect_ = createSelectedEffect();
         selectedEffect_.setOwner(getContext().selectedEffectProperty(), this);
      }
   }

   @Override
   public void dispose()
   {
      // Removes this instance's entry from each of the thirty static listener maps before base
      // disposal. The maps are static and keyed by the instance, so without this step the disposed
      // theme and its listener sets would stay reachable through them. Maps that were never
      // created are skipped by the null checks. With assertions on, a second dispose fails the
      // assertion.
      assert Assert.check(!isDisposed());
      if (fillColorListeners != null)
         fillColorListeners.remove(this);
      if (strokeColorListeners != null)
         strokeColorListeners.remove(this);
      if (hoverColorListeners != null)
         hoverColorListeners.remove(this);
      if (pressedColorListeners != null)
         pressedColorListeners.remove(this);
      if (disabledColorListeners != null)
         disabledColorListeners.remove(this);
      if (focusColorListeners != null)
         focusColorListeners.remove(this);
      if (fillPaintListeners != null)
         fillPaintListeners.remove(this);
      if (selectedColorListeners != null)
         selectedColorListeners.remove(this);
      if (checkedColorListeners != null)
         checkedColorListeners.remove(this);
      if (iconColorListeners != null)
         iconColorListeners.remove(this);
      if (labelColorListeners != null)
         labelColorListeners.remove(this);
      if (shadowColorListeners != null)
         shadowColorListeners.remove(this);
      if (highlightColorListeners != null)
         highlightColorListeners.remove(this);
      if (glowColorListeners != null)
         glowColorListeners.remove(this);
      if (outlineColorListeners != null)
         outlineColorListeners.remove(this);
      if (accentColorListeners != null)
         accentColorListeners.remove(this);
      if (borderColorListeners != null)
         borderColorListeners.remove(this);
      if (textColorListeners != null)
         textColorListeners.remove(this);
      if (backgroundColorListeners != null)
         backgroundColorListeners.remove(this);
      if (trackColorListeners != null)
         trackColorListeners.remove(this);
      if (thumbColorListeners != null)
         thumbColorListeners.remove(this);
      if (barColorListeners != null)
         barColorListeners.remove(this);
      if (hoverEffectListeners != null)
         hoverEffectListeners.remove(this);
      if (pressedEffectListeners != null)
         pressedEffectListeners.remove(this);
      if (disabledEffectListeners != null)
         disabledEffectListeners.remove(this);
      if (focusEffectListeners != null)
         focusEffectListeners.remove(this);
      if (selectedEffectListeners != null)
         selectedEffectListeners.remove(this);
      if (bevelColorListeners != null)
         bevelColorListeners.remove(this);
      if (strokePaintListeners != null)
         strokePaintListeners.remove(this);
      if (textStyleListeners != null)
         textStyleListeners.remove(this);
      // Base disposal runs last, so the listener entries are already gone by the time the instance
      // counts as disposed.
      super.dispose();
   }

   public ThemePeer getPeer()
   {
      // Both casts require this instance, and the object that resolve returns, to be ThemePeer;
      // otherwise a ClassCastException is thrown. Several interface methods below return this
      // result as WidgetBase, ObjectHandle or ChangeContext, which compiles only because ThemePeer
      // is a subtype of each.
      return (ThemePeer) ThemeSchema.INSTANCE.resolve((ThemePeer) this);
   }

   public ThemeSchema getContext()
   {
      // Every theme gets the same ThemeSchema.INSTANCE, so property descriptors and their
      // strengths are shared; a strength setting read through it applies to all instances alike.
      return ThemeSchema.INSTANCE;
   }

   public ValueTarget2 getFillColor()
   {
      // Returns the stored target itself, so changes made through that object bypass setFillColor
      // and trigger none of this theme's fill-color listeners.
      assert Assert.check(canAccess());
      return fillColor_;
   }

   /**
    * Entry point for generic assignment with the broad Assignable type; it narrows the value to
    * ValueTarget2 and delegates. A value of another type fails the assertion when assertions are
    * enabled, and otherwise throws ClassCastException at the cast.
    */
   public void assignFillColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setFillColor((ValueTarget2) value);
   }

   /**
    * Protected, so outside code reaches it through assignFillColor. Example with fill A stored and
    * a STRONG property: setFillColor(B) calls prepareChange, stores B, gives B this theme as owner
    * and adds it as a child, calls onFillColorChanged(A), fires (B, A) to this instance's
    * listeners, then clears A's owner.
    */
   protected void setFillColor(ValueTarget2 fillColor)
   {
      assert fillColor != null;
      assert fillColor instanceof ValueTarget2;
      assert canAccess();

      // Strength is read once from the shared schema, before anything changes. It decides both
      // whether the new value is adopted and whether the old one is released; a property that is
      // not STRONG leaves the ownership of both values untouched.
      boolean isStrong = getContext().fillColorProperty().getStrength() == Strength.STRONG;
      // Equality, not identity, gates the change: a value equal to the current one causes nothing,
      // with no hook and no event. With assertions off, a null argument throws
      // NullPointerException at this equals call.
      if (!fillColor.equals(fillColor_))
      {
         // prepareChange runs while fillColor_ still holds the old value, so anything it inspects
         // on this theme sees the state before the change.
         prepareChange(getContext().fillColorProperty(), this, fillColor, false);
         ValueTarget2 oldFillColor = fillColor_;
         fillColor_ = fillColor;
         if (fillColor != null && isStrong)
         {
            fillColor.setOwner(getContext().fillColorProperty(), this);
            addChild(fillColor);
         }
         // The hook receives the old value; the new one can already be read through fillColor_.
         onFillColorChanged(oldFillColor);
         if (fillColorListeners != null)
         {
            // Only the set registered under this instance is fetched; entries that other themes
            // hold in the same static map are ignored.
            ListenerSet listeners = (ListenerSet) fillColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().fillColorProperty()), fillColor, oldFillColor);
         }
         // The old value is released last, after listeners have run, so listeners still see it
         // owned by this theme.
         if (oldFillColor != null && isStrong)
            oldFillColor.setOwner(null, null);
      }
   }

   /**
    * Override point whose default does nothing beyond the access check. The argument is the
    * previous fill color, which is null on the first setter call after construction if configure
    * never ran.
    */
   protected void onFillColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Creates the static map on first use, then this instance's ListenerSet, then adds the
    * listener. Example: themes T1 and T2 each adding one listener produce one map with two
    * entries, T1 and T2, each holding a set of one.
    */
   public void addFillColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (fillColorListeners == null)
         fillColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) fillColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         fillColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes the listener and drops this instance's map entry once its set is empty, so the map
    * only holds themes that still have listeners. With assertions off, a call made when no fill
    * listener was ever registered just returns.
    */
   public void removeFillColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(fillColorListeners != null);
      if (fillColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) fillColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      // Example: a set of two listeners shrinks to one and stays in the map; removing the last
      // listener removes the entry, and the next add creates a new set.
      if (listeners.getListenerCount() == 0)
         fillColorListeners.remove(this);
   }

   public ValueTarget2 getStrokeColor()
   {
      // Returns strokeColor_ as stored; it is null until configure or setStrokeColor has run.
      assert Assert.check(canAccess());
      return strokeColor_;
   }

   /**
    * Generic assignment path: narrows the Assignable to ValueTarget2 and hands it to
    * setStrokeColor, which performs all the change handling.
    */
   public void assignStrokeColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setStrokeColor((ValueTarget2) value);
   }

   /**
    * Follows the fill-color sequence, keyed to strokeColorProperty. Example with a property that
    * is not STRONG: replacing A with B calls prepareChange, stores B, calls
    * onStrokeColorChanged(A) and fires (B, A), but neither sets B's owner nor clears A's.
    */
   protected void setStrokeColor(ValueTarget2 strokeColor)
   {
      assert strokeColor != null;
      assert strokeColor instanceof ValueTarget2;
      assert canAccess();

      boolean isStrong = getContext().strokeColorProperty().getStrength() == Strength.STRONG;
      // A value equal to the current stroke color is a no-op, so listeners never receive an event
      // whose new value equals the old one.
      if (!strokeColor.equals(strokeColor_))
      {
         prepareChange(getContext().strokeColorProperty(), this, strokeColor, false);
         ValueTarget2 oldStrokeColor = strokeColor_;
         strokeColor_ = strokeColor;
         // Adoption sets this theme as owner under the stroke property and registers the value as
         // a child; both happen before the hook runs, so the hook sees the finished state.
         if (strokeColor != null && isStrong)
         {
            strokeColor.setOwner(getContext().strokeColorProperty(), this);
            addChild(strokeColor);
         }
         onStrokeColorChanged(oldStrokeColor);
         if (strokeColorListeners != null)
         {
            ListenerSet listeners = (ListenerSet) strokeColorListeners.get(this);
            // A set exists only for themes that have added at least one stroke listener; otherwise
            // the lookup returns null and no event object is built.
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().strokeColorProperty()), strokeColor, oldStrokeColor);
         }
         if (oldStrokeColor != null && isStrong)
            oldStrokeColor.setOwner(null, null);
      }
   }

   /**
    * Default does nothing beyond the access check; overrides receive the previous stroke color,
    * not the new one.
    */
   protected void onStrokeColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * This method does no duplicate check of its own; what happens when the same listener is added
    * twice depends entirely on ListenerSet.addListener.
    */
   public void addStrokeColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (strokeColorListeners == null)
         strokeColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) strokeColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         strokeColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * The assertion requires that the stroke map exists. With assertions off, a call on a theme
    * that never registered returns quietly. The lookup is keyed by this instance, so it never
    * touches another theme's set.
    */
   public void removeStrokeColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(strokeColorListeners != null);
      if (strokeColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) strokeColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      // Removing the empty set keeps the static map from collecting entries for themes that no
      // longer listen.
      if (listeners.getListenerCount() == 0)
         strokeColorListeners.remove(this);
   }

   public ValueTarget2 getHoverColor()
   {
      // Reading requires canAccess to hold when assertions are on; the result is the object last
      // stored by configure or setHoverColor.
      assert Assert.check(canAccess());
      return hoverColor_;
   }

   /**
    * Narrows to ValueTarget2; an argument of any other Assignable type throws ClassCastException
    * when assertions are disabled.
    */
   public void assignHoverColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setHoverColor((ValueTarget2) value);
   }

   /**
    * Changes the hover color. The hover color is separate from the hover effect, a ThemeEffect
    * property with its own listeners whose values are always owned.
    */
   protected void setHoverColor(ValueTarget2 hoverColor)
   {
      assert hoverColor != null;
      assert hoverColor instanceof ValueTarget2;
      assert canAccess();

      // Example: with hoverColorProperty STRONG, the new B becomes owned and a child before any
      // notification, and the old A loses its owner only after notification.
      boolean isStrong = getContext().hoverColorProperty().getStrength() == Strength.STRONG;
      if (!hoverColor.equals(hoverColor_))
      {
         // The final false argument is what every color, paint and style setter passes; the effect
         // setters pass true.
         prepareChange(getContext().hoverColorProperty(), this, hoverColor, false);
         ValueTarget2 oldHoverColor = hoverColor_;
         hoverColor_ = hoverColor;
         if (hoverColor != null && isStrong)
         {
            hoverColor.setOwner(getContext().hoverColorProperty(), this);
            addChild(hoverColor);
         }
         // The hook runs before listeners, so an override reacts to the change before any
         // registered listener does.
         onHoverColorChanged(oldHoverColor);
         if (hoverColorListeners != null)
         {
            ListenerSet listeners = (ListenerSet) hoverColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().hoverColorProperty()), hoverColor, oldHoverColor);
         }
         // Release is skipped when there was no previous value, as on the first change after
         // construction without configure.
         if (oldHoverColor != null && isStrong)
            oldHoverColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; it receives the previous hover color after hoverColor_ already
    * holds the new one.
    */
   protected void onHoverColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Requires a non-null listener and a theme that is not disposed. A listener added after dispose
    * would stay in the static map, because dispose has already done its cleanup.
    */
   public void addHoverColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (hoverColorListeners == null)
         hoverColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) hoverColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         hoverColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Undoes addHoverColorListener for this instance only; once the last hover listener is removed,
    * the instance's map entry goes too.
    */
   public void removeHoverColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(hoverColorListeners != null);
      if (hoverColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) hoverColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         hoverColorListeners.remove(this);
   }

   public ValueTarget2 getPressedColor()
   {
      // Returns the pressed color exactly as stored, with no fallback to another color when it is
      // null.
      assert Assert.check(canAccess());
      return pressedColor_;
   }

   /**
    * Accepts the generic Assignable form, then forwards it to setPressedColor after the
    * ValueTarget2 cast.
    */
   public void assignPressedColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setPressedColor((ValueTarget2) value);
   }

   /**
    * Replaces the pressed color. Example: stored A, argument B, STRONG property: prepareChange,
    * store B, own and add B, onPressedColorChanged(A), fire (B, A), clear A's owner. If B equals
    * A, none of these steps run.
    */
   protected void setPressedColor(ValueTarget2 pressedColor)
   {
      assert pressedColor != null;
      assert pressedColor instanceof ValueTarget2;
      assert canAccess();

      // The strength check applies to pressedColorProperty alone; each color property carries its
      // own strength in the shared schema.
      boolean isStrong = getContext().pressedColorProperty().getStrength() == Strength.STRONG;
      if (!pressedColor.equals(pressedColor_))
      {
         // Called before the field changes, so during prepareChange getPressedColor still returns
         // the old value.
         prepareChange(getContext().pressedColorProperty(), this, pressedColor, false);
         ValueTarget2 oldPressedColor = pressedColor_;
         pressedColor_ = pressedColor;
         if (pressedColor != null && isStrong)
         {
            pressedColor.setOwner(getContext().pressedColorProperty(), this);
            addChild(pressedColor);
         }
         // The override sees pressedColor_ already updated while its argument holds the value that
         // was replaced.
         onPressedColorChanged(oldPressedColor);
         if (pressedColorListeners != null)
         {
            // Listeners are stored per theme, so a change on one theme never notifies listeners
            // registered on another theme.
            ListenerSet listeners = (ListenerSet) pressedColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().pressedColorProperty()), pressedColor, oldPressedColor);
         }
         // The old value is released only when the property is STRONG, matching the earlier
         // adoption condition, so a value this setter did not adopt is never released by it.
         if (oldPressedColor != null && isStrong)
            oldPressedColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; its argument is the replaced pressed color.
    */
   protected void onPressedColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * The map is created once for all themes; each theme then gets its own ListenerSet on first
    * registration.
    */
   public void addPressedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (pressedColorListeners == null)
         pressedColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) pressedColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         pressedColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * If the listener is not in this theme's set, the outcome depends on
    * ListenerSet.removeListener; the entry is still dropped when the count is zero.
    */
   public void removePressedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(pressedColorListeners != null);
      if (pressedColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) pressedColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         pressedColorListeners.remove(this);
   }

   public ValueTarget2 getDisabledColor()
   {
      // Returns the disabled color as stored; it is null only if neither configure nor a setter
      // provided one.
      assert Assert.check(canAccess());
      return disabledColor_;
   }

   /**
    * Generic assignment adapter for the disabled color, with the same type narrowing as the other
    * color assigners.
    */
   public void assignDisabledColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setDisabledColor((ValueTarget2) value);
   }

   /**
    * Changes the disabled color with the shared sequence. A repeat call with an equal value
    * produces no prepareChange, no hook and no event.
    */
   protected void setDisabledColor(ValueTarget2 disabledColor)
   {
      assert disabledColor != null;
      assert disabledColor instanceof ValueTarget2;
      assert canAccess();

      // Example: if disabledColorProperty is not STRONG, values are only referenced, so the same
      // target object may also be owned elsewhere and this setter will not change that owner.
      boolean isStrong = getContext().disabledColorProperty().getStrength() == Strength.STRONG;
      if (!disabledColor.equals(disabledColor_))
      {
         // The change is announced before the store, so whatever prepareChange records still sees
         // the old disabled color in place.
         prepareChange(getContext().disabledColorProperty(), this, disabledColor, false);
         ValueTarget2 oldDisabledColor = disabledColor_;
         disabledColor_ = disabledColor;
         if (disabledColor != null && isStrong)
         {
            disabledColor.setOwner(getContext().disabledColorProperty(), this);
            addChild(disabledColor);
         }
         // Passes the replaced value; read disabledColor_ inside an override to get the new one.
         onDisabledColorChanged(oldDisabledColor);
         if (disabledColorListeners != null)
         {
            // A null set means this theme has no disabled-color listeners, and the event is
            // skipped entirely.
            ListenerSet listeners = (ListenerSet) disabledColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().disabledColorProperty()), disabledColor, oldDisabledColor);
         }
         // Cleared after the event, so a listener that inspects the old value's owner still finds
         // this theme.
         if (oldDisabledColor != null && isStrong)
            oldDisabledColor.setOwner(null, null);
      }
   }

   /**
    * Override point with an empty default; the argument is the previous disabled color.
    */
   protected void onDisabledColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Lazily builds the static map and this theme's set, then adds the listener.
    */
   public void addDisabledColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (disabledColorListeners == null)
         disabledColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) disabledColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         disabledColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a disabled-color listener; the map entry is dropped once this theme's set is empty.
    */
   public void removeDisabledColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(disabledColorListeners != null);
      if (disabledColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) disabledColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         disabledColorListeners.remove(this);
   }

   public ValueTarget2 getFocusColor()
   {
      // Returns the focus color target; callers get the live object, not a snapshot.
      assert Assert.check(canAccess());
      return focusColor_;
   }

   /**
    * Type-narrowing adapter from Assignable to ValueTarget2 for the focus color.
    */
   public void assignFocusColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setFocusColor((ValueTarget2) value);
   }

   /**
    * Same ordered sequence as the other colors. The order matters: ownership before the hook, the
    * hook before listeners, and release last.
    */
   protected void setFocusColor(ValueTarget2 focusColor)
   {
      assert focusColor != null;
      assert focusColor instanceof ValueTarget2;
      assert canAccess();

      // The strength is looked up on every call, so the shared schema is consulted each time a
      // focus color is set.
      boolean isStrong = getContext().focusColorProperty().getStrength() == Strength.STRONG;
      if (!focusColor.equals(focusColor_))
      {
         // Passes the new focus color along with this theme and the focus property before any
         // state changes.
         prepareChange(getContext().focusColorProperty(), this, focusColor, false);
         ValueTarget2 oldFocusColor = focusColor_;
         focusColor_ = focusColor;
         if (focusColor != null && isStrong)
         {
            focusColor.setOwner(getContext().focusColorProperty(), this);
            addChild(focusColor);
         }
         // The hook's argument is the old focus color; it is null the first time if the field was
         // never configured.
         onFocusColorChanged(oldFocusColor);
         if (focusColorListeners != null)
         {
            // Only this instance's listeners are fetched from the shared map.
            ListenerSet listeners = (ListenerSet) focusColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().focusColorProperty()), focusColor, oldFocusColor);
         }
         // The old value loses its owner only if this setter's rules would have made it owned,
         // that is, when the property is STRONG.
         if (oldFocusColor != null && isStrong)
            oldFocusColor.setOwner(null, null);
      }
   }

   /**
    * Empty default; overrides receive the replaced focus color.
    */
   protected void onFocusColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * On first use this creates both the static map and this theme's set; later calls reuse them.
    */
   public void addFocusColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (focusColorListeners == null)
         focusColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) focusColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         focusColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes from this theme's set and prunes the entry when empty, so the entry count equals the
    * number of themes with focus listeners.
    */
   public void removeFocusColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(focusColorListeners != null);
      if (focusColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) focusColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         focusColorListeners.remove(this);
   }

   public PaintTarget getFillPaint()
   {
      // Returns the fill paint, a PaintTarget held separately from the fill color.
      assert Assert.check(canAccess());
      return fillPaint_;
   }

   /**
    * Takes the paint-specific assignable type and narrows it to PaintTarget; any other
    * PaintAssignable fails the assertion or the cast.
    */
   public void assignFillPaint(PaintAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof PaintTarget);
      assert Assert.check(canAccess());
      setFillPaint((PaintTarget) value);
   }

   /**
    * Changes the fill paint with the same sequence as the colors, keyed to fillPaintProperty.
    * Example: paint P1 replaced by P2 fires (P2, P1) to fill-paint listeners only; fill-color
    * listeners are not involved.
    */
   protected void setFillPaint(PaintTarget fillPaint)
   {
      assert fillPaint != null;
      assert fillPaint instanceof PaintTarget;
      assert canAccess();

      // Ownership of paints also depends on strength, just as for colors.
      boolean isStrong = getContext().fillPaintProperty().getStrength() == Strength.STRONG;
      // An equal paint leaves everything unchanged, with no event.
      if (!fillPaint.equals(fillPaint_))
      {
         // Runs while fillPaint_ still holds P1.
         prepareChange(getContext().fillPaintProperty(), this, fillPaint, false);
         PaintTarget oldFillPaint = fillPaint_;
         fillPaint_ = fillPaint;
         if (fillPaint != null && isStrong)
         {
            fillPaint.setOwner(getContext().fillPaintProperty(), this);
            addChild(fillPaint);
         }
         // The hook receives the paint being replaced.
         onFillPaintChanged(oldFillPaint);
         if (fillPaintListeners != null)
         {
            ListenerSet listeners = (ListenerSet) fillPaintListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().fillPaintProperty()), fillPaint, oldFillPaint);
         }
         // Released after listeners, and only under STRONG strength.
         if (oldFillPaint != null && isStrong)
            oldFillPaint.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous fill paint.
    */
   protected void onFillPaintChanged(PaintTarget paint)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Paint listeners use the same ValueListener type as the color listeners but live in their own
    * map.
    */
   public void addFillPaintListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (fillPaintListeners == null)
         fillPaintListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) fillPaintListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         fillPaintListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a fill-paint listener and drops the empty set, just as for the colors.
    */
   public void removeFillPaintListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(fillPaintListeners != null);
      if (fillPaintListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) fillPaintListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         fillPaintListeners.remove(this);
   }

   public ValueTarget2 getSelectedColor()
   {
      // Returns the selected color, which is separate from the selected effect.
      assert Assert.check(canAccess());
      return selectedColor_;
   }

   /**
    * Narrows an Assignable to ValueTarget2 for the selected color and delegates.
    */
   public void assignSelectedColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setSelectedColor((ValueTarget2) value);
   }

   /**
    * Changes the selected color with the shared sequence; the selected effect has its own setter
    * and event stream.
    */
   protected void setSelectedColor(ValueTarget2 selectedColor)
   {
      assert selectedColor != null;
      assert selectedColor instanceof ValueTarget2;
      assert canAccess();

      // Example: STRONG means B is owned and added as a child; otherwise B is only referenced.
      boolean isStrong = getContext().selectedColorProperty().getStrength() == Strength.STRONG;
      if (!selectedColor.equals(selectedColor_))
      {
         // Called before the store, with false as the last argument like every other color setter.
         prepareChange(getContext().selectedColorProperty(), this, selectedColor, false);
         ValueTarget2 oldSelectedColor = selectedColor_;
         selectedColor_ = selectedColor;
         if (selectedColor != null && isStrong)
         {
            selectedColor.setOwner(getContext().selectedColorProperty(), this);
            addChild(selectedColor);
         }
         // The override sees selectedColor_ already updated and gets the old value as its
         // argument.
         onSelectedColorChanged(oldSelectedColor);
         if (selectedColorListeners != null)
         {
            // Lookup by this instance; a theme with no selected-color listeners has no entry.
            ListenerSet listeners = (ListenerSet) selectedColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().selectedColorProperty()), selectedColor, oldSelectedColor);
         }
         // The old value's owner is cleared last.
         if (oldSelectedColor != null && isStrong)
            oldSelectedColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous selected color.
    */
   protected void onSelectedColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a listener under this theme's key, creating the map and set on demand.
    */
   public void addSelectedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (selectedColorListeners == null)
         selectedColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) selectedColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         selectedColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Drops the listener and prunes the empty set.
    */
   public void removeSelectedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(selectedColorListeners != null);
      if (selectedColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) selectedColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         selectedColorListeners.remove(this);
   }

   public ValueTarget2 getCheckedColor()
   {
      // Returns the checked color as stored.
      assert Assert.check(canAccess());
      return checkedColor_;
   }

   /**
    * Generic assignment for the checked color; any non-ValueTarget2 value fails the assertion or
    * the cast.
    */
   public void assignCheckedColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setCheckedColor((ValueTarget2) value);
   }

   /**
    * Updates the checked color. Example: stored A, new B not equal to A: one prepareChange, one
    * hook call with A, one event (B, A); if B equals A, nothing runs.
    */
   protected void setCheckedColor(ValueTarget2 checkedColor)
   {
      assert checkedColor != null;
      assert checkedColor instanceof ValueTarget2;
      assert canAccess();

      // Read before any change, so a strength change made by a listener during this call does not
      // alter how this call treats the old value.
      boolean isStrong = getContext().checkedColorProperty().getStrength() == Strength.STRONG;
      if (!checkedColor.equals(checkedColor_))
      {
         prepareChange(getContext().checkedColorProperty(), this, checkedColor, false);
         ValueTarget2 oldCheckedColor = checkedColor_;
         // The field is written before adoption, so the owner set on the next lines matches what
         // getCheckedColor returns.
         checkedColor_ = checkedColor;
         if (checkedColor != null && isStrong)
         {
            checkedColor.setOwner(getContext().checkedColorProperty(), this);
            addChild(checkedColor);
         }
         // Hook before listeners; the argument is the old checked color.
         onCheckedColorChanged(oldCheckedColor);
         if (checkedColorListeners != null)
         {
            ListenerSet listeners = (ListenerSet) checkedColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().checkedColorProperty()), checkedColor, oldCheckedColor);
         }
         // Releases the old checked color only under STRONG strength.
         if (oldCheckedColor != null && isStrong)
            oldCheckedColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous checked color.
    */
   protected void onCheckedColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Creates the map lazily and adds under this theme's key.
    */
   public void addCheckedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (checkedColorListeners == null)
         checkedColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) checkedColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         checkedColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes the listener; an empty set is removed from the map.
    */
   public void removeCheckedColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(checkedColorListeners != null);
      if (checkedColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) checkedColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         checkedColorListeners.remove(this);
   }

   public ValueTarget2 getIconColor()
   {
      // Returns the icon color target as stored.
      assert Assert.check(canAccess());
      return iconColor_;
   }

   /**
    * Adapter from the generic Assignable type to the icon color setter.
    */
   public void assignIconColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setIconColor((ValueTarget2) value);
   }

   /**
    * Updates the icon color with prepareChange, store, optional ownership, hook, event and
    * optional release, in that order.
    */
   protected void setIconColor(ValueTarget2 iconColor)
   {
      assert iconColor != null;
      assert iconColor instanceof ValueTarget2;
      assert canAccess();

      // Non-STRONG example: the icon color only references B, and A keeps any owner it had.
      boolean isStrong = getContext().iconColorProperty().getStrength() == Strength.STRONG;
      if (!iconColor.equals(iconColor_))
      {
         // Runs before the field changes.
         prepareChange(getContext().iconColorProperty(), this, iconColor, false);
         ValueTarget2 oldIconColor = iconColor_;
         iconColor_ = iconColor;
         if (iconColor != null && isStrong)
         {
            iconColor.setOwner(getContext().iconColorProperty(), this);
            addChild(iconColor);
         }
         // The override gets the old icon color.
         onIconColorChanged(oldIconColor);
         if (iconColorListeners != null)
         {
            // Fetches only this theme's icon-color listeners.
            ListenerSet listeners = (ListenerSet) iconColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().iconColorProperty()), iconColor, oldIconColor);
         }
         // The old value is released after notification.
         if (oldIconColor != null && isStrong)
            oldIconColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous icon color.
    */
   protected void onIconColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Registers an icon-color listener for this theme, creating storage on first use.
    */
   public void addIconColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (iconColorListeners == null)
         iconColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) iconColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         iconColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregisters and prunes this theme's entry when empty.
    */
   public void removeIconColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(iconColorListeners != null);
      if (iconColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) iconColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         iconColorListeners.remove(this);
   }

   public ValueTarget2 getLabelColor()
   {
      // Returns the label color as stored.
      assert Assert.check(canAccess());
      return labelColor_;
   }

   /**
    * Narrows an Assignable to ValueTarget2 and forwards it to setLabelColor.
    */
   public void assignLabelColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setLabelColor((ValueTarget2) value);
   }

   /**
    * Replaces the label color. A null argument fails the assertion when assertions are on, and
    * otherwise throws at the equals call below.
    */
   protected void setLabelColor(ValueTarget2 labelColor)
   {
      assert labelColor != null;
      assert labelColor instanceof ValueTarget2;
      assert canAccess();

      // Strength comes from labelColorProperty in the shared schema.
      boolean isStrong = getContext().labelColorProperty().getStrength() == Strength.STRONG;
      if (!labelColor.equals(labelColor_))
      {
         // The change is prepared while labelColor_ still holds the old value.
         prepareChange(getContext().labelColorProperty(), this, labelColor, false);
         ValueTarget2 oldLabelColor = labelColor_;
         labelColor_ = labelColor;
         if (labelColor != null && isStrong)
         {
            labelColor.setOwner(getContext().labelColorProperty(), this);
            addChild(labelColor);
         }
         // The hook sees the new field value and receives the old one.
         onLabelColorChanged(oldLabelColor);
         if (labelColorListeners != null)
         {
            // The event carries this theme and the label property, then the new and old values in
            // that order.
            ListenerSet listeners = (ListenerSet) labelColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().labelColorProperty()), labelColor, oldLabelColor);
         }
         // The old label color is released last.
         if (oldLabelColor != null && isStrong)
            oldLabelColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous label color.
    */
   protected void onLabelColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a label-color listener, lazily creating the map and this theme's set.
    */
   public void addLabelColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (labelColorListeners == null)
         labelColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) labelColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         labelColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a label-color listener and drops the empty set.
    */
   public void removeLabelColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(labelColorListeners != null);
      if (labelColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) labelColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         labelColorListeners.remove(this);
   }

   public ValueTarget2 getShadowColor()
   {
      // Returns the shadow color as stored.
      assert Assert.check(canAccess());
      return shadowColor_;
   }

   /**
    * Generic-assignment adapter for the shadow color.
    */
   public void assignShadowColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setShadowColor((ValueTarget2) value);
   }

   /**
    * Shared change sequence for the shadow color. Example: shadow S1 replaced by S2 under STRONG:
    * S2 is owned and added as a child, onShadowColorChanged(S1) runs, the event fires with (S2,
    * S1), and S1's owner is cleared.
    */
   protected void setShadowColor(ValueTarget2 shadowColor)
   {
      assert shadowColor != null;
      assert shadowColor instanceof ValueTarget2;
      assert canAccess();

      // A shadow property that is not STRONG skips both adoption and release.
      boolean isStrong = getContext().shadowColorProperty().getStrength() == Strength.STRONG;
      if (!shadowColor.equals(shadowColor_))
      {
         // Announced before the store.
         prepareChange(getContext().shadowColorProperty(), this, shadowColor, false);
         ValueTarget2 oldShadowColor = shadowColor_;
         shadowColor_ = shadowColor;
         if (shadowColor != null && isStrong)
         {
            shadowColor.setOwner(getContext().shadowColorProperty(), this);
            addChild(shadowColor);
         }
         // Hook with the previous shadow color.
         onShadowColorChanged(oldShadowColor);
         if (shadowColorListeners != null)
         {
            // Only this theme's shadow-color listeners are notified.
            ListenerSet listeners = (ListenerSet) shadowColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().shadowColorProperty()), shadowColor, oldShadowColor);
         }
         // Release happens after notification.
         if (oldShadowColor != null && isStrong)
            oldShadowColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous shadow color.
    */
   protected void onShadowColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Creates the map on first use and this theme's set on its first shadow listener.
    */
   public void addShadowColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (shadowColorListeners == null)
         shadowColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) shadowColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         shadowColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes and prunes; with assertions off, nothing happens if no shadow listener was ever added
    * anywhere.
    */
   public void removeShadowColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(shadowColorListeners != null);
      if (shadowColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) shadowColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         shadowColorListeners.remove(this);
   }

   public ValueTarget2 getHighlightColor()
   {
      // Returns the highlight color as stored.
      assert Assert.check(canAccess());
      return highlightColor_;
   }

   /**
    * Type-narrowing adapter for the highlight color.
    */
   public void assignHighlightColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setHighlightColor((ValueTarget2) value);
   }

   /**
    * Updates the highlight color; an equal value is ignored.
    */
   protected void setHighlightColor(ValueTarget2 highlightColor)
   {
      assert highlightColor != null;
      assert highlightColor instanceof ValueTarget2;
      assert canAccess();

      // Strength for highlightColorProperty decides ownership in both directions.
      boolean isStrong = getContext().highlightColorProperty().getStrength() == Strength.STRONG;
      if (!highlightColor.equals(highlightColor_))
      {
         // Runs while highlightColor_ still holds the old value.
         prepareChange(getContext().highlightColorProperty(), this, highlightColor, false);
         ValueTarget2 oldHighlightColor = highlightColor_;
         highlightColor_ = highlightColor;
         if (highlightColor != null && isStrong)
         {
            highlightColor.setOwner(getContext().highlightColorProperty(), this);
            addChild(highlightColor);
         }
         // The hook gets the old highlight color.
         onHighlightColorChanged(oldHighlightColor);
         if (highlightColorListeners != null)
         {
            // This theme's highlight listeners, if any.
            ListenerSet listeners = (ListenerSet) highlightColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().highlightColorProperty()), highlightColor, oldHighlightColor);
         }
         // The old owner is cleared last.
         if (oldHighlightColor != null && isStrong)
            oldHighlightColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous highlight color.
    */
   protected void onHighlightColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Registers a highlight-color listener for this instance only.
    */
   public void addHighlightColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (highlightColorListeners == null)
         highlightColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) highlightColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         highlightColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregisters it and removes the empty set.
    */
   public void removeHighlightColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(highlightColorListeners != null);
      if (highlightColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) highlightColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         highlightColorListeners.remove(this);
   }

   public ValueTarget2 getGlowColor()
   {
      // Returns the glow color as stored.
      assert Assert.check(canAccess());
      return glowColor_;
   }

   /**
    * Narrows and delegates to setGlowColor.
    */
   public void assignGlowColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setGlowColor((ValueTarget2) value);
   }

   /**
    * Replaces the glow color with the standard ordered steps.
    */
   protected void setGlowColor(ValueTarget2 glowColor)
   {
      assert glowColor != null;
      assert glowColor instanceof ValueTarget2;
      assert canAccess();

      // Example: STRONG gives the new glow color this theme as owner; otherwise it is only
      // referenced.
      boolean isStrong = getContext().glowColorProperty().getStrength() == Strength.STRONG;
      if (!glowColor.equals(glowColor_))
      {
         // Prepared before the store.
         prepareChange(getContext().glowColorProperty(), this, glowColor, false);
         ValueTarget2 oldGlowColor = glowColor_;
         glowColor_ = glowColor;
         if (glowColor != null && isStrong)
         {
            glowColor.setOwner(getContext().glowColorProperty(), this);
            addChild(glowColor);
         }
         // Hook with the old glow color.
         onGlowColorChanged(oldGlowColor);
         if (glowColorListeners != null)
         {
            // This theme's glow listeners only.
            ListenerSet listeners = (ListenerSet) glowColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().glowColorProperty()), glowColor, oldGlowColor);
         }
         // The old value is released after listeners have run.
         if (oldGlowColor != null && isStrong)
            oldGlowColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous glow color.
    */
   protected void onGlowColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a glow listener, creating storage as needed.
    */
   public void addGlowColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (glowColorListeners == null)
         glowColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) glowColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         glowColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a glow listener and prunes the empty set.
    */
   public void removeGlowColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(glowColorListeners != null);
      if (glowColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) glowColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         glowColorListeners.remove(this);
   }

   public ValueTarget2 getOutlineColor()
   {
      // Returns the outline color as stored.
      assert Assert.check(canAccess());
      return outlineColor_;
   }

   /**
    * Adapter for generic assignment of the outline color.
    */
   public void assignOutlineColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setOutlineColor((ValueTarget2) value);
   }

   /**
    * Replaces the outline color; see setFillColor for the full order of steps.
    */
   protected void setOutlineColor(ValueTarget2 outlineColor)
   {
      assert outlineColor != null;
      assert outlineColor instanceof ValueTarget2;
      assert canAccess();

      // Strength read from outlineColorProperty.
      boolean isStrong = getContext().outlineColorProperty().getStrength() == Strength.STRONG;
      if (!outlineColor.equals(outlineColor_))
      {
         // Called with the old value still in place.
         prepareChange(getContext().outlineColorProperty(), this, outlineColor, false);
         ValueTarget2 oldOutlineColor = outlineColor_;
         outlineColor_ = outlineColor;
         if (outlineColor != null && isStrong)
         {
            outlineColor.setOwner(getContext().outlineColorProperty(), this);
            addChild(outlineColor);
         }
         // The override receives the replaced outline color.
         onOutlineColorChanged(oldOutlineColor);
         if (outlineColorListeners != null)
         {
            // Per-instance lookup in the shared outline map.
            ListenerSet listeners = (ListenerSet) outlineColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().outlineColorProperty()), outlineColor, oldOutlineColor);
         }
         // Released last under STRONG strength.
         if (oldOutlineColor != null && isStrong)
            oldOutlineColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous outline color.
    */
   protected void onOutlineColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds an outline listener for this theme.
    */
   public void addOutlineColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (outlineColorListeners == null)
         outlineColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) outlineColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         outlineColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes an outline listener and drops the empty set.
    */
   public void removeOutlineColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(outlineColorListeners != null);
      if (outlineColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) outlineColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         outlineColorListeners.remove(this);
   }

   public ValueTarget2 getAccentColor()
   {
      // Returns the accent color as stored.
      assert Assert.check(canAccess());
      return accentColor_;
   }

   /**
    * Narrows an Assignable to ValueTarget2 for the accent color.
    */
   public void assignAccentColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setAccentColor((ValueTarget2) value);
   }

   /**
    * Replaces the accent color. Example: with no accent listeners registered, only prepareChange,
    * the store, optional ownership, the hook and optional release run.
    */
   protected void setAccentColor(ValueTarget2 accentColor)
   {
      assert accentColor != null;
      assert accentColor instanceof ValueTarget2;
      assert canAccess();

      // Accent ownership follows accentColorProperty's strength.
      boolean isStrong = getContext().accentColorProperty().getStrength() == Strength.STRONG;
      if (!accentColor.equals(accentColor_))
      {
         // Runs before the field is updated.
         prepareChange(getContext().accentColorProperty(), this, accentColor, false);
         ValueTarget2 oldAccentColor = accentColor_;
         accentColor_ = accentColor;
         if (accentColor != null && isStrong)
         {
            accentColor.setOwner(getContext().accentColorProperty(), this);
            addChild(accentColor);
         }
         // The hook receives the old accent color.
         onAccentColorChanged(oldAccentColor);
         if (accentColorListeners != null)
         {
            // A null result means no accent listeners exist for this theme.
            ListenerSet listeners = (ListenerSet) accentColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().accentColorProperty()), accentColor, oldAccentColor);
         }
         // The old accent color is released after notification.
         if (oldAccentColor != null && isStrong)
            oldAccentColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous accent color.
    */
   protected void onAccentColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Registers an accent listener, creating the map and set on first use.
    */
   public void addAccentColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (accentColorListeners == null)
         accentColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) accentColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         accentColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Unregisters and prunes the empty set.
    */
   public void removeAccentColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(accentColorListeners != null);
      if (accentColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) accentColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         accentColorListeners.remove(this);
   }

   public ValueTarget2 getBorderColor()
   {
      // Returns the border color as stored.
      assert Assert.check(canAccess());
      return borderColor_;
   }

   /**
    * Generic-assignment adapter for the border color.
    */
   public void assignBorderColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setBorderColor((ValueTarget2) value);
   }

   /**
    * Replaces the border color with the shared sequence.
    */
   protected void setBorderColor(ValueTarget2 borderColor)
   {
      assert borderColor != null;
      assert borderColor instanceof ValueTarget2;
      assert canAccess();

      // Strength is read before the equality check, even when the call turns out to be a no-op.
      boolean isStrong = getContext().borderColorProperty().getStrength() == Strength.STRONG;
      if (!borderColor.equals(borderColor_))
      {
         // Prepared while borderColor_ is unchanged.
         prepareChange(getContext().borderColorProperty(), this, borderColor, false);
         ValueTarget2 oldBorderColor = borderColor_;
         borderColor_ = borderColor;
         if (borderColor != null && isStrong)
         {
            borderColor.setOwner(getContext().borderColorProperty(), this);
            addChild(borderColor);
         }
         // The hook gets the previous border color.
         onBorderColorChanged(oldBorderColor);
         if (borderColorListeners != null)
         {
            // This theme's border listeners only.
            ListenerSet listeners = (ListenerSet) borderColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().borderColorProperty()), borderColor, oldBorderColor);
         }
         // The old value is released last.
         if (oldBorderColor != null && isStrong)
            oldBorderColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous border color.
    */
   protected void onBorderColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a border listener for this instance.
    */
   public void addBorderColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (borderColorListeners == null)
         borderColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) borderColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         borderColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a border listener; the set goes away when it becomes empty.
    */
   public void removeBorderColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(borderColorListeners != null);
      if (borderColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) borderColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         borderColorListeners.remove(this);
   }

   public ValueTarget2 getTextColor()
   {
      // Returns the text color, which is separate from the text style property.
      assert Assert.check(canAccess());
      return textColor_;
   }

   /**
    * Narrows to ValueTarget2 and delegates to setTextColor.
    */
   public void assignTextColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setTextColor((ValueTarget2) value);
   }

   /**
    * Replaces the text color; text-style listeners are not notified.
    */
   protected void setTextColor(ValueTarget2 textColor)
   {
      assert textColor != null;
      assert textColor instanceof ValueTarget2;
      assert canAccess();

      // Ownership depends on textColorProperty's strength.
      boolean isStrong = getContext().textColorProperty().getStrength() == Strength.STRONG;
      if (!textColor.equals(textColor_))
      {
         // Called before the store.
         prepareChange(getContext().textColorProperty(), this, textColor, false);
         ValueTarget2 oldTextColor = textColor_;
         textColor_ = textColor;
         if (textColor != null && isStrong)
         {
            textColor.setOwner(getContext().textColorProperty(), this);
            addChild(textColor);
         }
         // The hook with the old text color.
         onTextColorChanged(oldTextColor);
         if (textColorListeners != null)
         {
            // Notifies only this theme's text-color listeners.
            ListenerSet listeners = (ListenerSet) textColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().textColorProperty()), textColor, oldTextColor);
         }
         // Releases the old value after notification.
         if (oldTextColor != null && isStrong)
            oldTextColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous text color.
    */
   protected void onTextColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a text-color listener, creating storage lazily.
    */
   public void addTextColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (textColorListeners == null)
         textColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) textColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         textColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a text-color listener and prunes the empty set.
    */
   public void removeTextColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(textColorListeners != null);
      if (textColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) textColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         textColorListeners.remove(this);
   }

   public ValueTarget2 getBackgroundColor()
   {
      // Returns the background color as stored.
      assert Assert.check(canAccess());
      return backgroundColor_;
   }

   /**
    * Adapter from Assignable for the background color.
    */
   public void assignBackgroundColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setBackgroundColor((ValueTarget2) value);
   }

   /**
    * Replaces the background color following the standard sequence.
    */
   protected void setBackgroundColor(ValueTarget2 backgroundColor)
   {
      assert backgroundColor != null;
      assert backgroundColor instanceof ValueTarget2;
      assert canAccess();

      // Strength of backgroundColorProperty.
      boolean isStrong = getContext().backgroundColorProperty().getStrength() == Strength.STRONG;
      if (!backgroundColor.equals(backgroundColor_))
      {
         // Prepared before the store.
         prepareChange(getContext().backgroundColorProperty(), this, backgroundColor, false);
         ValueTarget2 oldBackgroundColor = backgroundColor_;
         backgroundColor_ = backgroundColor;
         if (backgroundColor != null && isStrong)
         {
            backgroundColor.setOwner(getContext().backgroundColorProperty(), this);
            addChild(backgroundColor);
         }
         // The hook receives the replaced background color.
         onBackgroundColorChanged(oldBackgroundColor);
         if (backgroundColorListeners != null)
         {
            // This theme's background listeners.
            ListenerSet listeners = (ListenerSet) backgroundColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().backgroundColorProperty()), backgroundColor, oldBackgroundColor);
         }
         // Released last under STRONG strength.
         if (oldBackgroundColor != null && isStrong)
            oldBackgroundColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous background color.
    */
   protected void onBackgroundColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a background listener for this theme.
    */
   public void addBackgroundColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (backgroundColorListeners == null)
         backgroundColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) backgroundColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         backgroundColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a background listener and drops the empty set.
    */
   public void removeBackgroundColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(backgroundColorListeners != null);
      if (backgroundColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) backgroundColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         backgroundColorListeners.remove(this);
   }

   public ValueTarget2 getTrackColor()
   {
      // Returns the track color as stored.
      assert Assert.check(canAccess());
      return trackColor_;
   }

   /**
    * Narrows and delegates for the track color.
    */
   public void assignTrackColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setTrackColor((ValueTarget2) value);
   }

   /**
    * Replaces the track color; it is independent of the thumb and bar colors, each of which has
    * its own listeners.
    */
   protected void setTrackColor(ValueTarget2 trackColor)
   {
      assert trackColor != null;
      assert trackColor instanceof ValueTarget2;
      assert canAccess();

      // Strength of trackColorProperty.
      boolean isStrong = getContext().trackColorProperty().getStrength() == Strength.STRONG;
      if (!trackColor.equals(trackColor_))
      {
         // Runs before the field changes.
         prepareChange(getContext().trackColorProperty(), this, trackColor, false);
         ValueTarget2 oldTrackColor = trackColor_;
         trackColor_ = trackColor;
         if (trackColor != null && isStrong)
         {
            trackColor.setOwner(getContext().trackColorProperty(), this);
            addChild(trackColor);
         }
         // The hook with the old track color.
         onTrackColorChanged(oldTrackColor);
         if (trackColorListeners != null)
         {
            // Track listeners of this theme.
            ListenerSet listeners = (ListenerSet) trackColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().trackColorProperty()), trackColor, oldTrackColor);
         }
         // The old track color is released after notification.
         if (oldTrackColor != null && isStrong)
            oldTrackColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous track color.
    */
   protected void onTrackColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a track listener, creating the map on first use.
    */
   public void addTrackColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (trackColorListeners == null)
         trackColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) trackColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         trackColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a track listener; the empty set is dropped.
    */
   public void removeTrackColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(trackColorListeners != null);
      if (trackColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) trackColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         trackColorListeners.remove(this);
   }

   public ValueTarget2 getThumbColor()
   {
      // Returns the thumb color as stored.
      assert Assert.check(canAccess());
      return thumbColor_;
   }

   /**
    * Generic-assignment adapter for the thumb color.
    */
   public void assignThumbColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setThumbColor((ValueTarget2) value);
   }

   /**
    * Replaces the thumb color. Example: thumb T1 replaced by an equal T1' does nothing, because
    * equals decides, not identity.
    */
   protected void setThumbColor(ValueTarget2 thumbColor)
   {
      assert thumbColor != null;
      assert thumbColor instanceof ValueTarget2;
      assert canAccess();

      // Strength of thumbColorProperty.
      boolean isStrong = getContext().thumbColorProperty().getStrength() == Strength.STRONG;
      if (!thumbColor.equals(thumbColor_))
      {
         // Prepared with the old value still present.
         prepareChange(getContext().thumbColorProperty(), this, thumbColor, false);
         ValueTarget2 oldThumbColor = thumbColor_;
         thumbColor_ = thumbColor;
         if (thumbColor != null && isStrong)
         {
            thumbColor.setOwner(getContext().thumbColorProperty(), this);
            addChild(thumbColor);
         }
         // The hook receives the old thumb color.
         onThumbColorChanged(oldThumbColor);
         if (thumbColorListeners != null)
         {
            // Thumb listeners registered for this theme.
            ListenerSet listeners = (ListenerSet) thumbColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().thumbColorProperty()), thumbColor, oldThumbColor);
         }
         // Released after the event under STRONG strength.
         if (oldThumbColor != null && isStrong)
            oldThumbColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous thumb color.
    */
   protected void onThumbColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a thumb listener for this theme.
    */
   public void addThumbColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (thumbColorListeners == null)
         thumbColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) thumbColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         thumbColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a thumb listener and prunes the empty set.
    */
   public void removeThumbColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(thumbColorListeners != null);
      if (thumbColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) thumbColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         thumbColorListeners.remove(this);
   }

   public ValueTarget2 getBarColor()
   {
      // Returns the bar color as stored.
      assert Assert.check(canAccess());
      return barColor_;
   }

   /**
    * Narrows an Assignable for the bar color.
    */
   public void assignBarColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setBarColor((ValueTarget2) value);
   }

   /**
    * Replaces the bar color with the shared ordered steps.
    */
   protected void setBarColor(ValueTarget2 barColor)
   {
      assert barColor != null;
      assert barColor instanceof ValueTarget2;
      assert canAccess();

      // Strength of barColorProperty.
      boolean isStrong = getContext().barColorProperty().getStrength() == Strength.STRONG;
      if (!barColor.equals(barColor_))
      {
         // Called before the store.
         prepareChange(getContext().barColorProperty(), this, barColor, false);
         ValueTarget2 oldBarColor = barColor_;
         barColor_ = barColor;
         if (barColor != null && isStrong)
         {
            barColor.setOwner(getContext().barColorProperty(), this);
            addChild(barColor);
         }
         // The hook with the previous bar color.
         onBarColorChanged(oldBarColor);
         if (barColorListeners != null)
         {
            // This theme's bar listeners.
            ListenerSet listeners = (ListenerSet) barColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().barColorProperty()), barColor, oldBarColor);
         }
         // The old bar color is released last.
         if (oldBarColor != null && isStrong)
            oldBarColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous bar color.
    */
   protected void onBarColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a bar listener, creating storage lazily.
    */
   public void addBarColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (barColorListeners == null)
         barColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) barColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         barColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a bar listener and drops the empty set.
    */
   public void removeBarColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(barColorListeners != null);
      if (barColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) barColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         barColorListeners.remove(this);
   }

   // ------------------------------------------------------------------------------------
   // EFFECTS
   // ------------------------------------------------------------------------------------
   public ThemeEffect getHoverEffect()
   {
      // Non-null after initialize or readFrom, provided createHoverEffect returned non-null.
      assert Assert.check(canAccess());
      return hoverEffect_;
   }

   /**
    * Takes the effect-specific assignable type and narrows it to ThemeEffect before delegating.
    */
   public void assignHoverEffect(EffectAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ThemeEffect);
      assert Assert.check(canAccess());
      setHoverEffect((ThemeEffect) value);
   }

   /**
    * Replaces the hover effect with unconditional ownership: there is no strength check, so the
    * new effect is always owned and added as a child, and the old one always loses its owner.
    * Example: replacing E1 with E2 calls prepareChange with true, stores E2, owns and adds E2,
    * calls onHoverEffectChanged(E1), fires (E2, E1), then clears E1's owner.
    */
   protected void setHoverEffect(ThemeEffect effect)
   {
      assert effect != null;
      assert effect instanceof ThemeEffect;
      assert canAccess();

      // An equal effect leaves the slot, the owners and the listeners untouched.
      if (!effect.equals(hoverEffect_))
      {
         // Passes true here, where the color, paint and style setters pass false.
         prepareChange(getContext().hoverEffectProperty(), this, effect, true);
         ThemeEffect oldEffect = hoverEffect_;
         hoverEffect_ = effect;
         if (effect != null)
         {
            effect.setOwner(getContext().hoverEffectProperty(), this);
            addChild(effect);
         }
         // The override receives the previous effect; hoverEffect_ already holds the new one.
         onHoverEffectChanged(oldEffect);
         if (hoverEffectListeners != null)
         {
            ListenerSet listeners = (ListenerSet) hoverEffectListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().hoverEffectProperty()), effect, oldEffect);
            }
         }
         // Once initialize has filled the slot, the old effect is non-null here, so every later
         // replacement releases the effect it replaced.
         if (oldEffect != null)
         {
            oldEffect.setOwner(null, null);
         }
      }
   }

   /**
    * Empty default for subclasses; the argument is the replaced hover effect.
    */
   protected void onHoverEffectChanged(ThemeEffect effect)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Hover-effect listeners are kept apart from hover-color listeners; this adds to the effect map
    * only.
    */
   public void addHoverEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (hoverEffectListeners == null)
      {
         hoverEffectListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet) hoverEffectListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         hoverEffectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a hover-effect listener and drops this theme's entry once it is empty.
    */
   public void removeHoverEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(hoverEffectListeners != null);
      if (hoverEffectListeners == null)
      {
         return;
      }
      ListenerSet listeners = (ListenerSet) hoverEffectListeners.get(this);
      if (listeners == null)
      {
         return;
      }
      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
      {
         hoverEffectListeners.remove(this);
      }
   }

   public ThemeEffect getPressedEffect()
   {
      // Returns the pressed effect; it is non-null after initialize when the factory returned
      // non-null.
      assert Assert.check(canAccess());
      return pressedEffect_;
   }

   /**
    * Narrows an EffectAssignable to ThemeEffect for the pressed slot.
    */
   public void assignPressedEffect(EffectAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ThemeEffect);
      assert Assert.check(canAccess());
      setPressedEffect((ThemeEffect) value);
   }

   /**
    * Always adopts the new pressed effect and releases the old one, with no strength check.
    * Example: P1 replaced by P2 gives P2 this theme as owner, adds it as a child, fires (P2, P1)
    * and clears P1's owner.
    */
   protected void setPressedEffect(ThemeEffect pressedEffect)
   {
      assert pressedEffect != null;
      assert pressedEffect instanceof ThemeEffect;
      assert canAccess();

      // An equal effect is a no-op.
      if (!pressedEffect.equals(pressedEffect_))
      {
         // Prepared while pressedEffect_ still holds P1.
         prepareChange(getContext().pressedEffectProperty(), this, pressedEffect, true);
         ThemeEffect oldPressedEffect = pressedEffect_;
         pressedEffect_ = pressedEffect;
         if (pressedEffect != null)
         {
            pressedEffect.setOwner(getContext().pressedEffectProperty(), this);
            addChild(pressedEffect);
         }
         // The hook with the old pressed effect.
         onPressedEffectChanged(oldPressedEffect);
         if (pressedEffectListeners != null)
         {
            // This theme's pressed-effect listeners.
            ListenerSet listeners = (ListenerSet) pressedEffectListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().pressedEffectProperty()), pressedEffect, oldPressedEffect);
            }
         }
         // Release follows notification.
         if (oldPressedEffect != null)
         {
            oldPressedEffect.setOwner(null, null);
         }
      }
   }

   /**
    * Empty default for subclasses; the argument is the replaced pressed effect.
    */
   protected void onPressedEffectChanged(ThemeEffect effect)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a pressed-effect listener, creating storage on first use.
    */
   public void addPressedEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (pressedEffectListeners == null)
      {
         pressedEffectListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet) pressedEffectListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         pressedEffectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a pressed-effect listener and prunes the empty set.
    */
   public void removePressedEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(pressedEffectListeners != null);
      if (pressedEffectListeners == null)
      {
         return;
      }
      ListenerSet listeners = (ListenerSet) pressedEffectListeners.get(this);
      if (listeners == null)
      {
         return;
      }
      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
      {
         pressedEffectListeners.remove(this);
      }
   }

   public ThemeEffect getDisabledEffect()
   {
      // Returns the disabled effect, filled by initialize or readFrom.
      assert Assert.check(canAccess());
      return disabledEffect_;
   }

   /**
    * Adapter from EffectAssignable for the disabled effect.
    */
   public void assignDisabledEffect(EffectAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ThemeEffect);
      assert Assert.check(canAccess());
      setDisabledEffect((ThemeEffect) value);
   }

   /**
    * Same unconditional-ownership sequence as the other effect setters.
    */
   protected void setDisabledEffect(ThemeEffect disabledEffect)
   {
      assert disabledEffect != null;
      assert disabledEffect instanceof ThemeEffect;
      assert canAccess();

      // An equal disabled effect changes nothing.
      if (!disabledEffect.equals(disabledEffect_))
      {
         // Called with true before the store.
         prepareChange(getContext().disabledEffectProperty(), this, disabledEffect, true);
         ThemeEffect oldDisabledEffect = disabledEffect_;
         disabledEffect_ = disabledEffect;
         if (disabledEffect != null)
         {
            disabledEffect.setOwner(getContext().disabledEffectProperty(), this);
            addChild(disabledEffect);
         }
         // The override gets the previous disabled effect.
         onDisabledEffectChanged(oldDisabledEffect);
         if (disabledEffectListeners != null)
         {
            // Per-theme lookup in the disabled-effect map.
            ListenerSet listeners = (ListenerSet) disabledEffectListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().disabledEffectProperty()), disabledEffect, oldDisabledEffect);
            }
         }
         // The old effect is released after listeners have run.
         if (oldDisabledEffect != null)
         {
            oldDisabledEffect.setOwner(null, null);
         }
      }
   }

   /**
    * Empty default for subclasses; the argument is the replaced disabled effect.
    */
   protected void onDisabledEffectChanged(ThemeEffect effect)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a disabled-effect listener for this theme.
    */
   public void addDisabledEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (disabledEffectListeners == null)
      {
         disabledEffectListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet) disabledEffectListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         disabledEffectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes it and drops the empty set.
    */
   public void removeDisabledEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(disabledEffectListeners != null);
      if (disabledEffectListeners == null)
      {
         return;
      }
      ListenerSet listeners = (ListenerSet) disabledEffectListeners.get(this);
      if (listeners == null)
      {
         return;
      }
      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
      {
         disabledEffectListeners.remove(this);
      }
   }

   public ThemeEffect getFocusEffect()
   {
      // Returns the focus effect, which is separate from the focus color.
      assert Assert.check(canAccess());
      return focusEffect_;
   }

   /**
    * Narrows an EffectAssignable to ThemeEffect for the focus slot.
    */
   public void assignFocusEffect(EffectAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ThemeEffect);
      assert Assert.check(canAccess());
      setFocusEffect((ThemeEffect) value);
   }

   /**
    * Replaces the focus effect, always owning the new effect and releasing the old one.
    */
   protected void setFocusEffect(ThemeEffect focusEffect)
   {
      assert focusEffect != null;
      assert focusEffect instanceof ThemeEffect;
      assert canAccess();

      // An equal effect is ignored.
      if (!focusEffect.equals(focusEffect_))
      {
         // Prepared with true, like every effect setter.
         prepareChange(getContext().focusEffectProperty(), this, focusEffect, true);
         ThemeEffect oldFocusEffect = focusEffect_;
         focusEffect_ = focusEffect;
         if (focusEffect != null)
         {
            focusEffect.setOwner(getContext().focusEffectProperty(), this);
            addChild(focusEffect);
         }
         // The hook receives the replaced focus effect.
         onFocusEffectChanged(oldFocusEffect);
         if (focusEffectListeners != null)
         {
            // This theme's focus-effect listeners.
            ListenerSet listeners = (ListenerSet) focusEffectListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().focusEffectProperty()), focusEffect, oldFocusEffect);
            }
         }
         // The old effect's owner is cleared last.
         if (oldFocusEffect != null)
         {
            oldFocusEffect.setOwner(null, null);
         }
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous focus effect.
    */
   protected void onFocusEffectChanged(ThemeEffect effect)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a focus-effect listener, creating the map and set lazily.
    */
   public void addFocusEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (focusEffectListeners == null)
      {
         focusEffectListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet) focusEffectListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         focusEffectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a focus-effect listener and prunes the empty set.
    */
   public void removeFocusEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(focusEffectListeners != null);
      if (focusEffectListeners == null)
      {
         return;
      }
      ListenerSet listeners = (ListenerSet) focusEffectListeners.get(this);
      if (listeners == null)
      {
         return;
      }
      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
      {
         focusEffectListeners.remove(this);
      }
   }

   public ThemeEffect getSelectedEffect()
   {
      // Returns the selected effect; it is the last slot filled during initialize.
      assert Assert.check(canAccess());
      return selectedEffect_;
   }

   /**
    * Adapter from EffectAssignable for the selected effect.
    */
   public void assignSelectedEffect(EffectAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ThemeEffect);
      assert Assert.check(canAccess());
      setSelectedEffect((ThemeEffect) value);
   }

   /**
    * Replaces the selected effect; ownership always moves to the new effect, whatever the
    * property's strength.
    */
   protected void setSelectedEffect(ThemeEffect selectedEffect)
   {
      assert selectedEffect != null;
      assert selectedEffect instanceof ThemeEffect;
      assert canAccess();

      // An equal effect causes no change and no event.
      if (!selectedEffect.equals(selectedEffect_))
      {
         // Announced with true before the field changes.
         prepareChange(getContext().selectedEffectProperty(), this, selectedEffect, true);
         ThemeEffect oldSelectedEffect = selectedEffect_;
         selectedEffect_ = selectedEffect;
         if (selectedEffect != null)
         {
            selectedEffect.setOwner(getContext().selectedEffectProperty(), this);
            addChild(selectedEffect);
         }
         // The override gets the previous selected effect.
         onSelectedEffectChanged(oldSelectedEffect);
         if (selectedEffectListeners != null)
         {
            // This theme's selected-effect listeners.
            ListenerSet listeners = (ListenerSet) selectedEffectListeners.get(this);
            if (listeners != null)
            {
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().selectedEffectProperty()), selectedEffect, oldSelectedEffect);
            }
         }
         // The old effect is released after notification.
         if (oldSelectedEffect != null)
         {
            oldSelectedEffect.setOwner(null, null);
         }
      }
   }

   /**
    * Empty default for subclasses; the argument is the replaced selected effect.
    */
   protected void onSelectedEffectChanged(ThemeEffect effect)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a selected-effect listener for this theme.
    */
   public void addSelectedEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (selectedEffectListeners == null)
      {
         selectedEffectListeners = new HashMap();
      }
      ListenerSet listeners = (ListenerSet) selectedEffectListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         selectedEffectListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a selected-effect listener and prunes the empty set.
    */
   public void removeSelectedEffectListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(selectedEffectListeners != null);
      if (selectedEffectListeners == null)
      {
         return;
      }
      ListenerSet listeners = (ListenerSet) selectedEffectListeners.get(this);
      if (listeners == null)
      {
         return;
      }
      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
      {
         selectedEffectListeners.remove(this);
      }
   }

   public ValueTarget2 getBevelColor()
   {
      // Returns the bevel color, a ValueTarget2 like the other colors even though it is declared
      // after the effects.
      assert Assert.check(canAccess());
      return bevelColor_;
   }

   /**
    * Narrows an Assignable for the bevel color.
    */
   public void assignBevelColor(Assignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof ValueTarget2);
      assert Assert.check(canAccess());
      setBevelColor((ValueTarget2) value);
   }

   /**
    * Replaces the bevel color and, unlike the effects, adopts and releases values only when the
    * property is STRONG.
    */
   protected void setBevelColor(ValueTarget2 bevelColor)
   {
      assert bevelColor != null;
      assert bevelColor instanceof ValueTarget2;
      assert canAccess();

      // Strength of bevelColorProperty.
      boolean isStrong = getContext().bevelColorProperty().getStrength() == Strength.STRONG;
      if (!bevelColor.equals(bevelColor_))
      {
         // Passes false, as the other color setters do.
         prepareChange(getContext().bevelColorProperty(), this, bevelColor, false);
         ValueTarget2 oldBevelColor = bevelColor_;
         bevelColor_ = bevelColor;
         if (bevelColor != null && isStrong)
         {
            bevelColor.setOwner(getContext().bevelColorProperty(), this);
            addChild(bevelColor);
         }
         // The hook receives the previous bevel color.
         onBevelColorChanged(oldBevelColor);
         if (bevelColorListeners != null)
         {
            // This theme's bevel listeners.
            ListenerSet listeners = (ListenerSet) bevelColorListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().bevelColorProperty()), bevelColor, oldBevelColor);
         }
         // Released last under STRONG strength.
         if (oldBevelColor != null && isStrong)
            oldBevelColor.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous bevel color.
    */
   protected void onBevelColorChanged(ValueTarget2 color)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a bevel listener, creating storage lazily.
    */
   public void addBevelColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (bevelColorListeners == null)
         bevelColorListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) bevelColorListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         bevelColorListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a bevel listener and drops the empty set.
    */
   public void removeBevelColorListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(bevelColorListeners != null);
      if (bevelColorListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) bevelColorListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         bevelColorListeners.remove(this);
   }

   public PaintTarget getStrokePaint()
   {
      // Returns the stroke paint, held separately from the stroke color.
      assert Assert.check(canAccess());
      return strokePaint_;
   }

   /**
    * Narrows a PaintAssignable to PaintTarget for the stroke paint.
    */
   public void assignStrokePaint(PaintAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof PaintTarget);
      assert Assert.check(canAccess());
      setStrokePaint((PaintTarget) value);
   }

   /**
    * Replaces the stroke paint. Example: S1 replaced by S2 notifies stroke-paint listeners with
    * (S2, S1); stroke-color listeners are not involved.
    */
   protected void setStrokePaint(PaintTarget strokePaint)
   {
      assert strokePaint != null;
      assert strokePaint instanceof PaintTarget;
      assert canAccess();

      // Strength of strokePaintProperty.
      boolean isStrong = getContext().strokePaintProperty().getStrength() == Strength.STRONG;
      if (!strokePaint.equals(strokePaint_))
      {
         // Prepared before the store.
         prepareChange(getContext().strokePaintProperty(), this, strokePaint, false);
         PaintTarget oldStrokePaint = strokePaint_;
         strokePaint_ = strokePaint;
         if (strokePaint != null && isStrong)
         {
            strokePaint.setOwner(getContext().strokePaintProperty(), this);
            addChild(strokePaint);
         }
         // The hook with the old stroke paint.
         onStrokePaintChanged(oldStrokePaint);
         if (strokePaintListeners != null)
         {
            // This theme's stroke-paint listeners.
            ListenerSet listeners = (ListenerSet) strokePaintListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().strokePaintProperty()), strokePaint, oldStrokePaint);
         }
         // The old paint is released after notification.
         if (oldStrokePaint != null && isStrong)
            oldStrokePaint.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous stroke paint.
    */
   protected void onStrokePaintChanged(PaintTarget paint)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a stroke-paint listener for this theme.
    */
   public void addStrokePaintListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (strokePaintListeners == null)
         strokePaintListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) strokePaintListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         strokePaintListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a stroke-paint listener and prunes the empty set.
    */
   public void removeStrokePaintListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(strokePaintListeners != null);
      if (strokePaintListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) strokePaintListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         strokePaintListeners.remove(this);
   }

   public TextStyleTarget getTextStyle()
   {
      // Returns the text style target as stored.
      assert Assert.check(canAccess());
      return textStyle_;
   }

   /**
    * Narrows a TextStyleAssignable to TextStyleTarget and delegates.
    */
   public void assignTextStyle(TextStyleAssignable value)
   {
      assert Assert.check(canAccess());
      assert Assert.check(value instanceof TextStyleTarget);
      assert Assert.check(canAccess());
      setTextStyle((TextStyleTarget) value);
   }

   /**
    * Replaces the text style with the shared sequence, keyed to textStyleProperty.
    */
   protected void setTextStyle(TextStyleTarget textStyle)
   {
      assert textStyle != null;
      assert textStyle instanceof TextStyleTarget;
      assert canAccess();

      // Strength of textStyleProperty decides ownership.
      boolean isStrong = getContext().textStyleProperty().getStrength() == Strength.STRONG;
      if (!textStyle.equals(textStyle_))
      {
         // Called while textStyle_ still holds the old style.
         prepareChange(getContext().textStyleProperty(), this, textStyle, false);
         TextStyleTarget oldTextStyle = textStyle_;
         textStyle_ = textStyle;
         if (textStyle != null && isStrong)
         {
            textStyle.setOwner(getContext().textStyleProperty(), this);
            addChild(textStyle);
         }
         // The hook receives the old style.
         onTextStyleChanged(oldTextStyle);
         if (textStyleListeners != null)
         {
            // This theme's text-style listeners.
            ListenerSet listeners = (ListenerSet) textStyleListeners.get(this);
            if (listeners != null)
               listeners.fireValueChanged(
                  new ParentEvent(this, getContext().textStyleProperty()), textStyle, oldTextStyle);
         }
         // The old style is released last.
         if (oldTextStyle != null && isStrong)
            oldTextStyle.setOwner(null, null);
      }
   }

   /**
    * Empty default for subclasses; the argument is the previous text style.
    */
   protected void onTextStyleChanged(TextStyleTarget style)
   {
      assert Assert.check(canAccess());
   }

   /**
    * Adds a text-style listener, creating the map and set on first use.
    */
   public void addTextStyleListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(!isDisposed());
      if (textStyleListeners == null)
         textStyleListeners = new HashMap();
      ListenerSet listeners = (ListenerSet) textStyleListeners.get(this);
      if (listeners == null)
      {
         listeners = new ListenerSet();
         textStyleListeners.put(this, listeners);
      }
      listeners.addListener(listener);
   }

   /**
    * Removes a text-style listener and drops the empty set.
    */
   public void removeTextStyleListener(ValueListener listener)
   {
      assert Assert.check(listener != null);
      assert Assert.check(canAccess());
      assert Assert.check(textStyleListeners != null);
      if (textStyleListeners == null)
         return;
      ListenerSet listeners = (ListenerSet) textStyleListeners.get(this);
      if (listeners == null)
         return;

      // Remove the listener.
      listeners.removeListener(listener);
      if (listeners.getListenerCount() == 0)
         textStyleListeners.remove(this);
   }

   @Override
   public SchemaBase getSchemaBase()
   {
      // Returns the shared schema singleton, which must therefore be a SchemaBase.
      return getContext();
   }

   @Override
   public WidgetBase getBasePeer()
   {
      // Delegates to getPeer, so it carries the same ClassCastException risk when this instance is
      // not a ThemePeer.
      return getPeer();
   }

   @Override
   public NodeSchema getNodeSchema()
   {
      // Returns the same singleton as getSchemaBase and getTypeSchema.
      return getContext();
   }

   @Override
   public ObjectHandle getObjectHandle()
   {
      // Returns the resolved peer as this object's handle.
      return getPeer();
   }

   @Override
   public ChangeContext getChangeContext()
   {
      // Returns the resolved peer as the change context.
      return getPeer();
   }

   @Override
   public TypeSchema getTypeSchema()
   {
      // Returns the shared schema as the type schema.
      return getContext();
   }

   @Override
   public Object clone()
   {
      // Returns getPeer's result instead of calling super.clone, so callers receive whatever the
      // schema resolves for this instance.
      return getPeer();
   }

   // Listener sets are kept per instance in shared maps and created on demand.
   private static HashMap fillColorListeners;
   /**
    * Protected so subclasses can read it directly; writes that bypass setFillColor skip
    * prepareChange, ownership and listeners.
    */
   protected ValueTarget2 fillColor_;

   /**
    * Raw HashMap from theme instance to ListenerSet; it is static, so one map serves every theme,
    * and it stays null until any theme adds its first stroke listener.
    */
   private static HashMap strokeColorListeners;
   protected ValueTarget2 strokeColor_;

   private static HashMap hoverColorListeners;
   protected ValueTarget2 hoverColor_;

   private static HashMap pressedColorListeners;
   protected ValueTarget2 pressedColor_;

   private static HashMap disabledColorListeners;
   protected ValueTarget2 disabledColor_;

   private static HashMap focusColorListeners;
   protected ValueTarget2 focusColor_;

   private static HashMap fillPaintListeners;
   protected PaintTarget fillPaint_;

   private static HashMap selectedColorListeners;
   protected ValueTarget2 selectedColor_;

   private static HashMap checkedColorListeners;
   protected ValueTarget2 checkedColor_;

   private static HashMap iconColorListeners;
   protected ValueTarget2 iconColor_;

   private static HashMap labelColorListeners;
   protected ValueTarget2 labelColor_;

   private static HashMap shadowColorListeners;
   protected ValueTarget2 shadowColor_;

   private static HashMap highlightColorListeners;
   protected ValueTarget2 highlightColor_;

   private static HashMap glowColorListeners;
   protected ValueTarget2 glowColor_;

   private static HashMap outlineColorListeners;
   protected ValueTarget2 outlineColor_;

   private static HashMap accentColorListeners;
   protected ValueTarget2 accentColor_;

   private static HashMap borderColorListeners;
   protected ValueTarget2 borderColor_;

   private static HashMap textColorListeners;
   protected ValueTarget2 textColor_;

   private static HashMap backgroundColorListeners;
   protected ValueTarget2 backgroundColor_;

   private static HashMap trackColorListeners;
   protected ValueTarget2 trackColor_;

   private static HashMap thumbColorListeners;
   protected ValueTarget2 thumbColor_;

   private static HashMap barColorListeners;
   protected ValueTarget2 barColor_;

   /**
    * Kept separate from hoverColorListeners, so effect and color events for hover never mix.
    */
   private static HashMap hoverEffectListeners;
   /**
    * Filled by initialize or readFrom, so unlike the color fields it does not depend on configure.
    */
   protected ThemeEffect hoverEffect_;

   private static HashMap pressedEffectListeners;
   protected ThemeEffect pressedEffect_;

   private static HashMap disabledEffectListeners;
   protected ThemeEffect disabledEffect_;

   private static HashMap focusEffectListeners;
   protected ThemeEffect focusEffect_;

   private static HashMap selectedEffectListeners;
   protected ThemeEffect selectedEffect_;

   /**
    * Cleared for this instance in dispose, like every other listener map here.
    */
   private static HashMap bevelColorListeners;
   protected ValueTarget2 bevelColor_;

   private static HashMap strokePaintListeners;
   protected PaintTarget strokePaint_;

   private static HashMap textStyleListeners;
   /**
    * Set by configure or setTextStyle; null until one of them runs.
    */
   protected TextStyleTarget textStyle_;
}
