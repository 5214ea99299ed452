/*
 * Checks the parameter element the boot builds: its parts owned under keys from its
 * ServiceContext, its sixteen descriptive properties, and how it takes a new target. Each property
 * goes through PropertyCheck.assertChange with its key, its listener hook, a setter call, its
 * getter and the expected new and old values. The eight text properties start empty and the eight
 * flags start false.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static unnamed.PropertyCheck.assertChange;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class ParameterBaseTest {

    @Test
    void theElementIsWiredAndEachDescriptivePropertyIsStoredAndAnnounced() throws Exception {
        AppContext context = AppContext.start();
        ParameterElement p = context.getParameters().getElement();
        // The keys supplied here are compared by identity against the owner keys of the parts and
        // of the target below.
        ServiceContext keys = p.getContext();

        assertSame(context.getParameters(), p.getOwner());
        // Each part must have the element as its owner context and its matching key as its owner
        // key.
        assertWired(p, p.getPrimaryBinding(), keys.primaryKey());
        assertWired(p, p.getHolder(), keys.holderKey());
        assertWired(p, p.getSecondaryBinding(), keys.secondaryKey());
        // The element is its own host context.
        assertSame(p, p.getHostContext());

        assertChange(context, p, keys.nameKey(), false, p::addNameListener, () -> p.setName("Cutoff"),
                p::getName, "Cutoff", "");
        assertChange(context, p, keys.titleKey(), false, p::addTitleListener, () -> p.setTitle("Filter cutoff"),
                p::getTitle, "Filter cutoff", "");
        assertChange(context, p, keys.descriptionKey(), false, p::addDescriptionListener,
                () -> p.setDescription("Cutoff frequency"), p::getDescription, "Cutoff frequency", "");
        assertChange(context, p, keys.unitKey(), false, p::addUnitListener, () -> p.setUnit("Hz"), p::getUnit,
                "Hz", "");
        assertChange(context, p, keys.displayNameKey(), false, p::addDisplayNameListener,
                () -> p.setDisplayName("Cut"), p::getDisplayName, "Cut", "");
        assertChange(context, p, keys.valueTextKey(), false, p::addValueTextListener,
                () -> p.setValueText("440 Hz"), p::getValueText, "440 Hz", "");
        assertChange(context, p, keys.formatKey(), false, p::addFormatListener, () -> p.setFormat("%.0f"),
                p::getFormat, "%.0f", "");
        assertChange(context, p, keys.shortNameKey(), false, p::addShortNameListener, () -> p.setShortName("C"),
                p::getShortName, "C", "");
        // Each flag goes from false to true, with false reported as the old value.
        assertChange(context, p, keys.enabledKey(), false, p::addEnabledListener, () -> p.setEnabled(true),
                p::isEnabled, true, false);
        assertChange(context, p, keys.visibleKey(), false, p::addVisibleListener, () -> p.setVisible(true),
                p::isVisible, true, false);
        assertChange(context, p, keys.lockedKey(), false, p::addLockedListener, () -> p.setLocked(true),
                p::isLocked, true, false);
        assertChange(context, p, keys.readOnlyKey(), false, p::addReadOnlyListener, () -> p.setReadOnly(true),
                p::isReadOnly, true, false);
        assertChange(context, p, keys.modulatedKey(), false, p::addModulatedListener, () -> p.setModulated(true),
                p::isModulated, true, false);
        assertChange(context, p, keys.automatedKey(), false, p::addAutomatedListener, () -> p.setAutomated(true),
                p::isAutomated, true, false);
        assertChange(context, p, keys.hiddenKey(), false, p::addHiddenListener, () -> p.setHidden(true),
                p::isHidden, true, false);
        assertChange(context, p, keys.selectedKey(), false, p::addSelectedListener, () -> p.setSelected(true),
                p::isSelected, true, false);
        context.stop();
    }

    /**
     * A part counts as wired only when both links hold: its owner context is the element and its
     * owner key is that exact key object.
     */
    private static void assertWired(ParameterBase p, ChangeContext part, Object key) {
        assertSame(p, part.getOwnerContext());
        assertSame(key, part.getOwnerKey());
    }

    @Test
    void aNewTargetIsAttachedAndAdoptedBeforeListenersHearAndTheOldOneIsDetachedAfter() throws Exception {
        AppContext context = AppContext.start();
        ParameterElement p = context.getParameters().getElement();
        SignalRef first = new SignalRef() { };
        SignalRef second = new SignalRef() { };
        List<Object> seen = new ArrayList<>();
        p.setTarget((TargetRef) first);
        // The listener records the first target's owner context at the moment the event fires.
        p.addTargetListener(event -> seen.add(first.getOwnerContext()));

        p.setTarget((TargetRef) second);
        assertSame(second, p.getTarget());
        assertSame(p, second.getOwnerContext());
        assertSame(p.getContext().targetKey(), second.getOwnerKey());
        assertTrue(p.getChildren().contains(second));
        // seen holding p shows the old target was still attached while listeners ran. By then the
        // new one was already owned by p under the target key and listed among its children. The
        // old one loses its owner only afterwards.
        assertEquals(List.of(p), seen);
        assertNull(first.getOwnerContext());
        context.stop();
    }

    @Test
    void onlyAValueTargetIsTakenAsTarget() throws Exception {
        AppContext context = AppContext.start();
        ParameterElement p = context.getParameters().getElement();

        // A plain anonymous TargetRef is refused with an AssertionError, and the element is left
        // with no target.
        assertThrows(AssertionError.class, () -> p.setTarget(new TargetRef() { }));
        assertNull(p.getTarget());
        context.stop();
    }
}
