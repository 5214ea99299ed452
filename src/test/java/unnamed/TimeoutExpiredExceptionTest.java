/*
 * Checks that TimeoutExpiredException builds its description from name, amount and unit. It also
 * checks that the bytes it writes through a BinaryWriter read back via SerializableProblem.read as
 * a problem with the same description and stack trace.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class TimeoutExpiredExceptionTest {

    @Test
    void aTimeoutDescribesItselfAndIsReadBackFromItsBytes() throws IOException {
        TimeoutExpiredException timeout = new TimeoutExpiredException("x", 5, TimeUnit.SECONDS);
        // For example, name x, amount 5 and unit SECONDS give the text below, with the unit shown
        // by its enum name.
        assertEquals("Timeout expired x: Was not signaled within 5 SECONDS", timeout.getDescription());
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        timeout.write(new BinaryWriter(bytes), new WriteContext());
        BinaryReader input = new BinaryReader(new ByteArrayInputStream(bytes.toByteArray()));
        SerializableProblem read = SerializableProblem.read(input, 1);
        assertEquals(timeout.getDescription(), read.getDescription());
        // The stack trace must also survive the round trip, element for element.
        assertArrayEquals(timeout.getStackTrace(), read.getStackTrace());
    }
}
