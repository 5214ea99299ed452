/*
 * Gives AbstractWidgetTheme its five default effects, each a new ThemeEffect named for its kind,
 * and handles the five effect entries of a theme document. For such an entry readEntry replaces
 * the matching effect field with a new ThemeEffect named by the entry's value; every other key
 * goes to the superclass.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;

/** The program's widget theme; its document may name its effects ("hoverEffect = glow"). */
public class ThemePeer extends AbstractWidgetTheme {
    @Override
    protected ThemeEffect createHoverEffect() {
        return new ThemeEffect("hover");
    }

    @Override
    protected ThemeEffect createPressedEffect() {
        return new ThemeEffect("pressed");
    }

    @Override
    protected ThemeEffect createDisabledEffect() {
        return new ThemeEffect("disabled");
    }

    @Override
    protected ThemeEffect createFocusEffect() {
        return new ThemeEffect("focus");
    }

    @Override
    protected ThemeEffect createSelectedEffect() {
        return new ThemeEffect("selected");
    }

    /** An effect entry is owned the way readFrom owns a default effect: no record, no event. */
    @Override
    protected void readEntry(String key, String value) throws InvalidDocumentException {
        // For pressedEffect = sink, pressedEffect_ becomes a ThemeEffect named sink, owned by this
        // theme under pressedEffectProperty(); the effect it replaces is only dropped from the
        // field.
        switch (key) {
            case "hoverEffect" -> hoverEffect_ = readEffect(getContext().hoverEffectProperty(), value);
            case "pressedEffect" -> pressedEffect_ = readEffect(getContext().pressedEffectProperty(), value);
            case "disabledEffect" -> disabledEffect_ = readEffect(getContext().disabledEffectProperty(), value);
            case "focusEffect" -> focusEffect_ = readEffect(getContext().focusEffectProperty(), value);
            case "selectedEffect" -> selectedEffect_ = readEffect(getContext().selectedEffectProperty(), value);
            default -> super.readEntry(key, value);
        }
    }

    /**
     * setOwner records only the key and the owner; it neither adopts the effect nor calls
     * beforePropertyChange.
     */
    private ThemeEffect readEffect(Object property, String name) {
        ThemeEffect effect = new ThemeEffect(name);
        effect.setOwner(property, this);
        return effect;
    }
}
