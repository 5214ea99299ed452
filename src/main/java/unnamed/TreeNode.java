/*
 * A getter-only view of a content-tree node, with lists supplied by the implementer.
 */
package unnamed;

import java.util.List;

/** A node of a document's content tree: its name, its child nodes and its stored records. */
public interface TreeNode {
    String getName();

    List<TreeNode> getChildren();

    List<NodeRecord> getRecords();
}
