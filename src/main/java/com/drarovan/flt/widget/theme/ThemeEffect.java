/*
 * Keeps one name, fixed at construction and never changed; ThemePeer makes the five default
 * effects with their kind as the name, and document effects with the entry's value as the name.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.EffectAssignable;

/** An effect of a widget theme (hover, pressed, ...), named by its kind: a model value that the theme owns. */
public class ThemeEffect extends ChangeContext implements EffectAssignable {
    private final String name;

    public ThemeEffect(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
