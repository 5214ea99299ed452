package unnamed;

/** A tree node that stands for something not held in the tree, such as a placeholder. */
public class VirtualNode implements TreeNode {
}
