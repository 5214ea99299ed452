/*
 * Tests the bounce operation type, which reaches a bounce's options field and its two methods by
 * numeric member id. The boot registers the type with the "float_core" module in pass 3. Field
 * writes notify the listeners attached to that id until they are removed. Method 4790 opens the
 * bounce's dialog on the current options. Method 4791 writes the audio file those options
 * describe.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BounceOperationTest {

    @Test
    void aNewBounceTakesItsOptionsAndRunsItsMethodsByMemberId(@TempDir Path dir) throws Exception {
        ModuleRegistry registry = AppContext.start().getModuleRegistry();
        BounceOperation type = BounceOperation.INSTANCE;
        assertTrue(registry.findModule("float_core").getComponents().contains(type));
        assertEquals(3, type.getPass());
        assertSame(registry.CAQ().getObjectType(), type.getSuperType());
        assertSame(type.getBounceOptions(), type.getMember(4789));
        assertSame(type.getPerformBounce(), type.getMember(4791));

        Bounce bounce = (Bounce) type.newInstance();
        List<Object> events = new ArrayList<>();
        ValueListener listener = events::add;
        type.addFieldListener(bounce, 4789, listener);
        File target = dir.resolve("bounce.wav").toFile();
        // The second argument sets the length that is written: the later options with 10 produce a
        // 10-frame file.
        BounceOptions options = new BounceOptions(target, 4410);
        type.writeField(bounce, 4789, options);
        assertSame(options, type.readField(bounce, 4789));
        assertSame(options, ((ChangeEvent) events.get(0)).getValue());
        // Once the listener is removed, the next write no longer reaches it, which is why the
        // event count stays at one.
        type.removeFieldListener(bounce, 4789, listener);
        BounceOptions shorter = new BounceOptions(target, 10);
        type.writeField(bounce, 4789, shorter);
        assertEquals(1, events.size());

        // Both methods return null; the dialog opens holding the most recent options, the shorter
        // ones, rather than the first ones.
        assertNull(type.invokeMethod(bounce, 4790, List.of()));
        assertTrue(bounce.getDialog().isOpen());
        assertSame(shorter, bounce.getDialog().getOptions());
        assertNull(type.invokeMethod(bounce, 4791, List.of()));
        // The file written by method 4791 has exactly the 10 frames asked for by the current
        // options.
        try (AudioInputStream written = AudioSystem.getAudioInputStream(target)) {
            assertEquals(10, written.getFrameLength());
        }
    }
}
