/*
 * Holds one item fixed at construction for getItem to return; a null item is stored as given.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** An item event offered to a parameter or taken from it: the item it is about. */
public class ParameterEventRefB implements ParameterEventSourceB {
    private final ChangeContext item;

    public ParameterEventRefB(ChangeContext item) {
        this.item = item;
    }

    public ChangeContext getItem() {
        return item;
    }
}
