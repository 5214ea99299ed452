/*
 * Every instance is built through the one no-argument constructor with the same fixed name.
 */
package unnamed;

/** An unnamed tree node that stands for something not held in the tree, such as a placeholder. */
public class VirtualNode extends ContentNode {
    public VirtualNode() {
        super("");
    }
}
