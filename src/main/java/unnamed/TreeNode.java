package unnamed;

/** A node of a tree that a TreeAdapter lists. */
public interface TreeNode {
}
