/*
 * ElementConverter calls convertElement once per element and createElement once per nested
 * element, passing the same context to both.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

/** Makes the objects of document elements: the binding of an element's content, and a new object per element. */
public interface ElementFactory {
    BaseNode convertElement(DocumentElement element, Handle context);

    BaseNode createElement(DocumentElement element, Handle context);
}
