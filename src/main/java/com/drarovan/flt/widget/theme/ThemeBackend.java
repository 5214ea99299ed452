/*
 * Describes the theme-widget object type as twenty-one properties with ids 1 to 21 in field order.
 * Twenty are TimelineParameter keys built by key; size, id 6, is an IntParameter built directly,
 * so sizeSlot is the one accessor with a different return type. All keys are STRONG except target
 * and altTarget, which are WEAK. toHandle returns the widget itself as its handle.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectHandle;
import unnamed.IntParameter;
import unnamed.MutableBackend;
import unnamed.ObjectBackend;
import unnamed.ObjectType;
import unnamed.Strength;
import unnamed.TimelineParameter;

/** Type descriptor of the theme widgets: the slots of their 21 properties; a widget is its own handle. */
public final class ThemeBackend extends ObjectType implements ObjectBackend, MutableBackend {
    /**
     * The one descriptor, made at class initialization; all widgets share its slot objects.
     */
    public static final ThemeBackend INSTANCE = new ThemeBackend();

    /**
     * Ids follow declaration order from color 1 to disabled 21; the weak target and altTarget each
     * sit right after their color key, at 2 and 4.
     */
    private final TimelineParameter color = key("color", 1, Strength.STRONG);
    private final TimelineParameter target = key("target", 2, Strength.WEAK);
    private final TimelineParameter altColor = key("altColor", 3, Strength.STRONG);
    private final TimelineParameter altTarget = key("altTarget", 4, Strength.WEAK);
    private final TimelineParameter brush = key("brush", 5, Strength.STRONG);
    /**
     * Built by its own constructor instead of key: it gets id 6 between brush and fill, and its
     * last two arguments are Integer.MIN_VALUE and Integer.MAX_VALUE, the whole int range.
     */
    private final IntParameter size = new IntParameter("size", 6, this, 40, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    private final TimelineParameter fill = key("fill", 7, Strength.STRONG);
    private final TimelineParameter stroke = key("stroke", 8, Strength.STRONG);
    private final TimelineParameter border = key("border", 9, Strength.STRONG);
    private final TimelineParameter icon = key("icon", 10, Strength.STRONG);
    private final TimelineParameter shadow = key("shadow", 11, Strength.STRONG);
    private final TimelineParameter text = key("text", 12, Strength.STRONG);
    private final TimelineParameter radius = key("radius", 13, Strength.STRONG);
    private final TimelineParameter pressed = key("pressed", 14, Strength.STRONG);
    private final TimelineParameter level = key("level", 15, Strength.STRONG);
    private final TimelineParameter rect = key("rect", 16, Strength.STRONG);
    private final TimelineParameter innerRect = key("innerRect", 17, Strength.STRONG);
    private final TimelineParameter style = key("style", 18, Strength.STRONG);
    private final TimelineParameter hoverStyle = key("hoverStyle", 19, Strength.STRONG);
    private final TimelineParameter focus = key("focus", 20, Strength.STRONG);
    private final TimelineParameter disabled = key("disabled", 21, Strength.STRONG);

    private ThemeBackend() {
    }

    /**
     * Passes the name again and the fixed null, false and 0 shared by all TimelineParameter keys
     * here; size does not go through it.
     */
    private TimelineParameter key(String name, int id, Strength strength) {
        return new TimelineParameter(name, id, this, null, strength, name, false, 0);
    }

    /** The handle of a theme widget: the widget itself. */
    public ObjectHandle toHandle(ObjectHandle object) {
        // Returns its argument unchanged, null included; a widget's handle is the same object, so
        // no wrapper is made.
        return object;
    }

    public TimelineParameter colorSlot() {
        return color;
    }

    public TimelineParameter targetSlot() {
        return target;
    }

    public TimelineParameter altColorSlot() {
        return altColor;
    }

    public TimelineParameter altTargetSlot() {
        return altTarget;
    }

    public TimelineParameter brushSlot() {
        return brush;
    }

    public IntParameter sizeSlot() {
        return size;
    }

    public TimelineParameter fillSlot() {
        return fill;
    }

    public TimelineParameter strokeSlot() {
        return stroke;
    }

    public TimelineParameter borderSlot() {
        return border;
    }

    public TimelineParameter iconSlot() {
        return icon;
    }

    public TimelineParameter shadowSlot() {
        return shadow;
    }

    public TimelineParameter textSlot() {
        return text;
    }

    public TimelineParameter radiusSlot() {
        return radius;
    }

    public TimelineParameter pressedSlot() {
        return pressed;
    }

    public TimelineParameter levelSlot() {
        return level;
    }

    public TimelineParameter rectSlot() {
        return rect;
    }

    public TimelineParameter innerRectSlot() {
        return innerRect;
    }

    public TimelineParameter styleSlot() {
        return style;
    }

    public TimelineParameter hoverStyleSlot() {
        return hoverStyle;
    }

    public TimelineParameter focusSlot() {
        return focus;
    }

    public TimelineParameter disabledSlot() {
        return disabled;
    }
}
