/*
 * Keeps a themed widget's twenty object-valued appearance properties and one int size, and sends
 * every effective change through a fixed pipeline that records it, reparents values, calls a
 * subclass hook and notifies listeners. A subclass calls initialize to fill the object properties
 * directly. After that, each protected setter compares the new value with equals and reports it to
 * notifyChange. It then swaps the field, attaches the new value to this widget when the backend
 * slot is strong, calls the onXChanged hook, fires the listener set, and finally detaches the old
 * value. Listener sets live in static HashMaps shared by all instances and keyed by the widget;
 * they are created on the first add and pruned when a set empties or the widget is disposed. Slot
 * descriptors and the handle conversion come from the singleton ThemeBackend.
 */
package com.drarovan.flt.widget.theme;

import java.util.HashMap;

import unnamed.MutableBackend;
import unnamed.ObjectBackend;
import unnamed.Themeable;
import unnamed.ValueTarget2;
import unnamed.ColorValue;
import unnamed.Brush;
import unnamed.ThemeLevel;
import unnamed.ThemeRect;
import unnamed.ThemeSlot;
import unnamed.ThemeStyle;
import unnamed.ThemeText;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParentEvent;

/**
 * Abstract base for a concrete widget. It relies on notifyChange, retain, isActive and isLocked,
 * which it calls but does not define here, and answers the Themeable view methods through
 * ThemeBackend.INSTANCE.
 */
public abstract class AbstractThemeWidget extends ChangeContext implements Themeable
{

    /**
     * Leaves every object property null and size at its initializer of 40 until a subclass calls
     * initialize. The setters tolerate a null current value, because they call equals on the
     * incoming value and guard the old value with a null check before detaching it.
     */
    protected AbstractThemeWidget()
    {
    }

    /**
     * Stores all twenty object properties in one step and asserts that each is non-null. The
     * fields are written directly, so no notifyChange call, onXChanged hook, listener event,
     * setParent or retain happens here. Size is not a parameter and keeps 40. Being final,
     * subclasses cannot replace this bulk setup, and a second call overwrites the fields without
     * any of the setter pipeline.
     */
    protected final void initialize(ColorValue color, ValueTarget2 target, ColorValue altColor, ValueTarget2 altTarget, Brush brush, ThemeSlot fill, ThemeSlot stroke, ThemeSlot border, ThemeSlot icon, ThemeSlot shadow, ThemeText text, ThemeSlot radius, ThemeSlot pressed, ThemeLevel level, ThemeRect rect, ThemeRect innerRect, ThemeStyle style, ThemeStyle hoverStyle, ThemeSlot focus, ThemeSlot disabled)
    {
        // Assertions.check is evaluated only when the JVM runs with assertions enabled. With
        // assertions off, a null argument is stored as is, and the next getter call returns that
        // null.
        assert Assertions.check(color != null);
        this.color = color;
        assert Assertions.check(target != null);
        this.target = target;
        assert Assertions.check(altColor != null);
        this.altColor = altColor;
        assert Assertions.check(altTarget != null);
        this.altTarget = altTarget;
        assert Assertions.check(brush != null);
        this.brush = brush;
        assert Assertions.check(fill != null);
        this.fill = fill;
        assert Assertions.check(stroke != null);
        this.stroke = stroke;
        assert Assertions.check(border != null);
        this.border = border;
        assert Assertions.check(icon != null);
        this.icon = icon;
        assert Assertions.check(shadow != null);
        this.shadow = shadow;
        assert Assertions.check(text != null);
        this.text = text;
        assert Assertions.check(radius != null);
        this.radius = radius;
        assert Assertions.check(pressed != null);
        this.pressed = pressed;
        assert Assertions.check(level != null);
        this.level = level;
        assert Assertions.check(rect != null);
        this.rect = rect;
        assert Assertions.check(innerRect != null);
        this.innerRect = innerRect;
        assert Assertions.check(style != null);
        this.style = style;
        assert Assertions.check(hoverStyle != null);
        this.hoverStyle = hoverStyle;
        assert Assertions.check(focus != null);
        this.focus = focus;
        assert Assertions.check(disabled != null);
        this.disabled = disabled;
    }

    /**
     * Unregisters this widget from every static listener map before delegating to the inherited
     * dispose. Without this, the shared maps would keep the widget and its listener sets reachable
     * after disposal. With assertions on, it must not run while the widget is locked.
     */
    @Override
    public void dispose()
    {
        assert Assertions.check(!this.isLocked());
        // Each map may still be null if no listener of that kind was ever added to any instance,
        // hence the guard before every remove.
        if(colorListeners != null)
            colorListeners.remove(this);
        if(targetListeners != null)
            targetListeners.remove(this);
        if(altColorListeners != null)
            altColorListeners.remove(this);
        if(altTargetListeners != null)
            altTargetListeners.remove(this);
        if(brushListeners != null)
            brushListeners.remove(this);
        // The size map is cleared in the same sequence, even though size is a plain int and has no
        // parent to release.
        if(sizeListeners != null)
            sizeListeners.remove(this);
        if(fillListeners != null)
            fillListeners.remove(this);
        if(strokeListeners != null)
            strokeListeners.remove(this);
        if(borderListeners != null)
            borderListeners.remove(this);
        if(iconListeners != null)
            iconListeners.remove(this);
        if(shadowListeners != null)
            shadowListeners.remove(this);
        if(textListeners != null)
            textListeners.remove(this);
        if(radiusListeners != null)
            radiusListeners.remove(this);
        if(pressedListeners != null)
            pressedListeners.remove(this);
        if(levelListeners != null)
            levelListeners.remove(this);
        if(rectListeners != null)
            rectListeners.remove(this);
        if(innerRectListeners != null)
            innerRectListeners.remove(this);
        if(styleListeners != null)
            styleListeners.remove(this);
        if(hoverStyleListeners != null)
            hoverStyleListeners.remove(this);
        if(focusListeners != null)
            focusListeners.remove(this);
        if(disabledListeners != null)
            disabledListeners.remove(this);
        // Runs last, so the base class tears down only after the listener entries keyed by this
        // object are gone.
        super.dispose();
    }

