/*
 * forElement builds the binding in a fixed order. The factory first converts the element's content
 * under the context, then creates one object per nested element. Each result is held under the
 * binding: the content under "content", and each nested object under its own element.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;
import java.util.ArrayList;
import java.util.List;

/**
 * The binding of a document element: its content converted by the factory, and one object that the
 * factory creates per nested element, all held under the binding.
 */
public class ElementConverter extends BaseNode {
    private final BaseNode content;
    private final List<BaseNode> elements = new ArrayList<>();

    private ElementConverter(BaseNode content) {
        this.content = content;
        // Held in the constructor, so the content is registered before any nested object.
        hold("content", content);
    }

    public static ElementConverter forElement(DocumentElement element, ElementFactory factory, Handle context) {
        ElementConverter binding = new ElementConverter(factory.convertElement(element, context));
        for (DocumentElement nested : element.getElements()) {
            BaseNode created = factory.createElement(nested, context);
            // The nested element itself is the hold key. The created object is also kept in a list
            // for getElements.
            binding.hold(nested, created);
            binding.elements.add(created);
        }
        return binding;
    }

    public BaseNode getContent() {
        return content;
    }

    public List<BaseNode> getElements() {
        // Returns a copy, so callers cannot change the binding's list. List.copyOf rejects null
        // entries, so a null from createElement makes this throw NullPointerException.
        return List.copyOf(elements);
    }
}
