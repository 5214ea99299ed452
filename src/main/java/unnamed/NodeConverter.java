/*
 * Builds, only through forNode, a BaseNode that binds one tree node. The supplier is asked for a
 * node for each child and for each record, and each answer is held through BaseNode's hold under
 * that child's or record's name. Each answer is also appended to a local list. The tree node and
 * context are fixed at construction, and getBoundNodes reports the supplied nodes in the order
 * they were held.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The binding of a tree node: one supplied node per child node, then one per stored record (a new
 * record asks for a new node), each held under the binding in that order.
 */
public class NodeConverter extends BaseNode {
    private final TreeNode node;
    private final Handle context;
    /**
     * Gets one entry per hold call, so two children with the same name still give two entries
     * here.
     */
    private final List<BaseNode> boundNodes = new ArrayList<>();

    private NodeConverter(TreeNode node, Handle context) {
        this.node = node;
        this.context = context;
    }

    public static NodeConverter forNode(TreeNode node, NodeSupplier supplier, Handle context) {
        NodeConverter binding = new NodeConverter(node, context);
        // Children are bound before any record: children a and b with records r (new) and s give
        // the list a, b, r, s.
        for (TreeNode child : node.getChildren()) {
            binding.hold(child.getName(), supplier.supplyForNode(child));
        }
        for (NodeRecord record : node.getRecords()) {
            // isNew picks the supplier method for each record: true calls supplyForNewRecord,
            // false calls supplyForRecord.
            binding.hold(record.getName(),
                    record.isNew() ? supplier.supplyForNewRecord(record) : supplier.supplyForRecord(record));
        }
        return binding;
    }

    private void hold(String key, BaseNode bound) {
        super.hold(key, bound);
        boundNodes.add(bound);
    }

    public TreeNode getNode() {
        return node;
    }

    public Handle getContext() {
        return context;
    }

    public List<BaseNode> getBoundNodes() {
        // List.copyOf gives an unmodifiable snapshot, so later holds don't show in it, and it
        // throws NullPointerException if a supplier returned null.
        return List.copyOf(boundNodes);
    }
}
