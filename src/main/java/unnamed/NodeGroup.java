package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A tree node with children, virtual children and a trailing node listed after them. */
public class NodeGroup implements TreeNode {
    private final List<TreeNode> children = new ArrayList<>();
    private final List<VirtualNode> virtualChildren = new ArrayList<>();
    private final TreeNode trailingNode;

    public NodeGroup(TreeNode trailingNode) {
        this.trailingNode = trailingNode;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public List<VirtualNode> getVirtualChildren() {
        return virtualChildren;
    }

    public TreeNode getTrailingNode() {
        return trailingNode;
    }
}
