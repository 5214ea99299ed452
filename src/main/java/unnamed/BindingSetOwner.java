/*
 * Creates binding sets and keeps them in a list whose positions match the indexes the sets were
 * given.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Holds binding sets by index. Each set it makes is told its owner and index first, then set up fresh (init). */
public class BindingSetOwner extends ModelObject {
    private final List<BindingSet> sets = new ArrayList<>();

    /** A new set, set up fresh. */
    public BindingSet createSet() {
        BindingSet set = add();
        set.init();
        return set;
    }

    private BindingSet add() {
        BindingSet set = new BindingSet();
        // sets.size() is read before the append below, so the first set gets index 0, the second
        // 1, and so on in creation order.
        set.initOwner(this, sets.size());
        set.setOwnerContext(BindingSetType.INSTANCE, this);
        sets.add(set);
        adoptChild(set);
        return set;
    }
}
