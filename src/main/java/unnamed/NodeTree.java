/*
 * Lists a tree rooted at a NodeGroup as rows, by a depth-first, pre-order walk. The
 * ChildCollectionFactory's adapter decides which nodes count, which are skipped and what children
 * a group has. rows builds a new list on every call, so it reflects the tree as it is at that
 * moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A tree of nodes listed through a TreeAdapter: the rows of a depth-first walk from the root. */
public class NodeTree {
    private final TreeAdapter adapter;
    private final NodeGroup root;

    /** A tree listed by the ChildCollectionFactory. */
    public NodeTree(NodeGroup root) {
        // The shared adapter is fetched once per tree and used for every walk.
        this.adapter = ChildCollectionFactory.getInstance();
        this.root = root;
    }

    public NodeGroup getRoot() {
        return root;
    }

    /** The root and, depth first, every node the adapter accepts and does not ignore; groups are expanded. */
    public List<Object> rows() {
        List<Object> rows = new ArrayList<>();
        walk(root, rows);
        return rows;
    }

    private void walk(Object node, List<Object> rows) {
        // A rejected or ignored node is dropped along with its whole subtree; if that node is the
        // root, rows is empty.
        if (!adapter.accepts(node) || adapter.ignores(node)) {
            return;
        }
        rows.add(node);
        // Only non-special NodeGroups are descended into; a special group still appears as a row,
        // but its children do not. Example: a root with a leaf A and a group G holding B gives
        // rows root, A, G, B.
        if (node instanceof NodeGroup && !adapter.isSpecialNode(node)) {
            // Recursion depth follows tree depth, and children come in the order the adapter
            // returns them.
            for (Object child : adapter.childrenOf(node)) {
                walk(child, rows);
            }
        }
    }
}
