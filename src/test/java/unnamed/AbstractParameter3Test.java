/*
 * Tests that the user settings handle applies pixel width, horizontal resizing and zoom through
 * its settings, recording history steps and firing change events, and that a setting which cannot
 * be set ignores writes. Each test starts an AppContext, works on its settings handle and stops
 * the context at the end.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static unnamed.PropertyCheck.assertChange;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.PropertyRef;
import com.drarovan.ramona.core.UndoContext.Step;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractParameter3Test {

    @Test
    void sizeAndResizingGoThroughTheUserSettingsWhichRecordThemAndComeBack() throws Exception {
        AppContext context = AppContext.start();
        ParameterHandle3 p = context.getParameters().getSettings();
        IntegerParameter width = p.findSetting("user_defined_pixel_width");
        BooleanParameter resizing = p.findSetting("is_horiz_resizing_enabled");
        List<ChangeEvent> events = new ArrayList<>();
        p.addPixelWidthListener(event -> events.add((ChangeEvent) event));
        p.addHorizResizingListener(event -> events.add((ChangeEvent) event));

        // Writing the same 800 twice checks that an unchanged value fires no event, since exactly
        // two events are expected below.
        p.setPixelWidth(800);
        p.setHorizResizing(false);
        p.setPixelWidth(800);
        assertEquals(800, p.getPixelWidth());
        assertEquals(800, width.getLongValue());
        assertFalse(p.isHorizResizing());
        List<Step> history = PropertyCheck.history(context);
        // A boolean setting applies its value with no undo record (AbstractBooleanParameter.setEnabled).
        assertEquals(new Step(new PropertyRef(width, "user_defined_pixel_width"), 800L), history.get(history.size() - 1));
        assertFalse(resizing.getValue());
        // The width is an IntegerParameter, so BaseNode.addParameter gave it a holder instead of
        // adopting it as a child.
        assertFalse(p.getChildren().contains(width));
        assertEquals(2, events.size());
        assertEquals(p.pixelWidthSetting(), events.get(0).getRef());
        // Event values are longs: the new 800 against the starting 0.
        assertEquals(List.of(800L, 0L), List.of(events.get(0).getValue(), events.get(0).getOldValue()));
        // The resizing event reports false over its earlier true.
        assertEquals(List.of(false, true), List.of(events.get(1).getValue(), events.get(1).getOldValue()));

        assertChange(context, p, ParameterSpec.INSTANCE.zoomProperty(), false, p::addZoomListener,
                () -> p.setZoom(2f), p::getZoom, 2f, 5f);
        assertSame(p, p.asModelObject());
        context.stop();
    }

    @Test
    void aSettingThatIsNotSettableDropsTheWrite() throws Exception {
        AppContext context = AppContext.start();
        ParameterHandle3 p = context.getParameters().getSettings();
        // Replaces the dip-width setting with one built with false as its last argument, so
        // setDipWidth is expected to leave it at 0.
        p.addParameter("user_defined_dip_width", new IntegerParameter("user_defined_dip_width", 0, false));

        p.setDipWidth(640);
        assertEquals(0, p.getDipWidth());
        context.stop();
    }
}
