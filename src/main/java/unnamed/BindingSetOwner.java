package unnamed;

import com.drarovan.ramona.serial.SerialReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds binding sets by index. Each set it makes is told its owner and index first, then takes exactly one
 * life-cycle path: init when created, attach when it enters this owner, restore after a read.
 */
public class BindingSetOwner extends ModelObject {
    private final List<BindingSet> sets = new ArrayList<>();

    /** A new set, set up fresh. */
    public BindingSet createSet() {
        BindingSet set = add();
        set.init();
        return set;
    }

    /** A new set that enters this owner as its context. */
    public BindingSet attachSet() {
        BindingSet set = add();
        set.attach(this);
        return set;
    }

    /** A set read back by the reader. */
    public BindingSet restoreSet(SerialReader reader) {
        BindingSet set = add();
        set.restore(reader);
        return set;
    }

    private BindingSet add() {
        BindingSet set = new BindingSet();
        set.initOwner(this, sets.size());
        set.setOwnerContext(BindingSetType.INSTANCE, this);
        sets.add(set);
        adoptChild(set);
        return set;
    }
}
