/*
 * Tests the theme read at boot and the rules for assigning its values. Assigning a fill color or
 * an effect adopts the new value, releases the old one, records an undo step and announces a
 * ParentEvent. An equal value does nothing, and a removed listener hears nothing more. A shared
 * text style keeps its owner. The wrong type, null and any use after dispose are refused.
 * Malformed text, a duplicate key, a missing resource or an unknown entry is rejected by the
 * document reader, and a failed read leaves the theme as it was. lastStep is shared with the other
 * theme tests in this package.
 */
package com.drarovan.flt.widget.theme;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.serial.DocumentReader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.Assignable;
import unnamed.ChangeEvent;
import unnamed.TextStyleTarget;
import unnamed.ValueListener;
import unnamed.ValueTarget2;

class AbstractWidgetThemeTest {

    /**
     * Returns the newest undo step of the context's document. Throws IndexOutOfBoundsException
     * when the history is empty, so callers use it only after a recorded change.
     */
    static UndoContext.Step lastStep(AppContext context) {
        List<UndoContext.Step> history = context.getDocument().getUndoContext().getHistory();
        return history.get(history.size() - 1);
    }

    @Test
    void theBootReadsTheShippedThemeAndItsChangesAreRecordedAnnouncedAndAdopted() throws Exception {
        AppContext context = AppContext.start();
        ThemePeer theme = context.getThemes().getTheme();
        assertSame(context.getDocument(), theme.getOwnerContext());
        // These effect names come from the shipped theme read at boot.
        assertEquals("glow", theme.getHoverEffect().getName());
        assertEquals("outline", theme.getFocusEffect().getName());
        assertEquals("disabled", theme.getDisabledEffect().getName());
        assertSame(theme, theme.getHoverEffect().getOwnerContext());
        // Each effect read at boot is owned by the theme.
        assertSame(theme, theme.getSelectedEffect().getOwnerContext());
        assertSame(theme, theme.getPeer());

        List<ChangeEvent> events = new ArrayList<>();
        ValueListener listener = event -> events.add((ChangeEvent) event);
        theme.addFillColorListener(listener);
        ThemeTarget red = new ThemeTarget();
        // The first assignment is announced as event 0, and the replacement below as event 1.
        theme.assignFillColor(red);
        assertSame(theme, red.getOwnerContext());
        assertTrue(theme.getChildren().contains(red));
        ThemeTarget blue = new ThemeTarget();
        theme.assignFillColor(blue);
        assertSame(blue, theme.getFillColor());
        assertEquals(new UndoContext.Step(new PropertyRef(theme, ThemeSchema.INSTANCE.fillColorProperty()), blue),
                lastStep(context));
        // The event ref is a ParentEvent, while the recorded step uses a PropertyRef on the same
        // property.
        assertEquals(new ParentEvent(theme, ThemeSchema.INSTANCE.fillColorProperty()), events.get(1).getRef());
        assertSame(blue, events.get(1).getValue());
        assertSame(red, events.get(1).getOldValue());
        assertSame(theme, blue.getOwnerContext());
        assertNull(red.getOwnerContext());
        assertTrue(theme.getChildren().contains(blue));
        // The replaced value is removed from the children, not only released from its owner.
        assertTrue(!theme.getChildren().contains(red));

        ThemeEffect glow = theme.getHoverEffect();
        ThemeEffect shine = new ThemeEffect("shine");
        // Replacing an effect follows the same rule: the new effect is adopted, the old one is
        // released, and the change is recorded.
        theme.assignHoverEffect(shine);
        assertSame(theme, shine.getOwnerContext());
        assertNull(glow.getOwnerContext());
        assertEquals(shine, lastStep(context).value());
        context.stop();
    }

    @Test
    void anEqualValueChangesNothingAndARemovedListenerHearsNoMore() throws Exception {
        AppContext context = AppContext.start();
        ThemePeer theme = context.getThemes().getTheme();
        List<Object> events = new ArrayList<>();
        ValueListener listener = events::add;
        theme.addStrokeColorListener(listener);
        int steps = context.getDocument().getUndoContext().getHistory().size();
        // Assigning the current stroke color adds no undo step and announces nothing.
        theme.assignStrokeColor(theme.getStrokeColor());
        assertEquals(steps, context.getDocument().getUndoContext().getHistory().size());
        assertTrue(events.isEmpty());

        theme.removeStrokeColorListener(listener);
        // Once the listener is removed, a real change is still recorded as one step, but it is not
        // heard.
        theme.assignStrokeColor(new ThemeTarget());
        assertTrue(events.isEmpty());
        assertEquals(steps + 1, context.getDocument().getUndoContext().getHistory().size());
        context.stop();
    }

    @Test
    void aSharedTextStyleIsNeitherAdoptedNorReleased() throws Exception {
        AppContext context = AppContext.start();
        ThemePeer theme = context.getThemes().getTheme();
        TextStyleTarget style = context.getDocument().add("style", new TextStyleTarget());
        // The current style is also added to the document, so both styles already have the
        // document as owner.
        TextStyleTarget old = context.getDocument().add("oldStyle", theme.getTextStyle());
        theme.assignTextStyle(style);
        assertSame(style, theme.getTextStyle());
        assertSame(context.getDocument(), style.getOwnerContext());
        // Assigning a text style neither adopts the new one nor releases the old one, and both
        // stay owned by the document.
        assertSame(context.getDocument(), old.getOwnerContext());
        context.stop();
    }

    @Test
    void aValueOfTheWrongTypeNullOrADisposedThemeIsRefused() throws Exception {
        AppContext context = AppContext.start();
        ThemePeer theme = context.getThemes().getTheme();
        // An anonymous Assignable is not the expected value type, so the assignment throws
        // AssertionError.
        assertThrows(AssertionError.class, () -> theme.assignFillColor(new Assignable() { }));
        // A null value is refused the same way.
        assertThrows(AssertionError.class, () -> theme.assignGlowColor(null));
        theme.dispose();
        assertThrows(AssertionError.class, () -> theme.addFillColorListener(event -> { }));
        assertThrows(AssertionError.class, () -> theme.assignFillColor(new ThemeTarget()));
        // A second dispose also throws AssertionError.
        assertThrows(AssertionError.class, theme::dispose);
        context.stop();
    }

    @Test
    void aMalformedDocumentOrAnUnknownEntryIsRefused() throws Exception {
        AppContext context = AppContext.start();
        ThemePeer theme = context.getThemes().getTheme();
        ThemeEffect hover = theme.getHoverEffect();
        // Text without an assignment is rejected when the reader is built.
        assertThrows(InvalidDocumentException.class, () -> new DocumentReader("bad", new StringReader("glow")));
        assertThrows(InvalidDocumentException.class,
                () -> new DocumentReader("twice", new StringReader("hoverEffect = a\nhoverEffect = b")));
        // A resource that cannot be found is rejected the same way.
        assertThrows(InvalidDocumentException.class, () -> DocumentReader.open(ThemeSetup.class, "none.theme"));
        // This reader is built without error, so the failure comes only when the theme reads an
        // entry it does not know.
        DocumentReader unknown = new DocumentReader("unknown", new StringReader("fillColour = red"));
        assertThrows(InvalidDocumentException.class, () -> theme.readFrom(unknown));
        // The failed read leaves the hover effect unchanged.
        assertSame(hover, theme.getHoverEffect());
        context.stop();
    }
}
