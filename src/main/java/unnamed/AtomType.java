/*
 * Subclasses state what they make through getAtomClass, supportsAdd and isLeaf, and build atoms
 * with createInstance and allocateInstance. Properties stay null until configure runs. configure
 * stores an unmodifiable copy, so neither the caller's list nor defaultProperties can be changed
 * through getProperties.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.Collections;
import java.util.List;

/**
 * Base of the atom types that float_common_atoms registers. Its hooks are the atom passes: a type
 * configures its properties in initialize() and finishes in finish(). It creates the atoms of its
 * kind.
 */
public abstract class AtomType extends CommonAtom {
    /** The properties an atom type has when it declares none of its own: none. Shared, so read-only. */
    public static final List defaultProperties = Collections.emptyList();

    private List properties;

    protected AtomType(String name, int id) {
        super(name, id);
    }

    /** Keeps a copy of the given properties as this type's properties, so the shared list stays as it is. */
    protected void configure(List properties) {
        // List.copyOf throws NullPointerException for a null list or a null element, so every
        // property must be non-null.
        this.properties = List.copyOf(properties);
    }

    /** The properties of the last configure, or null before the type was configured. */
    public List getProperties() {
        return properties;
    }

    /** The class of the atoms this type creates. */
    public abstract Class getAtomClass();

    public abstract boolean supportsAdd();

    public abstract boolean isLeaf();

    /** Creates an atom of this type. */
    public abstract ChangeContext createInstance();

    /** Allocates a bare atom of this type. */
    protected abstract ChangeContext allocateInstance();
}
