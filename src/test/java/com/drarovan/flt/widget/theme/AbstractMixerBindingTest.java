/*
 * Tests the mixer binding kept by the booted context's themes. Setting a target pan value adopts
 * it as a child, and a replacement records an undo step and announces the new and old values. The
 * replacement also makes the binding owner of the new value and clears the owner of the old one. A
 * source fader that already belongs to the document keeps that owner when it is bound. After
 * disposal, both a change and a second dispose are refused.
 */
package com.drarovan.flt.widget.theme;

import static com.drarovan.flt.widget.theme.AbstractWidgetThemeTest.lastStep;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ChangeEvent;
import unnamed.ControlValue;
import unnamed.ValueListener;

class AbstractMixerBindingTest {

    @Test
    void theBootsBindingRecordsAnnouncesAndAdoptsATarget() throws Exception {
        AppContext context = AppContext.start();
        MixerBinding binding = context.getThemes().getMixerBinding();
        assertSame(context.getDocument(), binding.getOwnerContext());
        // getCore returns the binding itself.
        assertSame(binding, binding.getCore());

        List<ChangeEvent> events = new ArrayList<>();
        ValueListener listener = event -> events.add((ChangeEvent) event);
        binding.addTargetPanListener(listener);
        ControlValue old = new ControlValue();
        // This first assignment is itself announced as event 0, which is why the replacement is
        // read from index 1 below.
        binding.setTargetPan(old);
        assertSame(binding, old.getOwnerContext());
        assertTrue(binding.getChildren().contains(old));
        ControlValue pan = new ControlValue();
        binding.setTargetPan(pan);
        assertSame(pan, binding.getTargetPan());
        assertEquals(new UndoContext.Step(new PropertyRef(binding, MixerBindingType.INSTANCE.targetPanProperty()), pan),
                lastStep(context));
        // The event's ref is a ParentEvent, while the recorded step uses a PropertyRef on the same
        // property.
        assertEquals(new ParentEvent(binding, MixerBindingType.INSTANCE.targetPanProperty()), events.get(1).getRef());
        assertSame(pan, events.get(1).getValue());
        assertSame(old, events.get(1).getOldValue());
        assertSame(binding, pan.getOwnerContext());
        // The value that was replaced has no owner afterwards.
        assertNull(old.getOwnerContext());
        context.stop();
    }

    @Test
    void aSourceHeldElsewhereKeepsItsOwner() throws Exception {
        AppContext context = AppContext.start();
        MixerBinding binding = context.getThemes().getMixerBinding();
        // The fader is added to the document first, so it already has an owner before it is bound.
        ControlValue fader = context.getDocument().add("fader", new ControlValue());
        binding.setSourceFader(fader);
        assertSame(fader, binding.getSourceFader());
        assertSame(context.getDocument(), fader.getOwnerContext());
        assertEquals(fader, lastStep(context).value());
        context.stop();
    }

    @Test
    void aDisposedBindingTakesNoChange() throws Exception {
        AppContext context = AppContext.start();
        MixerBinding binding = context.getThemes().getMixerBinding();
        binding.dispose();
        // A setter on a disposed binding throws AssertionError.
        assertThrows(AssertionError.class, () -> binding.setSourceFader(new ControlValue()));
        // Disposing a second time also throws AssertionError.
        assertThrows(AssertionError.class, binding::dispose);
        context.stop();
    }
}
