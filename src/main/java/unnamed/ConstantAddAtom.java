/*
 * Supplies a ChangeContext subclass that is built directly or through the create factory.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** An atom of ConstantAddAtomType. */
public class ConstantAddAtom extends ChangeContext {
    public ConstantAddAtom() {
    }

    /** A new atom. */
    public static ConstantAddAtom create() {
        return new ConstantAddAtom();
    }
}
