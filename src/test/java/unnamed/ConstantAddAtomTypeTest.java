/*
 * Checks that the boot places the constant-add atom type in the "float_common_atoms" module in
 * pass 3, with the default atom properties, and that the type creates a new ConstantAddAtom on
 * every call.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import org.junit.jupiter.api.Test;

class ConstantAddAtomTypeTest {

    @Test
    void theBootConfiguresTheTypeInFloatCommonAtomsAndItCreatesAtoms() {
        AppContext.start();
        ConstantAddAtomType type = ConstantAddAtomType.INSTANCE;
        assertSame(AppContext.get().getModuleRegistry().findModule("float_common_atoms"), type.getSchema());
        assertEquals(3, type.getPass());
        assertEquals(AtomType.defaultProperties, type.getProperties());
        assertEquals(ConstantAddAtom.class, type.createInstance().getClass());
        // Each call builds a new atom rather than returning a shared one.
        assertNotSame(type.createInstance(), type.createInstance());
    }
}
