/*
 * Four questions a walk asks about any object; each takes a plain Object, so the adapter decides
 * which types count as nodes.
 */
package unnamed;

/** Tells a tree walk which objects are nodes and what children they list. */
public interface TreeAdapter {
    NodeSequence childrenOf(Object object);

    boolean accepts(Object object);

    boolean ignores(Object object);

    boolean isSpecialNode(Object object);
}
