/*
 * An abstract source of bound nodes. NodeConverter.forNode calls supplyForNode once per child and
 * one of the record methods once per record, choosing supplyForNewRecord when the record isNew.
 */
package unnamed;

/** Supplies the node bound to each child node and record of a tree node. */
public abstract class NodeSupplier {
    protected NodeSupplier() {
    }

    protected abstract BaseNode supplyForNode(TreeNode node);

    protected abstract BaseNode supplyForRecord(NodeRecord record);

    protected abstract BaseNode supplyForNewRecord(NodeRecord record);
}
