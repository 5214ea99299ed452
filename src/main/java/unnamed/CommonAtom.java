/*
 * prepare, initialize and finish set pass 1, 2 and 3 through setPass. Subclasses inherit these
 * methods unchanged.
 */
package unnamed;

/** Root of the atoms that float_common_atoms registers: its three passes prepare, initialize and finish. */
public abstract class CommonAtom extends ObjectType {
    protected CommonAtom() {
    }

    protected CommonAtom(String name, int id) {
        super(name, id);
    }

    public void prepare() {
        setPass(1);
    }

    public void initialize() {
        setPass(2);
    }

    public void finish() {
        setPass(3);
    }
}
