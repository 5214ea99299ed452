/*
 * Builds the theme side of a project at startup through create, the only way to get an instance.
 * create makes the theme, widget, link and mixer binding as fields, adds each to the document
 * under a fixed name, fills their property values, and only then reads the shipped theme document
 * into the theme. The getters afterwards return those same four instances.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.ProjectDocument;
import com.drarovan.ramona.serial.DocumentReader;
import unnamed.Brush;
import unnamed.ColorValue;
import unnamed.ControlValue;
import unnamed.GainLink;
import unnamed.MainRoute;
import unnamed.MeterRef;
import unnamed.MixerRef;
import unnamed.ModeValue;
import unnamed.PaintTarget;
import unnamed.SinkLink;
import unnamed.SwitchValue;
import unnamed.TextStyleTarget;
import unnamed.ThemeLevel;
import unnamed.ThemeRect;
import unnamed.ThemeSlot;
import unnamed.ThemeStyle;
import unnamed.ThemeText;
import unnamed.TimeLink;
import unnamed.ToggleValue;
import unnamed.ValueBinding;
import unnamed.ValueTarget2;

/** The theme part of the boot: the theme, theme widget, device link and mixer binding under the document. */
public final class ThemeSetup {
    /** The theme document the program ships, next to this class. */
    public static final String THEME_DOCUMENT = "default.theme";

    /**
     * Each field is created together with the setup and never reassigned, so the document and the
     * getters refer to the same objects.
     */
    private final ThemePeer theme = new ThemePeer();
    private final ThemeHandle widget = new ThemeHandle();
    private final Route link = new Route();
    private final MixerBinding mixerBinding = new MixerBinding();

    private ThemeSetup() {
    }

    /** Creates the four objects under the document; a shipped theme that cannot be read stops the boot. */
    public static ThemeSetup create(ProjectDocument document) {
        ThemeSetup setup = new ThemeSetup();
        // The four add calls come before fill and readFrom, so each object is already in the
        // document when its values are set and read.
        document.add("theme", setup.theme);
        document.add("themeWidget", setup.widget);
        document.add("deviceLink", setup.link);
        document.add("mixerBinding", setup.mixerBinding);
        setup.fill();
        try {
            setup.theme.readFrom(DocumentReader.open(ThemeSetup.class, THEME_DOCUMENT));
        } catch (InvalidDocumentException e) {
            // Wraps the checked exception in an IllegalStateException that keeps it as the cause;
            // by then the four objects have already been added to the document and filled.
            throw new IllegalStateException("the shipped theme cannot be read", e);
        }
        return setup;
    }

    private void fill() {
        // Twenty-five targets: ThemeTarget everywhere except PaintTarget at positions 7 and 24 and
        // a TextStyleTarget last; every argument is a new instance, so no value is shared between
        // slots.
        theme.configure(new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(),
                new ThemeTarget(), new ThemeTarget(), new PaintTarget(), new ThemeTarget(), new ThemeTarget(),
                new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(),
                new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(),
                new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new ThemeTarget(), new PaintTarget(),
                new TextStyleTarget());
        // Twenty values; the first five, ColorValue, ThemeTarget, ColorValue, ThemeTarget and
        // Brush, line up with ThemeBackend's color, target, altColor, altTarget and brush slots.
        widget.initialize(new ColorValue(), new ThemeTarget(), new ColorValue(), new ThemeTarget(), new Brush(),
                new ThemeSlot(), new ThemeSlot(), new ThemeSlot(), new ThemeSlot(), new ThemeSlot(), new ThemeText(),
                new ThemeSlot(), new ThemeSlot(), new ThemeLevel(), new ThemeRect(), new ThemeRect(), new ThemeStyle(),
                new ThemeStyle(), new ThemeSlot(), new ThemeSlot());
        // Sixteen values in LinkFactory key order: three Ports, a MainRoute, three DeviceRefs for
        // sides A to C, the link values, LinkParams for paramSet, then MixerRef and MeterRef.
        link.initialize(new Port(), new Port(), new Port(), new MainRoute(), new DeviceRef(), new DeviceRef(),
                new DeviceRef(), new ThemeTarget(), new SinkLink(), new ThemeTarget(), new TimeLink(),
                new ThemeTarget(), new GainLink(), new LinkParams(), new MixerRef(), new MeterRef());
        // Seventeen values, one per MixerBindingType key, with a ThemeTarget first and in the last
        // four positions.
        mixerBinding.bind(new ThemeTarget(), new ValueBinding(), new ModeValue(), new ModeValue(), new ControlValue(),
                new ControlValue(), new ControlValue(), new ControlValue(), new ControlValue(), new SwitchValue(),
                new SwitchValue(), new ToggleValue(), new ToggleValue(), new ThemeTarget(), new ThemeTarget(),
                new ThemeTarget(), new ThemeTarget());
    }

    public ThemePeer getTheme() {
        return theme;
    }

    public ThemeHandle getWidget() {
        return widget;
    }

    public Route getLink() {
        return link;
    }

    public MixerBinding getMixerBinding() {
        return mixerBinding;
    }
}
