/*
 * Calls must come in order: init stores the element and the context, then completeInit asks
 * bindElement for the content. isConsistent is true only after both have run with non-null
 * arguments. Every bind hook returns null here, so completeInit holds nothing unless a subclass
 * overrides bindElement.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import com.drarovan.ramona.core.RamonaObject;

/**
 * A node of the document, resolved by its type registry. One made from a document element under a
 * context keeps both at init; completeInit binds the element's content through the bind hooks (a node
 * with no content binds nothing) and holds the binding under this node.
 */
public class DocumentNode extends ModelObject implements RamonaObject, ElementObject {
    /**
     * Final and created with the node, so getSettings always returns the same instance.
     */
    private final NodeSettings settings = new NodeSettings();
    private DocumentElement element;
    private Handle context;
    private BaseNode binding;
    private boolean completed;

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
        // Uses the element stored by init. If init has not run, element is null and the hook
        // receives null.
        binding = bindElement(element);
        // Set even when the binding is null, so a node whose element has no content can still
        // report itself consistent.
        completed = true;
        // A null binding is not held, so nothing is registered under "content" in that case.
        if (binding != null) {
            hold("content", binding);
        }
    }

    /** Whether init and completeInit both ran. */
    public boolean isConsistent() {
        return element != null && context != null && completed;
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

    /**
     * The base versions of these hooks bind nothing; a subclass overrides the ones its node kind
     * needs.
     */
    protected BaseNode bindNode(TreeNode node) {
        return null;
    }

    protected BaseNode bindElement(DocumentElement element) {
        return null;
    }

    protected BaseNode bindChildNode(TreeNode node) {
        return null;
    }

    protected BaseNode bindRelatedNode(TreeNode node) {
        return null;
    }
}
