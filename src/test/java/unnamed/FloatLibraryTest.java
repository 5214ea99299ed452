/*
 * Checks that booting the application context registers the metadata library and then the float
 * library, with 152 members in a fixed order and fixed pass numbers. It also checks that
 * registering a second time changes nothing, and that a failed compatibility check is written to
 * standard error under its key.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.jupiter.api.Test;

class FloatLibraryTest {

    @Test
    void bootRegistersMetadataThenFloatLibraryWithEveryMemberPassed() {
        LibraryRegistry registry = AppContext.start().getLibraryRegistry();
        List<Library> libraries = List.copyOf(registry.getLibraries());
        assertEquals(List.of("metadata", "float_library"), libraries.stream().map(Library::getName).toList());
        Library floatLibrary = libraries.get(1);
        // The float library's only dependency is the metadata library, the first registry entry,
        // so the boot order and the dependency agree.
        assertEquals(List.of(libraries.get(0)), floatLibrary.getDependencies());
        List<LibraryMember> members = floatLibrary.getMembers();
        assertEquals(152, members.size());
        assertSame(Vqm.INSTANCE, members.get(0));
        assertSame(ServiceContext.INSTANCE, members.get(14));
        assertSame(E2B.INSTANCE, members.get(149));
        // subList(0, 150) covers indices 0 to 149, so the last two members are left out of this
        // pass check. The class name is the failure message, so a wrong pass names its member.
        for (LibraryMember member : members.subList(0, 150)) {
            assertEquals(3, member.getPass(), member.getClass().getSimpleName());
        }
        // RzQ and RSM are registered without passes.
        assertEquals(List.of(RzQ.INSTANCE, RSM.INSTANCE), members.subList(150, 152));
        assertEquals(0, RzQ.INSTANCE.getPass());

        // A second registration on the same registry adds nothing: the library list, the 152
        // members and the single dependency stay as they were, with no duplicates.
        FloatLibrary.register(registry);
        assertEquals(libraries, List.copyOf(registry.getLibraries()));
        assertEquals(152, floatLibrary.getMembers().size());
        assertEquals(1, floatLibrary.getDependencies().size());
    }

    @Test
    void aFalseCompatibilityCheckIsReportedUnderItsKey() {
        // System.err is swapped for a buffer to capture the report. The finally block restores it
        // so later tests still print to the real stream.
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            assertTrue(FloatLibrary.checkCompatible(true));
            assertEquals("", out.toString());
            assertFalse(FloatLibrary.checkCompatible(false));
            assertTrue(out.toString().contains("float_library: check morgan-code-gen failed (MAJOR)"), out.toString());
            // A null registry is refused with an AssertionError rather than being registered.
            assertThrows(AssertionError.class, () -> FloatLibrary.register(null));
        } finally {
            System.setErr(err);
        }
    }
}
