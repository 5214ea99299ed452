package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import java.util.ArrayList;
import java.util.List;

/** A node of a document's content tree that is also the element holding it, as a document read builds it. */
public class ContentNode implements TreeNode, DocumentElement {
    private final String name;
    private final List<TreeNode> children = new ArrayList<>();
    private final List<NodeRecord> records = new ArrayList<>();
    private final List<DocumentElement> elements = new ArrayList<>();

    public ContentNode(String name) {
        this.name = name;
    }

    public ContentNode addChild(TreeNode child) {
        children.add(child);
        return this;
    }

    public ContentNode addRecord(NodeRecord record) {
        records.add(record);
        return this;
    }

    public ContentNode addElement(DocumentElement element) {
        elements.add(element);
        return this;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<TreeNode> getChildren() {
        return List.copyOf(children);
    }

    @Override
    public List<NodeRecord> getRecords() {
        return List.copyOf(records);
    }

    @Override
    public TreeNode getNode() {
        return this;
    }

    @Override
    public List<DocumentElement> getElements() {
        return List.copyOf(elements);
    }
}
