/*
 * An ordered, sized Iterable of plain Objects, which NodeCollection and NodeList build on.
 */
package unnamed;

/** The children of a node, in order. */
public interface NodeSequence extends Iterable<Object> {
    int size();
}
