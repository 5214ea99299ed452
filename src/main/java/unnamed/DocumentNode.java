package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.InvariantFailedException;

/**
 * A node made from a document element under a context: init keeps both, completeInit binds the
 * element's content through the subclass's bind hooks and holds the binding under this node.
 */
public abstract class DocumentNode extends ModelObject implements NodeObject, ElementObject {
    private final NodeSettings settings = new NodeSettings();
    private DocumentElement element;
    private Handle context;
    private BaseNode binding;

    protected DocumentNode() {
    }

    /** Hook that a subclass's init runs once the base state exists. */
    protected void initialize() {
    }

    protected void init(DocumentElement element, Handle context) {
        this.element = element;
        this.context = context;
    }

    /** Binds the element's content and holds the binding under this node. */
    protected void completeInit() {
        binding = bindElement(element);
        binding.setOwnerContext("content", this);
        adoptChild(binding);
    }

    /** Whether init and completeInit both ran. */
    public boolean isConsistent() {
        return element != null && context != null && binding != null;
    }

    public void checkInvariants() throws InvariantFailedException {
        if (!isConsistent()) {
            throw new InvariantFailedException("document node is not initialized");
        }
    }

    public ObjectBase getContextObject() {
        return context;
    }

    public DocumentElement getElement() {
        return element;
    }

    /** The content bound at completeInit, or null before. */
    public BaseNode getBinding() {
        return binding;
    }

    public NodeSettings getSettings() {
        return settings;
    }

    protected boolean isRemovable() {
        return true;
    }

    protected abstract BaseNode bindNode(TreeNode node);

    protected abstract BaseNode bindElement(DocumentElement element);

    protected abstract BaseNode bindChildNode(TreeNode node);

    protected abstract BaseNode bindRelatedNode(TreeNode node);
}
