/*
 * Checks the metadata parameter of a booted context. The parameter starts from a known set of
 * values. Each of its eleven properties is then changed once through the shared assertChange
 * helper, which also covers recording and announcing. A second test checks that disposal releases
 * listeners a single time and then refuses further access.
 */
package com.drarovan.flt.library.metadata.master;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.PropertyCheck.assertChange;

import com.drarovan.flt.app.AppContext;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractObservableParameterTest {

    @Test
    void theMetadataParameterStartsFromItsInitAndEachPropertyIsStoredAndAnnounced() throws Exception {
        AppContext context = AppContext.start();
        Owner p = context.getParameters().getMetadata();
        // The backend supplies the property keys passed to each assertChange call.
        ParameterStore keys = p.getBackend();
        // The start values are compared in the order name, label, category, visible, active.
        assertEquals(List.of("parameter", "Parameter", "general", true, true),
                List.of(p.getName(), p.getLabel(), p.getCategory(), p.isVisible(), p.isActive()));

        // Each call passes the context, the owner, the property key, a false flag, the listener
        // adder, the change to make, the getter, the expected new value and the expected previous
        // value. Each property is changed only once, so every previous value is its start value.
        assertChange(context, p, keys.nameProperty(), false, p::addNameListener, () -> p.setName("gain"),
                p::getName, "gain", "parameter");
        assertChange(context, p, keys.labelProperty(), false, p::addLabelListener, () -> p.setLabel("Gain"),
                p::getLabel, "Gain", "Parameter");
        assertChange(context, p, keys.hintProperty(), false, p::addHintListener, () -> p.setHint("Output level"),
                p::getHint, "Output level", "");
        // The index goes from 0 to 4.
        assertChange(context, p, keys.indexProperty(), false, p::addIndexListener, () -> p.setIndex(4),
                p::getIndex, 4, 0);
        assertChange(context, p, keys.categoryProperty(), false, p::addCategoryListener,
                () -> p.setCategory("mixer"), p::getCategory, "mixer", "general");
        assertChange(context, p, keys.visibleProperty(), false, p::addVisibleListener, () -> p.setVisible(false),
                p::isVisible, false, true);
        assertChange(context, p, keys.activeProperty(), false, p::addActiveListener, () -> p.setActive(false),
                p::isActive, false, true);
        // Locked, hidden, read-only and expanded start false and are switched to true.
        assertChange(context, p, keys.lockedProperty(), false, p::addLockedListener, () -> p.setLocked(true),
                p::isLocked, true, false);
        assertChange(context, p, keys.hiddenProperty(), false, p::addHiddenListener, () -> p.setHidden(true),
                p::isHidden, true, false);
        assertChange(context, p, keys.readOnlyProperty(), false, p::addReadOnlyListener, () -> p.setReadOnly(true),
                p::isReadOnly, true, false);
        assertChange(context, p, keys.expandedProperty(), false, p::addExpandedListener, () -> p.setExpanded(true),
                p::isExpanded, true, false);
        context.stop();
    }

    @Test
    void disposingReleasesTheListenersOnceAndThenRefusesAccess() throws Exception {
        AppContext context = AppContext.start();
        Owner p = context.getParameters().getMetadata();
        p.addLabelListener(event -> { });

        // The label listener added above must be released by this dispose call.
        p.dispose();
        assertTrue(p.isDisposed());
        // A disposed parameter throws AssertionError on a setter.
        assertThrows(AssertionError.class, () -> p.setLabel("Gain"));
        // Listeners were already released during dispose, so releasing them again is refused with
        // AssertionError.
        assertThrows(AssertionError.class, p::releaseListeners);
        context.stop();
    }
}
