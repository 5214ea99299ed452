/*
 * Checks the DrumDeviceChainPreset singleton. Its schema is the float_core module, member 2277 is
 * its play-note parameter, and it carries the not_engine attribute. Setting that int field by id
 * stores the value and fires exactly one change event. The second test shows that unknown field
 * ids are rejected on both get and set, and that SerializableProblem.read throws IOException on an
 * unknown code string.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;
import com.drarovan.flt.app.AppContext;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

class DrumDeviceChainPresetTest {

    @Test
    void theBootDeclaresPlayNoteWhichIsSetAndHeardById() {
        // The returned context is not kept; later lookups reach it through AppContext.get().
        AppContext.start();
        DrumDeviceChainPreset type = DrumDeviceChainPreset.INSTANCE;
        assertSame(AppContext.get().getModuleRegistry().findModule("float_core"), type.getSchema());
        assertSame(type.getPlayNoteParam(), type.getMember(2277));
        assertTrue(type.hasAttribute("not_engine"));
        DrumDeviceChain chain = (DrumDeviceChain) type.createInstance();
        List<Object> events = new ArrayList<>();
        type.addFieldListener(chain, 2277, events::add);
        type.setIntSetting(chain, 2277, 36);
        assertEquals(36, type.readIntField(chain, 2277));
        assertEquals(36, ((ChangeEvent) events.get(0)).getValue());
        // Exactly one event for one set, carrying the new value 36.
        assertEquals(1, events.size());
    }

    @Test
    void unknownFieldIdsAndErrorCodesAreRejected() throws IOException {
        DrumDeviceChainPreset type = DrumDeviceChainPreset.INSTANCE;
        DrumDeviceChain chain = (DrumDeviceChain) type.createDevice();
        // Id 1 is not a field of this type, so the getter and the setter both throw
        // IllegalArgumentException rather than falling back to a default.
        assertThrows(IllegalArgumentException.class, () -> type.getIntSetting(chain, 1));
        assertThrows(IllegalArgumentException.class, () -> type.setIntSetting(chain, 1, 0));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new BinaryWriter(bytes).writeString("NO_SUCH_CODE");
        // The stream holds just the one string written above, which read must turn down as an
        // unknown code.
        BinaryReader input = new BinaryReader(new ByteArrayInputStream(bytes.toByteArray()));
        assertThrows(IOException.class, () -> SerializableProblem.read(input, 1));
    }
}
