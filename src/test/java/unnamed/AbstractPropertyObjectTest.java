/*
 * Tests cover the PropertyObject of the session's parameters. Its setters store doubles and names
 * and announce each change to listeners keyed by a DoubleParameterValue for the property, but they
 * add nothing to the undo history. getGroup returns the owning parameter and fails when the owner
 * is something else.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.DoubleParameterValue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class AbstractPropertyObjectTest {
    @Test
    void theVolumeParametersPropertyObjectAnnouncesItsChanges() throws Exception {
        AppContext context = AppContext.start();
        Param volume = context.getSession().getVolumeParam();
        PropertyObject properties = volume.getProperties();
        assertSame(volume, properties.getGroup());
        // Defaults on the volume parameter: scale 1.0, mix 1.0, volume 0.0.
        assertEquals(List.of(1.0, 1.0, 0.0), List.of(properties.getScale(), properties.getMix(), properties.getVolume()));

        List<ChangeEvent> heard = new ArrayList<>();
        properties.addVolumeListener(e -> heard.add((ChangeEvent) e));
        int mark = context.getDocument().getUndoContext().getHistory().size();
        // The repeated setVolume(0.5) is not announced, and setPan has no listener here, so
        // exactly one event is heard.
        properties.setVolume(0.5);
        properties.setVolume(0.5);
        properties.setPan(-1);
        assertEquals(1, heard.size());
        assertEquals(new DoubleParameterValue(properties, PropertyObjectDescriptor.INSTANCE.volumeProperty()),
                heard.get(0).getRef());
        assertEquals(List.of(0.5, 0.0), List.of(heard.get(0).getValue(), heard.get(0).getOldValue()));
        assertEquals(-1.0, properties.getPan());
        // The history size still equals the mark, so none of these writes is undoable.
        assertEquals(mark, context.getDocument().getUndoContext().getHistory().size());
        context.stop();
    }

    @Test
    void aRemovedListenerHearsNothingAndAnOwnerMustBeAParameter() throws Exception {
        AppContext context = AppContext.start();
        PropertyObject properties = context.getSession().getPanParam().getProperties();
        List<Object> heard = new ArrayList<>();
        ValueListener listener = heard::add;
        properties.addNameListener(listener);
        properties.removeNameListener(listener);
        properties.setName("Pan");
        assertEquals(List.of(), heard);
        // A null name is refused; the removed listener above heard nothing from setName("Pan").
        assertThrows(AssertionError.class, () -> properties.setName(null));

        // This object's owner is the document rather than a parameter, so getGroup fails with
        // ClassCastException.
        PropertyObject stray = context.getDocument().add("stray", new PropertyObject());
        assertThrows(ClassCastException.class, stray::getGroup);
        context.stop();
    }

    @Test
    void eachDoubleIsAnnouncedUnderItsOwnProperty() throws Exception {
        AppContext context = AppContext.start();
        PropertyObject properties = context.getSession().getTempoParam().getProperties();
        // Each name is turned into four members by reflection. For example, "Zoom" gives
        // addZoomListener, setZoom(double), zoomProperty on the descriptor (first letter lowered)
        // and getZoom. A fresh list per name makes a shared or crossed key fail on that name.
        String[] names = {"Zoom", "Pan", "Tilt", "Roll", "Scale", "Opacity", "Width", "Height", "Depth", "Offset",
            "Volume", "Pitch", "Gain", "Speed", "Delay", "Feedback", "Mix", "Level", "Balance"};
        for (String name : names) {
            List<ChangeEvent> heard = new ArrayList<>();
            ValueListener listener = e -> heard.add((ChangeEvent) e);
            PropertyObject.class.getMethod("add" + name + "Listener", ValueListener.class).invoke(properties, listener);
            PropertyObject.class.getMethod("set" + name, double.class).invoke(properties, 0.25);
            Method key = PropertyObjectDescriptor.class.getMethod(Character.toLowerCase(name.charAt(0))
                    + name.substring(1) + "Property");
            assertEquals(1, heard.size(), name);
            assertEquals(new DoubleParameterValue(properties, key.invoke(PropertyObjectDescriptor.INSTANCE)),
                    heard.get(0).getRef(), name);
            // The getter's boxed Double must equal 0.25; the name is passed as the failure
            // message.
            assertEquals(0.25, PropertyObject.class.getMethod("get" + name).invoke(properties), name);
        }
        context.stop();
    }
}
