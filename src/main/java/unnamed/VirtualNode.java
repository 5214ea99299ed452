package unnamed;

/** A tree node that stands for something not held in the tree, such as a placeholder. */
public class VirtualNode implements TreeNode {
    private final String label;

    public VirtualNode(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
