/*
 * Checks the module registry after boot: modules appear in the order core, float_core, nitro,
 * float_common_atoms, each with its dependencies, component list and the pass each component
 * reached. Installing or registering again leaves all of this unchanged. The second test swaps
 * System.err for a buffer to read the reports printed when a code-gen check fails, and restores
 * the real stream in finally.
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

class FloatCoreModuleTest {

    @Test
    void bootInstallsFloatCoreAndNitroBeforeTheCommonAtoms() {
        ModuleRegistry registry = AppContext.start().getModuleRegistry();
        // Copied so the later comparison uses the list as it stood before the repeat install and
        // register.
        List<AtomModule> modules = List.copyOf(registry.getModules());
        assertEquals(List.of("core", "float_core", "nitro", "float_common_atoms"),
                modules.stream().map(AtomModule::getName).toList());
        AtomModule core = modules.get(1);
        // float_core depends only on what registry.CAQ() returns.
        assertEquals(List.of(registry.CAQ()), core.getDependencies());
        List<ObjectType> components = core.getComponents();
        // The exact count and the indexes 95 and 213 pin the registration order; inserting a
        // component earlier would shift them and fail these checks.
        assertEquals(911, components.size());
        assertSame(AudioNoteEventType.instance, components.get(95));
        assertSame(EngineObjectType.baseType, components.get(213));
        for (int i = 0; i < components.size(); i++) {
            assertSame(core, components.get(i).getSchema());
            // The first 813 go through mgN, QdP and bKU; the last 98 are only registered.
            assertEquals(i < 813 ? 3 : 0, components.get(i).getPass(), "component " + i);
        }

        AtomModule atoms = modules.get(3);
        // The common atoms depend on float_core and nitro, in that order.
        assertEquals(List.of(core, modules.get(2)), atoms.getDependencies());
        List<ObjectType> registered = atoms.getComponents();
        assertEquals(180, registered.size());
        assertSame(CommonAtom001.atom, registered.get(0));
        assertSame(ConstantAddAtomType.INSTANCE, registered.get(179));
        // Atom 164 reached pass 3 and atom 165 pass 0, so the common atoms also stop their passes
        // partway through the list.
        assertEquals(3, CommonAtom164.atom.getPass());
        assertEquals(0, CommonAtom165.atom.getPass());

        // Repeating register and install must change nothing: the same modules, still 911
        // components, and no duplicated dependency.
        FloatCommonAtomsModule.register(registry);
        FloatCoreModule.install(registry);
        assertEquals(modules, List.copyOf(registry.getModules()));
        assertEquals(911, core.getComponents().size());
        assertEquals(2, atoms.getDependencies().size());
    }

    @Test
    void aFalseCodeGenCheckIsReportedAndFailsTheInstall() {
        PrintStream err = System.err;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setErr(new PrintStream(out, true));
        try {
            // After check(true) and isCodeGenEnabled(false), the buffer holds the float_core
            // failure line marked MAJOR.
            assertTrue(FloatCoreModule.check(true));
            assertFalse(FloatCoreModule.isCodeGenEnabled(false));
            assertTrue(out.toString().contains("float_core: check ramona-code-gen failed (MAJOR)"), out.toString());
            // register(null) throws AssertionError, and the buffer by then also holds the
            // float_common_atoms check failure.
            assertThrows(AssertionError.class, () -> FloatCommonAtomsModule.register(null));
            assertTrue(out.toString().contains("float_common_atoms: check ramona-code-gen failed"), out.toString());
        } finally {
            System.setErr(err);
        }
    }
}
