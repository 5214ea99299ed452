package unnamed;

/** A model object handed out as the object made from a document element. */
public interface ElementObject {
}
