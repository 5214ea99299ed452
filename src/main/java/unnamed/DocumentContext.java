package unnamed;

/** The context that the document's nodes are created under, held under the document. */
public class DocumentContext extends Handle {
}
