/*
 * Describes the widget-theme object type as thirty TimelineParameter keys with ids 1 to 30 in
 * field order, all built by key with identical defaults. Strength is the only other setting that
 * varies: every key is STRONG except textStyle, the last, which is SHARED. The effect keys, ids 23
 * to 27, carry the same names as the entries ThemePeer.readEntry handles, and ThemePeer calls
 * accessors of those names when it owns an effect read from a document. INSTANCE is the only
 * schema; resolve returns a theme as its own peer.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectHandle;
import unnamed.NodeSchema;
import unnamed.ObjectType;
import unnamed.SchemaBase;
import unnamed.Strength;
import unnamed.TimelineParameter;
import unnamed.TypeSchema;

/** Type descriptor of the widget themes: the keys of their 30 properties; a theme is its own peer. */
public final class ThemeSchema extends ObjectType implements SchemaBase, NodeSchema, TypeSchema {
    /**
     * Created at class initialization; the private constructor prevents a second schema, so every
     * theme shares these thirty key objects.
     */
    public static final ThemeSchema INSTANCE = new ThemeSchema();

    /**
     * Ids are explicit literals that follow declaration order, not kind: fillPaint is 7 among the
     * colors, and bevelColor 28 and strokePaint 29 come after the effect block.
     */
    private final TimelineParameter fillColor = key("fillColor", 1, Strength.STRONG);
    private final TimelineParameter strokeColor = key("strokeColor", 2, Strength.STRONG);
    private final TimelineParameter hoverColor = key("hoverColor", 3, Strength.STRONG);
    private final TimelineParameter pressedColor = key("pressedColor", 4, Strength.STRONG);
    private final TimelineParameter disabledColor = key("disabledColor", 5, Strength.STRONG);
    private final TimelineParameter focusColor = key("focusColor", 6, Strength.STRONG);
    private final TimelineParameter fillPaint = key("fillPaint", 7, Strength.STRONG);
    private final TimelineParameter selectedColor = key("selectedColor", 8, Strength.STRONG);
    private final TimelineParameter checkedColor = key("checkedColor", 9, Strength.STRONG);
    private final TimelineParameter iconColor = key("iconColor", 10, Strength.STRONG);
    private final TimelineParameter labelColor = key("labelColor", 11, Strength.STRONG);
    private final TimelineParameter shadowColor = key("shadowColor", 12, Strength.STRONG);
    private final TimelineParameter highlightColor = key("highlightColor", 13, Strength.STRONG);
    private final TimelineParameter glowColor = key("glowColor", 14, Strength.STRONG);
    private final TimelineParameter outlineColor = key("outlineColor", 15, Strength.STRONG);
    private final TimelineParameter accentColor = key("accentColor", 16, Strength.STRONG);
    private final TimelineParameter borderColor = key("borderColor", 17, Strength.STRONG);
    private final TimelineParameter textColor = key("textColor", 18, Strength.STRONG);
    private final TimelineParameter backgroundColor = key("backgroundColor", 19, Strength.STRONG);
    private final TimelineParameter trackColor = key("trackColor", 20, Strength.STRONG);
    private final TimelineParameter thumbColor = key("thumbColor", 21, Strength.STRONG);
    private final TimelineParameter barColor = key("barColor", 22, Strength.STRONG);
    /**
     * These five names equal the string cases in ThemePeer.readEntry; that switch matches document
     * keys as literals, so renaming a key here does not change which entries it accepts.
     */
    private final TimelineParameter hoverEffect = key("hoverEffect", 23, Strength.STRONG);
    private final TimelineParameter pressedEffect = key("pressedEffect", 24, Strength.STRONG);
    private final TimelineParameter disabledEffect = key("disabledEffect", 25, Strength.STRONG);
    private final TimelineParameter focusEffect = key("focusEffect", 26, Strength.STRONG);
    private final TimelineParameter selectedEffect = key("selectedEffect", 27, Strength.STRONG);
    private final TimelineParameter bevelColor = key("bevelColor", 28, Strength.STRONG);
    private final TimelineParameter strokePaint = key("strokePaint", 29, Strength.STRONG);
    /**
     * The only SHARED key; the link and mixer-binding descriptors use STRONG and WEAK, and this
     * schema uses STRONG everywhere else.
     */
    private final TimelineParameter textStyle = key("textStyle", 30, Strength.SHARED);

    private ThemeSchema() {
    }

    /**
     * Same helper as in the other type descriptors: the name passed twice, then null, false and 0
     * for every key.
     */
    private TimelineParameter key(String name, int id, Strength strength) {
        return new TimelineParameter(name, id, this, null, strength, name, false, 0);
    }

    /** The peer of a theme: the theme itself. */
    public ObjectHandle resolve(ObjectHandle object) {
        // Identity: the handle passed in is its own peer, null included, with nothing created or
        // looked up.
        return object;
    }

    public TimelineParameter fillColorProperty() {
        return fillColor;
    }

    public TimelineParameter strokeColorProperty() {
        return strokeColor;
    }

    public TimelineParameter hoverColorProperty() {
        return hoverColor;
    }

    public TimelineParameter pressedColorProperty() {
        return pressedColor;
    }

    public TimelineParameter disabledColorProperty() {
        return disabledColor;
    }

    public TimelineParameter focusColorProperty() {
        return focusColor;
    }

    public TimelineParameter fillPaintProperty() {
        return fillPaint;
    }

    public TimelineParameter selectedColorProperty() {
        return selectedColor;
    }

    public TimelineParameter checkedColorProperty() {
        return checkedColor;
    }

    public TimelineParameter iconColorProperty() {
        return iconColor;
    }

    public TimelineParameter labelColorProperty() {
        return labelColor;
    }

    public TimelineParameter shadowColorProperty() {
        return shadowColor;
    }

    public TimelineParameter highlightColorProperty() {
        return highlightColor;
    }

    public TimelineParameter glowColorProperty() {
        return glowColor;
    }

    public TimelineParameter outlineColorProperty() {
        return outlineColor;
    }

    public TimelineParameter accentColorProperty() {
        return accentColor;
    }

    public TimelineParameter borderColorProperty() {
        return borderColor;
    }

    public TimelineParameter textColorProperty() {
        return textColor;
    }

    public TimelineParameter backgroundColorProperty() {
        return backgroundColor;
    }

    public TimelineParameter trackColorProperty() {
        return trackColor;
    }

    public TimelineParameter thumbColorProperty() {
        return thumbColor;
    }

    public TimelineParameter barColorProperty() {
        return barColor;
    }

    /**
     * Asked for by ThemePeer.readEntry through getContext() for the hoverEffect entry; the other
     * four effect accessors below serve the other effect entries the same way.
     */
    public TimelineParameter hoverEffectProperty() {
        return hoverEffect;
    }

    public TimelineParameter pressedEffectProperty() {
        return pressedEffect;
    }

    public TimelineParameter disabledEffectProperty() {
        return disabledEffect;
    }

    public TimelineParameter focusEffectProperty() {
        return focusEffect;
    }

    public TimelineParameter selectedEffectProperty() {
        return selectedEffect;
    }

    public TimelineParameter bevelColorProperty() {
        return bevelColor;
    }

    public TimelineParameter strokePaintProperty() {
        return strokePaint;
    }

    public TimelineParameter textStyleProperty() {
        return textStyle;
    }
}
