/*
 * Tests the Route link kept by the booted context's themes. The link is owned by the document, and
 * its second side is owned by the link. Replacing the first port records an undo step and
 * announces a ParentEvent carrying the new and old ports. The new port is adopted as a child, and
 * the old one loses its owner. A parameter set is adopted in the same way, but a mixer reference
 * is stored and recorded without being adopted.
 */
package com.drarovan.flt.widget.theme;

import static com.drarovan.flt.widget.theme.AbstractWidgetThemeTest.lastStep;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import unnamed.ChangeEvent;
import unnamed.MixerRef;
import unnamed.ValueListener;

class AbstractDeviceLinkTest {

    @Test
    void theBootsLinkParentsItsPortsAndRecordsAndAnnouncesAChange() throws Exception {
        AppContext context = AppContext.start();
        Route link = context.getThemes().getLink();
        assertSame(context.getDocument(), link.getOwnerContext());
        // getRoute returns the link itself.
        assertSame(link, link.getRoute());
        assertSame(link, link.getSideB().getOwnerContext());

        List<ChangeEvent> events = new ArrayList<>();
        ValueListener listener = event -> events.add((ChangeEvent) event);
        link.addFirstPortListener(listener);
        Port old = link.getFirstPort();
        Port port = new Port();
        // The first port's previous value is kept in old so the event's old value and the release
        // of the old port can be checked.
        link.setFirstPort(port);
        assertSame(port, link.getFirstPort());
        assertEquals(new UndoContext.Step(new PropertyRef(link, LinkFactory.INSTANCE.firstPortProperty()), port),
                lastStep(context));
        // The announced ref is a ParentEvent, while the recorded step uses a PropertyRef on the
        // same property.
        assertEquals(new ParentEvent(link, LinkFactory.INSTANCE.firstPortProperty()), events.get(0).getRef());
        assertSame(port, events.get(0).getValue());
        assertSame(old, events.get(0).getOldValue());
        assertSame(link, port.getOwnerContext());
        assertTrue(link.getChildren().contains(port));
        // The replaced port has no owner afterwards.
        assertNull(old.getOwnerContext());
        context.stop();
    }

    @Test
    void aStrongParamSetIsAdoptedAndAWeakMixerIsOnlyReferenced() throws Exception {
        AppContext context = AppContext.start();
        Route link = context.getThemes().getLink();
        LinkParams params = new LinkParams();
        link.setParamSet(params);
        // Setting the parameter set makes the link its owner.
        assertSame(link, params.getOwnerContext());

        MixerRef mixer = new MixerRef();
        link.setMixerRef(mixer);
        assertSame(mixer, link.getMixerRef());
        assertNull(mixer.getOwnerContext());
        assertEquals(mixer, lastStep(context).value());
        context.stop();
    }
}