    /**
     * Casts this to ThemeHandle and then to ObjectHandle, so a ClassCastException is thrown at
     * runtime unless the concrete subclass is a ThemeHandle. The result of the backend's toHandle
     * is cast back to ThemeHandle.
     */
    public ThemeHandle handle()
    {
        return (ThemeHandle)ThemeBackend.INSTANCE.toHandle((ObjectHandle)(ThemeHandle)this);
    }

    /**
     * Every instance shares the one ThemeBackend singleton. It is the source of every slot
     * descriptor used by the setters, the change records and the listener events.
     */
    public ThemeBackend backend()
    {
        return ThemeBackend.INSTANCE;
    }

    /**
     * Returns the stored color reference itself. With assertions on it demands an active widget,
     * as every getter here does.
     */
    public ColorValue getColor()
    {
        assert Assertions.check(this.isActive());
        return this.color;
    }

    /**
     * Entry point for callers typed against the broader ThemeObject. The instanceof test is only
     * an assertion, so with assertions off a non-ColorValue argument fails at the cast with
     * ClassCastException instead.
     */
    public void setColor(final unnamed.ThemeObject value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ColorValue);
        assert Assertions.check(this.isActive());
        // Because of the cast, overload resolution picks the protected ColorValue version and does
        // not call this method again.
        setColor((ColorValue)value);
    }

    /**
     * Template for every object-valued setter in this class. The order is: equality gate,
     * notifyChange, field swap, parenting and retain, hook, listener event, and finally release of
     * the old value.
     */
    protected void setColor(ColorValue value)
    {
        // A null value throws NullPointerException at the equals call below whether or not
        // assertions are on, so null can never be stored through a setter.
        assert value != null;
        assert value instanceof ColorValue;
        assert this.isActive();
        // Read before the equality test. If the slot's strength is anything other than STRONG, the
        // value's parent is never touched and retain is skipped, both for the new value now and
        // for the old one at the end.
        final boolean attach = backend().colorSlot().strength() == unnamed.Strength.STRONG;
        // Compares with equals, not identity. Passing a distinct but equal ColorValue changes
        // nothing: no event fires, the new object is not reparented, and the old instance stays
        // stored and attached.
        if(!value.equals(this.color))
        {
            // Called while this.color still holds the old value, so the change context can capture
            // the prior state before the field moves. Every object slot passes false here, while
            // the int size setter uses the two-value form without the flag.
            notifyChange(backend().colorSlot(), this, value, false);
            // Kept so the hook, the listeners and the final detach all see the value being
            // replaced.
            ColorValue oldValue = this.color;
            this.color = value;
            // Always true at this point, because equals was already called on value; it mirrors
            // the guard applied to oldValue below.
            if(value != null && attach)
            {
                // Makes this widget the parent of the new color under the color slot and then
                // retains it, so the widget keeps its own reference while the value stays
                // attached.
                value.setParent(backend().colorSlot(), this);
                retain(value);
            }
            // The subclass hook runs before external listeners, so a subclass can update derived
            // state that those listeners might read.
            onColorChanged(oldValue);
            // The map is static and keyed by widget, so the lookup picks out only the listeners
            // registered on this instance. If there is no map or no entry, nobody is listening and
            // no ParentEvent is even built.
            if(colorListeners != null)
            {
                // The raw HashMap returns Object, hence the cast to ListenerSet.
                final unnamed.ListenerSet list = (unnamed.ListenerSet)colorListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().colorSlot()), value, oldValue);
            }
            // Detaching comes last, so listeners still see oldValue parented to this widget while
            // the event is delivered. For a non-strong slot the old value is left exactly as it
            // was.
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Empty hook for subclasses that receives the replaced color; this.color already holds the new
     * value when it runs.
     */
    protected void onColorChanged(final ColorValue old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Adds a listener to this widget's color set. It creates the shared map on first use and the
     * per-widget set on the first add for this widget. With assertions on, it is refused while the
     * widget is locked.
     */
    public void addColorListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        // Created lazily, so the static map exists only once some instance registers a color
        // listener.
        if(colorListeners == null)
            colorListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)colorListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            colorListeners.put(this, list);
        }
        // Any duplicate handling is left to ListenerSet.addListener; nothing here checks whether
        // the listener is already present.
        list.addListener(listener);
    }

    /**
     * Removes one color listener and drops this widget's entry once its set is empty, so later
     * setColor calls find no entry and skip building an event.
     */
    public void removeColorListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        // With assertions on, removing a listener before any color listener was ever added to any
        // instance trips this check. With assertions off, the null guard below turns the call into
        // a no-op.
        assert Assertions.check(colorListeners != null);
        if(colorListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)colorListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                // Pruning empty sets keeps the static map from holding dead entries for widgets
                // that no longer listen.
                if(list.getListenerCount() == 0)
                    colorListeners.remove(this);
            }
        }
    }

    /**
     * Same contract as getColor, but for the primary ValueTarget2 value.
     */
    public ValueTarget2 getTarget()
    {
        assert Assertions.check(this.isActive());
        return this.target;
    }

    /**
     * Accepts the wider Assignable type; only an assertion checks that it really is a ValueTarget2
     * before the cast.
     */
    public void setTarget(final unnamed.Assignable value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ValueTarget2);
        assert Assertions.check(this.isActive());
        setTarget((ValueTarget2)value);
    }

    /**
     * Follows the color setter's sequence step for step, using targetSlot for notifyChange,
     * parenting and the ParentEvent source.
     */
    protected void setTarget(ValueTarget2 value)
    {
        assert value != null;
        assert value instanceof ValueTarget2;
        assert this.isActive();
        // Whether target values get reparented depends only on targetSlot's strength, independent
        // of every other slot.
        final boolean attach = backend().targetSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.target))
        {
            notifyChange(backend().targetSlot(), this, value, false);
            ValueTarget2 oldValue = this.target;
            this.target = value;
            if(value != null && attach)
            {
                value.setParent(backend().targetSlot(), this);
                retain(value);
            }
            onTargetChanged(oldValue);
            if(targetListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)targetListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().targetSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Hook for subclasses reacting to a new target. The argument is always the previous
     * ValueTarget2, never the new one.
     */
    protected void onTargetChanged(final ValueTarget2 old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Registers on the static target map under this widget's key. The locked assertion applies
     * only to adding; the matching remove method does not check it.
     */
    public void addTargetListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(targetListeners == null)
            targetListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)targetListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            targetListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Mirrors removeColorListener for the target map, including the assertion that the map already
     * exists.
     */
    public void removeTargetListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(targetListeners != null);
        if(targetListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)targetListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    targetListeners.remove(this);
            }
        }
    }

    /**
     * Second color property, stored and compared independently of color.
     */
    public ColorValue getAltColor()
    {
        assert Assertions.check(this.isActive());
        return this.altColor;
    }

    /**
     * Takes ThemeObject like setColor does, since both colors are ColorValue.
     */
    public void setAltColor(final unnamed.ThemeObject value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ColorValue);
        assert Assertions.check(this.isActive());
        setAltColor((ColorValue)value);
    }

    /**
     * Uses altColorSlot wherever the color setter uses colorSlot. Equal values are ignored in the
     * same way, and reparenting depends on this slot's own strength.
     */
    protected void setAltColor(ColorValue value)
    {
        assert value != null;
        assert value instanceof ColorValue;
        assert this.isActive();
        final boolean attach = backend().altColorSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.altColor))
        {
            notifyChange(backend().altColorSlot(), this, value, false);
            ColorValue oldValue = this.altColor;
            this.altColor = value;
            if(value != null && attach)
            {
                value.setParent(backend().altColorSlot(), this);
                retain(value);
            }
            onAltColorChanged(oldValue);
            if(altColorListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)altColorListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().altColorSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Called with the replaced alternate color after this.altColor already holds the new one.
     */
    protected void onAltColorChanged(final ColorValue old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * The alternate color keeps its own static listener map, so color listeners never hear
     * altColor changes and the reverse.
     */
    public void addAltColorListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(altColorListeners == null)
            altColorListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)altColorListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            altColorListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * What happens when removing a listener that was never added is decided by
     * ListenerSet.removeListener. The entry is dropped only when the set's count reaches zero.
     */
    public void removeAltColorListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(altColorListeners != null);
        if(altColorListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)altColorListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    altColorListeners.remove(this);
            }
        }
    }

    /**
     * Returns the secondary ValueTarget2 held beside target.
     */
    public ValueTarget2 getAltTarget()
    {
        assert Assertions.check(this.isActive());
        return this.altTarget;
    }

    /**
     * Narrowing entry point for Assignable values, parallel to setTarget.
     */
    public void setAltTarget(final unnamed.Assignable value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ValueTarget2);
        assert Assertions.check(this.isActive());
        setAltTarget((ValueTarget2)value);
    }

    /**
     * Reparents through altTargetSlot. Listeners receive a ParentEvent built from this widget and
     * that slot as the event source, followed by the new and old values.
     */
    protected void setAltTarget(ValueTarget2 value)
    {
        assert value != null;
        assert value instanceof ValueTarget2;
        assert this.isActive();
        final boolean attach = backend().altTargetSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.altTarget))
        {
            notifyChange(backend().altTargetSlot(), this, value, false);
            ValueTarget2 oldValue = this.altTarget;
            this.altTarget = value;
            if(value != null && attach)
            {
                value.setParent(backend().altTargetSlot(), this);
                retain(value);
            }
            onAltTargetChanged(oldValue);
            if(altTargetListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)altTargetListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().altTargetSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Subclass hook for the alternate target. It runs after the new value has been parented and
     * before listeners are notified.
     */
    protected void onAltTargetChanged(final ValueTarget2 old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Allocates altTargetListeners the first time any instance subscribes to alternate-target
     * changes.
     */
    public void addAltTargetListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(altTargetListeners == null)
            altTargetListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)altTargetListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            altTargetListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Counterpart of addAltTargetListener. After a widget's last listener leaves, its key is
     * removed from the map.
     */
    public void removeAltTargetListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(altTargetListeners != null);
        if(altTargetListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)altTargetListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    altTargetListeners.remove(this);
            }
        }
    }

    /**
     * Returns the current Brush field as stored.
     */
    public Brush getBrush()
    {
        assert Assertions.check(this.isActive());
        return this.brush;
    }

    /**
     * Accepts ThemeBrushValue and downcasts to Brush; an assertion is the only type check.
     */
    public void setBrush(final unnamed.ThemeBrushValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof Brush);
        assert Assertions.check(this.isActive());
        setBrush((Brush)value);
    }

    /**
     * Brush changes attach under brushSlot when that slot is STRONG. Example: replacing brush A
     * with an unequal brush B reports B to notifyChange, parents and retains B, runs
     * onBrushChanged(A), fires listeners with new value B and old value A, then clears A's parent.
     */
    protected void setBrush(Brush value)
    {
        assert value != null;
        assert value instanceof Brush;
        assert this.isActive();
        final boolean attach = backend().brushSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.brush))
        {
            notifyChange(backend().brushSlot(), this, value, false);
            Brush oldValue = this.brush;
            this.brush = value;
            if(value != null && attach)
            {
                value.setParent(backend().brushSlot(), this);
                retain(value);
            }
            onBrushChanged(oldValue);
            if(brushListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)brushListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().brushSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Called once per effective brush change, and never when the new brush equals the current one.
     */
    protected void onBrushChanged(final Brush old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Brush subscriptions go into brushListeners under this widget's key.
     */
    public void addBrushListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(brushListeners == null)
            brushListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)brushListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            brushListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Drops a brush listener. The map itself is never reset to null; only its entries are removed.
     */
    public void removeBrushListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(brushListeners != null);
        if(brushListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)brushListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    brushListeners.remove(this);
            }
        }
    }

    /**
     * Reads the plain int size, which starts at 40 and is not set by initialize.
     */
    public int getSize()
    {
        assert Assertions.check(this.isActive());
        return this.size;
    }

    /**
     * Public entry for size changes. The clamp bounds are the full int range, so every int passes
     * through unchanged: for example 75 stays 75 and -3 stays -3.
     */
    public void setSize(int value)
    {
        assert this.isActive();
        applySize(Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE));
    }

    /**
     * Primitive variant of the setter pipeline. It compares with !=, reports through the
     * notifyChange form without the boolean flag, and has no parenting, retain or detach step,
     * because an int has no parent.
     */
    protected void applySize(int value)
    {
        assert Assertions.check(value >= Integer.MIN_VALUE);
        assert Assertions.check(value <= Integer.MAX_VALUE);
        assert Assertions.check(this.isActive());
        // Setting 40 on a fresh widget does nothing, since the field already holds 40, so no hook
        // or listener runs.
        if(value != this.size)
        {
            notifyChange(backend().sizeSlot(), this, value);
            int oldValue = this.size;
            this.size = value;
            onSizeChanged(oldValue);
            if(sizeListeners != null)
            {
                // Size listeners receive a new IntParamRef from sizeRef as the event source
                // instead of a ParentEvent, followed by the new and old ints as values.
                final unnamed.ListenerSet list = (unnamed.ListenerSet)sizeListeners.get(this);
                if(list != null)
                    list.fireValueChanged(this.sizeRef(), value, oldValue);
            }
        }
    }

    /**
     * Hook for subclasses that receives the previous size; this.size already holds the new one.
     */
    protected void onSizeChanged(final int old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Size subscriptions use their own static map, separate from those of the object-valued
     * properties.
     */
    public void addSizeListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(sizeListeners == null)
            sizeListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)sizeListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            sizeListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Unlike the other remove methods, this one has no assertion that the listener is non-null.
     * The pruning rule is the same as for the other properties.
     */
    public void removeSizeListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(sizeListeners != null);
        if(sizeListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)sizeListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    sizeListeners.remove(this);
            }
        }
    }

    /**
     * Builds a new IntParamRef that names this widget and the size slot on every call, so two
     * calls return distinct objects.
     */
    public IntParamRef sizeRef()
    {
        assert Assertions.check(this.isActive());
        return new IntParamRef(this, backend().sizeSlot());
    }

    /**
     * Returns the fill ThemeSlot.
     */
    public ThemeSlot getFill()
    {
        assert Assertions.check(this.isActive());
        return this.fill;
    }

    /**
     * Fill, stroke, border, icon, shadow, radius, pressed, focus and disabled all take ThemeValue
     * here and narrow it to ThemeSlot.
     */
    public void setFill(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setFill((ThemeSlot)value);
    }

    /**
     * Fill changes go through fillSlot. If that slot is not STRONG, the incoming value keeps
     * whatever parent it already had.
     */
    protected void setFill(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().fillSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.fill))
        {
            notifyChange(backend().fillSlot(), this, value, false);
            ThemeSlot oldValue = this.fill;
            this.fill = value;
            if(value != null && attach)
            {
                value.setParent(backend().fillSlot(), this);
                retain(value);
            }
            onFillChanged(oldValue);
            if(fillListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)fillListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().fillSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Fill hook. It runs after the new fill may have been parented and before listeners are told.
     */
    protected void onFillChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Adds to fillListeners, creating the map on first demand.
     */
    public void addFillListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(fillListeners == null)
            fillListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)fillListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            fillListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removes from fillListeners and prunes this widget's entry once it is empty.
     */
    public void removeFillListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(fillListeners != null);
        if(fillListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)fillListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    fillListeners.remove(this);
            }
        }
    }

    public ThemeSlot getStroke()
    {
        assert Assertions.check(this.isActive());
        return this.stroke;
    }

    public void setStroke(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setStroke((ThemeSlot)value);
    }

    /**
     * Stroke follows the shared sequence keyed by strokeSlot. The old stroke loses its parent only
     * after listeners have run, and only for a strong slot.
     */
    protected void setStroke(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().strokeSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.stroke))
        {
            notifyChange(backend().strokeSlot(), this, value, false);
            ThemeSlot oldValue = this.stroke;
            this.stroke = value;
            if(value != null && attach)
            {
                value.setParent(backend().strokeSlot(), this);
                retain(value);
            }
            onStrokeChanged(oldValue);
            if(strokeListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)strokeListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().strokeSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Stroke hook; the default body only asserts that the widget is active.
     */
    protected void onStrokeChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Stroke subscribers are kept per widget in the static strokeListeners map.
     */
    public void addStrokeListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(strokeListeners == null)
            strokeListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)strokeListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            strokeListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeStrokeListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(strokeListeners != null);
        if(strokeListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)strokeListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    strokeListeners.remove(this);
            }
        }
    }

    public ThemeSlot getBorder()
    {
        assert Assertions.check(this.isActive());
        return this.border;
    }

    public void setBorder(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setBorder((ThemeSlot)value);
    }

    /**
     * Border uses borderSlot for the change record, the parent link and the event source alike.
     */
    protected void setBorder(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().borderSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.border))
        {
            notifyChange(backend().borderSlot(), this, value, false);
            ThemeSlot oldValue = this.border;
            this.border = value;
            if(value != null && attach)
            {
                value.setParent(backend().borderSlot(), this);
                retain(value);
            }
            onBorderChanged(oldValue);
            if(borderListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)borderListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().borderSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Receives the border that the latest effective change replaced.
     */
    protected void onBorderChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addBorderListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(borderListeners == null)
            borderListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)borderListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            borderListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Stops one border listener. With assertions off, a call made before any border listener
     * exists simply returns.
     */
    public void removeBorderListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(borderListeners != null);
        if(borderListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)borderListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    borderListeners.remove(this);
            }
        }
    }

    public ThemeSlot getIcon()
    {
        assert Assertions.check(this.isActive());
        return this.icon;
    }

    public void setIcon(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setIcon((ThemeSlot)value);
    }

    /**
     * Icon values are parented under iconSlot, so an object of the same ThemeSlot type is attached
     * under a different slot than fill or stroke.
     */
    protected void setIcon(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().iconSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.icon))
        {
            notifyChange(backend().iconSlot(), this, value, false);
            ThemeSlot oldValue = this.icon;
            this.icon = value;
            if(value != null && attach)
            {
                value.setParent(backend().iconSlot(), this);
                retain(value);
            }
            onIconChanged(oldValue);
            if(iconListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)iconListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().iconSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Icon hook, given the previous icon as its argument.
     */
    protected void onIconChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Icon listeners are allocated lazily in iconListeners.
     */
    public void addIconListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(iconListeners == null)
            iconListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)iconListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            iconListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeIconListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(iconListeners != null);
        if(iconListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)iconListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    iconListeners.remove(this);
            }
        }
    }

    public ThemeSlot getShadow()
    {
        assert Assertions.check(this.isActive());
        return this.shadow;
    }

    public void setShadow(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setShadow((ThemeSlot)value);
    }

    /**
     * Shadow replacement. Passing the currently stored object again normally makes equals return
     * true, so no event fires and nothing is reparented.
     */
    protected void setShadow(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().shadowSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.shadow))
        {
            notifyChange(backend().shadowSlot(), this, value, false);
            ThemeSlot oldValue = this.shadow;
            this.shadow = value;
            if(value != null && attach)
            {
                value.setParent(backend().shadowSlot(), this);
                retain(value);
            }
            onShadowChanged(oldValue);
            if(shadowListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)shadowListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().shadowSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Shadow hook, called once for each effective shadow change.
     */
    protected void onShadowChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addShadowListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(shadowListeners == null)
            shadowListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)shadowListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            shadowListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removes a shadow listener and removes the widget's entry when its set becomes empty.
     */
    public void removeShadowListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(shadowListeners != null);
        if(shadowListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)shadowListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    shadowListeners.remove(this);
            }
        }
    }

    /**
     * Returns the ThemeText value.
     */
    public ThemeText getText()
    {
        assert Assertions.check(this.isActive());
        return this.text;
    }

    /**
     * Text entry point that takes ThemeTextValue and narrows it to ThemeText.
     */
    public void setText(final unnamed.ThemeTextValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeText);
        assert Assertions.check(this.isActive());
        setText((ThemeText)value);
    }

    /**
     * Text changes run the same ordered steps under textSlot; the old text stays parented until
     * its listeners have seen the change.
     */
    protected void setText(ThemeText value)
    {
        assert value != null;
        assert value instanceof ThemeText;
        assert this.isActive();
        final boolean attach = backend().textSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.text))
        {
            notifyChange(backend().textSlot(), this, value, false);
            ThemeText oldValue = this.text;
            this.text = value;
            if(value != null && attach)
            {
                value.setParent(backend().textSlot(), this);
                retain(value);
            }
            onTextChanged(oldValue);
            if(textListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)textListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().textSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Text hook that receives the old ThemeText.
     */
    protected void onTextChanged(final ThemeText old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Text subscriptions are stored in textListeners under this widget's key.
     */
    public void addTextListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(textListeners == null)
            textListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)textListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            textListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeTextListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(textListeners != null);
        if(textListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)textListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    textListeners.remove(this);
            }
        }
    }

    public ThemeSlot getRadius()
    {
        assert Assertions.check(this.isActive());
        return this.radius;
    }

    public void setRadius(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setRadius((ThemeSlot)value);
    }

    /**
     * Radius is a ThemeSlot object, not a number, so it goes through the object pipeline with
     * parenting instead of the int path used for size.
     */
    protected void setRadius(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().radiusSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.radius))
        {
            notifyChange(backend().radiusSlot(), this, value, false);
            ThemeSlot oldValue = this.radius;
            this.radius = value;
            if(value != null && attach)
            {
                value.setParent(backend().radiusSlot(), this);
                retain(value);
            }
            onRadiusChanged(oldValue);
            if(radiusListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)radiusListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().radiusSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Radius hook; overriding it lets a subclass react before radius listeners fire.
     */
    protected void onRadiusChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addRadiusListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(radiusListeners == null)
            radiusListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)radiusListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            radiusListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeRadiusListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(radiusListeners != null);
        if(radiusListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)radiusListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    radiusListeners.remove(this);
            }
        }
    }

    public ThemeSlot getPressed()
    {
        assert Assertions.check(this.isActive());
        return this.pressed;
    }

    public void setPressed(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setPressed((ThemeSlot)value);
    }

    /**
     * Pressed-state values attach under pressedSlot. An unequal replacement always reaches
     * notifyChange before anything else changes.
     */
    protected void setPressed(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().pressedSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.pressed))
        {
            notifyChange(backend().pressedSlot(), this, value, false);
            ThemeSlot oldValue = this.pressed;
            this.pressed = value;
            if(value != null && attach)
            {
                value.setParent(backend().pressedSlot(), this);
                retain(value);
            }
            onPressedChanged(oldValue);
            if(pressedListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)pressedListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().pressedSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Pressed hook, receiving the pressed slot that was just replaced.
     */
    protected void onPressedChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Pressed listeners share no storage with focus or disabled listeners; each property has its
     * own static map.
     */
    public void addPressedListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(pressedListeners == null)
            pressedListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)pressedListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            pressedListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removePressedListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(pressedListeners != null);
        if(pressedListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)pressedListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    pressedListeners.remove(this);
            }
        }
    }

    public ThemeLevel getLevel()
    {
        assert Assertions.check(this.isActive());
        return this.level;
    }

    /**
     * Takes ThemeLevelValue and casts it to ThemeLevel after an assertion-only type check.
     */
    public void setLevel(final unnamed.ThemeLevelValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeLevel);
        assert Assertions.check(this.isActive());
        setLevel((ThemeLevel)value);
    }

    /**
     * Level changes use levelSlot throughout the sequence, and only unequal levels proceed past
     * the equality gate.
     */
    protected void setLevel(ThemeLevel value)
    {
        assert value != null;
        assert value instanceof ThemeLevel;
        assert this.isActive();
        final boolean attach = backend().levelSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.level))
        {
            notifyChange(backend().levelSlot(), this, value, false);
            ThemeLevel oldValue = this.level;
            this.level = value;
            if(value != null && attach)
            {
                value.setParent(backend().levelSlot(), this);
                retain(value);
            }
            onLevelChanged(oldValue);
            if(levelListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)levelListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().levelSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Level hook, given the previous ThemeLevel.
     */
    protected void onLevelChanged(final ThemeLevel old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addLevelListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(levelListeners == null)
            levelListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)levelListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            levelListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removes a level listener and prunes the empty entry.
     */
    public void removeLevelListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(levelListeners != null);
        if(levelListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)levelListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    levelListeners.remove(this);
            }
        }
    }

    public ThemeRect getRect()
    {
        assert Assertions.check(this.isActive());
        return this.rect;
    }

    /**
     * Both rect and innerRect accept ThemeRectValue and store ThemeRect.
     */
    public void setRect(final unnamed.ThemeRectValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeRect);
        assert Assertions.check(this.isActive());
        setRect((ThemeRect)value);
    }

    /**
     * Outer rectangle setter keyed by rectSlot. It is independent of innerRect, so changing one
     * never updates or notifies the other.
     */
    protected void setRect(ThemeRect value)
    {
        assert value != null;
        assert value instanceof ThemeRect;
        assert this.isActive();
        final boolean attach = backend().rectSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.rect))
        {
            notifyChange(backend().rectSlot(), this, value, false);
            ThemeRect oldValue = this.rect;
            this.rect = value;
            if(value != null && attach)
            {
                value.setParent(backend().rectSlot(), this);
                retain(value);
            }
            onRectChanged(oldValue);
            if(rectListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)rectListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().rectSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Rect hook, run with the previous outer rectangle.
     */
    protected void onRectChanged(final ThemeRect old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Rect listeners are registered in rectListeners only.
     */
    public void addRectListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(rectListeners == null)
            rectListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)rectListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            rectListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeRectListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(rectListeners != null);
        if(rectListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)rectListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    rectListeners.remove(this);
            }
        }
    }

    public ThemeRect getInnerRect()
    {
        assert Assertions.check(this.isActive());
        return this.innerRect;
    }

    public void setInnerRect(final unnamed.ThemeRectValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeRect);
        assert Assertions.check(this.isActive());
        setInnerRect((ThemeRect)value);
    }

    /**
     * Inner rectangle setter under innerRectSlot; listeners registered on rect do not receive
     * these events.
     */
    protected void setInnerRect(ThemeRect value)
    {
        assert value != null;
        assert value instanceof ThemeRect;
        assert this.isActive();
        final boolean attach = backend().innerRectSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.innerRect))
        {
            notifyChange(backend().innerRectSlot(), this, value, false);
            ThemeRect oldValue = this.innerRect;
            this.innerRect = value;
            if(value != null && attach)
            {
                value.setParent(backend().innerRectSlot(), this);
                retain(value);
            }
            onInnerRectChanged(oldValue);
            if(innerRectListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)innerRectListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().innerRectSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    protected void onInnerRectChanged(final ThemeRect old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Inner-rect listeners live in innerRectListeners.
     */
    public void addInnerRectListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(innerRectListeners == null)
            innerRectListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)innerRectListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            innerRectListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeInnerRectListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(innerRectListeners != null);
        if(innerRectListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)innerRectListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    innerRectListeners.remove(this);
            }
        }
    }

    public ThemeStyle getStyle()
    {
        assert Assertions.check(this.isActive());
        return this.style;
    }

    /**
     * Style and hoverStyle take ThemeStyleValue and store ThemeStyle.
     */
    public void setStyle(final unnamed.ThemeStyleValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeStyle);
        assert Assertions.check(this.isActive());
        setStyle((ThemeStyle)value);
    }

    /**
     * Style changes go through styleSlot, with the old style detached only after its listeners
     * run.
     */
    protected void setStyle(ThemeStyle value)
    {
        assert value != null;
        assert value instanceof ThemeStyle;
        assert this.isActive();
        final boolean attach = backend().styleSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.style))
        {
            notifyChange(backend().styleSlot(), this, value, false);
            ThemeStyle oldValue = this.style;
            this.style = value;
            if(value != null && attach)
            {
                value.setParent(backend().styleSlot(), this);
                retain(value);
            }
            onStyleChanged(oldValue);
            if(styleListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)styleListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().styleSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Style hook, given the replaced style.
     */
    protected void onStyleChanged(final ThemeStyle old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addStyleListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(styleListeners == null)
            styleListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)styleListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            styleListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeStyleListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(styleListeners != null);
        if(styleListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)styleListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    styleListeners.remove(this);
            }
        }
    }

    public ThemeStyle getHoverStyle()
    {
        assert Assertions.check(this.isActive());
        return this.hoverStyle;
    }

    public void setHoverStyle(final unnamed.ThemeStyleValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeStyle);
        assert Assertions.check(this.isActive());
        setHoverStyle((ThemeStyle)value);
    }

    /**
     * Hover style has its own slot, so a ThemeStyle attached here gets hoverStyleSlot as its
     * parent slot, not styleSlot.
     */
    protected void setHoverStyle(ThemeStyle value)
    {
        assert value != null;
        assert value instanceof ThemeStyle;
        assert this.isActive();
        final boolean attach = backend().hoverStyleSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.hoverStyle))
        {
            notifyChange(backend().hoverStyleSlot(), this, value, false);
            ThemeStyle oldValue = this.hoverStyle;
            this.hoverStyle = value;
            if(value != null && attach)
            {
                value.setParent(backend().hoverStyleSlot(), this);
                retain(value);
            }
            onHoverStyleChanged(oldValue);
            if(hoverStyleListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)hoverStyleListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().hoverStyleSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Hover style hook, given the previous hover style.
     */
    protected void onHoverStyleChanged(final ThemeStyle old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addHoverStyleListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(hoverStyleListeners == null)
            hoverStyleListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)hoverStyleListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            hoverStyleListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removes a hover-style listener; an emptied set loses its map entry.
     */
    public void removeHoverStyleListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(hoverStyleListeners != null);
        if(hoverStyleListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)hoverStyleListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    hoverStyleListeners.remove(this);
            }
        }
    }

    public ThemeSlot getFocus()
    {
        assert Assertions.check(this.isActive());
        return this.focus;
    }

    public void setFocus(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setFocus((ThemeSlot)value);
    }

    /**
     * Focus setter under focusSlot, following the same steps as the other object setters.
     */
    protected void setFocus(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().focusSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.focus))
        {
            notifyChange(backend().focusSlot(), this, value, false);
            ThemeSlot oldValue = this.focus;
            this.focus = value;
            if(value != null && attach)
            {
                value.setParent(backend().focusSlot(), this);
                retain(value);
            }
            onFocusChanged(oldValue);
            if(focusListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)focusListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().focusSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Focus hook, given the replaced focus slot.
     */
    protected void onFocusChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    /**
     * Focus listeners are created lazily in focusListeners.
     */
    public void addFocusListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(focusListeners == null)
            focusListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)focusListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            focusListeners.put(this, list);
        }
        list.addListener(listener);
    }

    public void removeFocusListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(focusListeners != null);
        if(focusListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)focusListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    focusListeners.remove(this);
            }
        }
    }

    public ThemeSlot getDisabled()
    {
        assert Assertions.check(this.isActive());
        return this.disabled;
    }

    public void setDisabled(final unnamed.ThemeValue value)
    {
        assert Assertions.check(this.isActive());
        assert Assertions.check(value instanceof ThemeSlot);
        assert Assertions.check(this.isActive());
        setDisabled((ThemeSlot)value);
    }

    /**
     * Last of the object setters, identical in order to the others, using disabledSlot.
     */
    protected void setDisabled(ThemeSlot value)
    {
        assert value != null;
        assert value instanceof ThemeSlot;
        assert this.isActive();
        final boolean attach = backend().disabledSlot().strength() == unnamed.Strength.STRONG;
        if(!value.equals(this.disabled))
        {
            notifyChange(backend().disabledSlot(), this, value, false);
            ThemeSlot oldValue = this.disabled;
            this.disabled = value;
            if(value != null && attach)
            {
                value.setParent(backend().disabledSlot(), this);
                retain(value);
            }
            onDisabledChanged(oldValue);
            if(disabledListeners != null)
            {
                final unnamed.ListenerSet list = (unnamed.ListenerSet)disabledListeners.get(this);
                if(list != null)
                    list.fireValueChanged(new ParentEvent(this, backend().disabledSlot()), value, oldValue);
            }
            if(oldValue != null && attach)
                oldValue.setParent((unnamed.Context)null, (ChangeContext)null);
        }
    }

    /**
     * Disabled hook, given the previous disabled slot.
     */
    protected void onDisabledChanged(final ThemeSlot old)
    {
        assert Assertions.check(this.isActive());
    }

    public void addDisabledListener(unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(!this.isLocked());
        if(disabledListeners == null)
            disabledListeners = new HashMap();
        unnamed.ListenerSet list = (unnamed.ListenerSet)disabledListeners.get(this);
        if(list == null)
        {
            list = new unnamed.ListenerSet();
            disabledListeners.put(this, list);
        }
        list.addListener(listener);
    }

    /**
     * Removes a disabled listener and clears the widget's entry once it is empty.
     */
    public void removeDisabledListener(final unnamed.ValueListener listener)
    {
        assert Assertions.check(listener != null);
        assert Assertions.check(this.isActive());
        assert Assertions.check(disabledListeners != null);
        if(disabledListeners != null)
        {
            final unnamed.ListenerSet list = (unnamed.ListenerSet)disabledListeners.get(this);
            if(list != null)
            {
                list.removeListener(listener);
                if(list.getListenerCount() == 0)
                    disabledListeners.remove(this);
            }
        }
    }

    /**
     * Static, so one map serves every instance of every subclass. It maps each widget to its
     * ListenerSet of color listeners and stays null until the first registration.
     */
    private static HashMap colorListeners;
    /**
     * Protected so subclasses can read it directly; writes that bypass setColor skip notification,
     * parenting and listeners.
     */
    protected ColorValue color;
    private static HashMap targetListeners;
    protected ValueTarget2 target;
    private static HashMap altColorListeners;
    protected ColorValue altColor;
    private static HashMap altTargetListeners;
    protected ValueTarget2 altTarget;
    private static HashMap brushListeners;
    protected Brush brush;
    /**
     * Size listeners, keyed by widget like the object-property maps.
     */
    private static HashMap sizeListeners;
    /**
     * Default size used until setSize changes it; initialize does not touch it.
     */
    protected int size = 40;
    private static HashMap fillListeners;
    protected ThemeSlot fill;
    private static HashMap strokeListeners;
    protected ThemeSlot stroke;
    private static HashMap borderListeners;
    protected ThemeSlot border;
    private static HashMap iconListeners;
    protected ThemeSlot icon;
    private static HashMap shadowListeners;
    protected ThemeSlot shadow;
    private static HashMap textListeners;
    protected ThemeText text;
    private static HashMap radiusListeners;
    protected ThemeSlot radius;
    private static HashMap pressedListeners;
    protected ThemeSlot pressed;
    private static HashMap levelListeners;
    protected ThemeLevel level;
    private static HashMap rectListeners;
    protected ThemeRect rect;
    private static HashMap innerRectListeners;
    protected ThemeRect innerRect;
    private static HashMap styleListeners;
    protected ThemeStyle style;
    private static HashMap hoverStyleListeners;
    protected ThemeStyle hoverStyle;
    private static HashMap focusListeners;
    protected ThemeSlot focus;
    /**
     * Last listener map; dispose clears this widget's key from it along with all the other
     * listener maps.
     */
    private static HashMap disabledListeners;
    protected ThemeSlot disabled;

    /**
     * Each Themeable view method goes to handle() or backend(), so the handle cast rules apply to
     * asContext, asHandle and clone alike.
     */
    @Override
    public ChangeContext asContext()
    {
        return handle();
    }

    /**
     * The owner is the shared backend singleton.
     */
    @Override
    public ObjectBackend asOwner()
    {
        return backend();
    }

    @Override
    public ObjectHandle asHandle()
    {
        return handle();
    }

    /**
     * The same singleton also serves as the mutable backend.
     */
    @Override
    public MutableBackend asMutable()
    {
        return backend();
    }

    /**
     * Returns whatever handle() returns instead of copying any fields, so the result refers to
     * this same widget's handle.
     */
    @Override
    public Object clone()
    {
        return handle();
    }
}
