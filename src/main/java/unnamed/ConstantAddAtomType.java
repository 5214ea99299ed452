/*
 * Singleton type descriptor for ConstantAddAtom, registered under the key constant_add_atom with
 * the number 308 and configured from the default atom properties. Generic instance creation goes
 * through ConstantAddAtom.create(), while allocation calls the constructor directly.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.List;

public class ConstantAddAtomType extends AtomType {

    public static final ConstantAddAtomType INSTANCE = new ConstantAddAtomType();

    private ConstantAddAtomType() {
        super("constant_add_atom", 308);
    }

    @Override
    public void initialize() {
        configure(AtomType.defaultProperties);
    }

    @Override
    protected void configure(List properties) {
        super.configure(properties);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public Class getAtomClass() {
        return ConstantAddAtom.class;
    }

    protected ConstantAddAtom allocateAtom() {
        return new ConstantAddAtom();
    }

    @Override
    public boolean supportsAdd() {
        return true;
    }

    public ConstantAddAtom createAtom() {
        return ConstantAddAtom.create();
    }

    @Override
    public boolean isLeaf() {
        return false;
    }

    /**
     * The type name constant differs from the key passed to the parent constructor.
     */
    @Override
    public String getTypeName() {
        return "constant";
    }

    @Override
    public ChangeContext createInstance() {
        return createAtom();
    }

    @Override
    protected ChangeContext allocateInstance() {
        return allocateAtom();
    }
}
