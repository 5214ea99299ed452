/*
 * A ContentNode with an empty name that carries a mutable list of virtual children and a trailing
 * node fixed at construction. NodeParts builds its tree root from one, with a new VirtualNode as
 * the trailing node.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An unnamed tree node with children, virtual children and a trailing node listed after them. */
public class NodeGroup extends ContentNode {
    private final List<VirtualNode> virtualChildren = new ArrayList<>();
    /**
     * Fixed at construction and stored exactly as given.
     */
    private final TreeNode trailingNode;

    public NodeGroup(TreeNode trailingNode) {
        super("");
        this.trailingNode = trailingNode;
    }

    public List<VirtualNode> getVirtualChildren() {
        // Returns the live list, not a copy, so callers add virtual children through it and see
        // each other's changes.
        return virtualChildren;
    }

    public TreeNode getTrailingNode() {
        return trailingNode;
    }
}
