/*
 * Adapts any java.util.List to NodeCollection by handing size and iteration straight to it.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

/** A node collection over a list. */
public class NodeList implements NodeCollection {
    private final List<?> nodes;

    /**
     * The list is kept, not copied, so later changes to it show in size and iteration.
     */
    public NodeList(List<?> nodes) {
        this.nodes = nodes;
    }

    @Override
    public int size() {
        return nodes.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Iterator<Object> iterator() {
        // Reading elements as Object is sound for a list of any element type. The iterator is the
        // list's own, so its remove changes the wrapped list where that list allows it.
        return (Iterator<Object>) nodes.iterator();
    }
}
