/*
 * Tests the theme widget kept by the booted context's themes. Replacing the fill adopts the new
 * slot and releases the old one, records an undo step and announces the change. Changing the size
 * records a step and announces the new and old values. One listener collects both fill and size
 * events in order, so the assertions index into a single list. Further tests show that a weak
 * target keeps its own owner, that an unchanged size adds no step, and that a disposed widget
 * refuses listeners and a second dispose.
 */
package com.drarovan.flt.widget.theme;

import static com.drarovan.flt.widget.theme.AbstractWidgetThemeTest.lastStep;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ChangeEvent;
import unnamed.ThemeSlot;
import unnamed.ValueListener;
import unnamed.ValueTarget2;

class AbstractThemeWidgetTest {

    @Test
    void theBootsWidgetRecordsAndAnnouncesItsPropertiesAndSize() throws Exception {
        AppContext context = AppContext.start();
        ThemeHandle widget = context.getThemes().getWidget();
        assertSame(context.getDocument(), widget.getOwnerContext());
        // handle returns the widget itself.
        assertSame(widget, widget.handle());

        List<ChangeEvent> events = new ArrayList<>();
        ValueListener listener = event -> events.add((ChangeEvent) event);
        widget.addFillListener(listener);
        // The same listener is registered for fill and size, so the events interleave in the order
        // the changes happen.
        widget.addSizeListener(listener);
        ThemeSlot old = new ThemeSlot();
        // The first fill assignment is event 0. The replacement is event 1, and the size change
        // below is event 2.
        widget.setFill(old);
        assertSame(widget, old.getOwnerContext());
        assertTrue(widget.getChildren().contains(old));
        ThemeSlot slot = new ThemeSlot();
        widget.setFill(slot);
        assertSame(slot, widget.getFill());
        assertEquals(new UndoContext.Step(new PropertyRef(widget, ThemeBackend.INSTANCE.fillSlot()), slot),
                lastStep(context));
        // The event ref is a ParentEvent, while the step uses a PropertyRef.
        assertEquals(new ParentEvent(widget, ThemeBackend.INSTANCE.fillSlot()), events.get(1).getRef());
        assertSame(slot, events.get(1).getValue());
        assertSame(old, events.get(1).getOldValue());
        assertSame(widget, slot.getOwnerContext());
        assertNull(old.getOwnerContext());

        // The booted widget starts at size 40.
        assertEquals(40, widget.getSize());
        widget.setSize(60);
        assertEquals(60, widget.getSize());
        assertEquals(new UndoContext.Step(new PropertyRef(widget, ThemeBackend.INSTANCE.sizeSlot()), 60),
                lastStep(context));
        ChangeEvent sized = events.get(2);
        // The size event uses an IntParamRef, while its step uses a PropertyRef on the same
        // sizeSlot.
        assertEquals(new IntParamRef(widget, ThemeBackend.INSTANCE.sizeSlot()), sized.getRef());
        assertEquals(60, sized.getValue());
        // The old value is 40, the size before the change to 60.
        assertEquals(40, sized.getOldValue());
        context.stop();
    }

    @Test
    void aWeakTargetIsNotAdoptedAndTheSameSizeIsNoChange() throws Exception {
        AppContext context = AppContext.start();
        ThemeHandle widget = context.getThemes().getWidget();
        ThemePeer theme = context.getThemes().getTheme();
        ValueTarget2 target = theme.getFillColor();
        // The target is first made the theme's fill color, so it already has an owner before the
        // widget takes it.
        target.setOwner(ThemeSchema.INSTANCE.fillColorProperty(), theme);
        widget.setTarget(target);
        assertSame(target, widget.getTarget());
        // The widget does not adopt the target, and its owner stays the theme.
        assertSame(theme, ((ThemeTarget) target).getOwnerContext());

        int steps = context.getDocument().getUndoContext().getHistory().size();
        // 40 is the current size, so no step is added and the history length stays the same.
        widget.setSize(40);
        assertEquals(steps, context.getDocument().getUndoContext().getHistory().size());
        context.stop();
    }

    @Test
    void aDisposedWidgetTakesNoListenerAndNoSecondDispose() throws Exception {
        AppContext context = AppContext.start();
        ThemeHandle widget = context.getThemes().getWidget();
        widget.dispose();
        // A disposed widget reports itself as locked.
        assertTrue(widget.isLocked());
        // Adding a listener after dispose throws AssertionError.
        assertThrows(AssertionError.class, () -> widget.addColorListener(event -> { }));
        assertThrows(AssertionError.class, widget::dispose);
        context.stop();
    }
}
