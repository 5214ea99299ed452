/*
 * Creates, only through wrap, a Widget that holds one given widget as its child, with two fill
 * flags fixed at construction.
 */
package unnamed;

/** A node around another that makes it fill the width, the height, or both. */
public class NodeWrapper extends Widget {
    private final boolean fillWidth;
    private final boolean fillHeight;

    private NodeWrapper(boolean fillWidth, boolean fillHeight) {
        this.fillWidth = fillWidth;
        this.fillHeight = fillHeight;
    }

    public static NodeWrapper wrap(Widget node, boolean fillWidth, boolean fillHeight) {
        NodeWrapper wrapper = new NodeWrapper(fillWidth, fillHeight);
        // The wrapped widget is added as the wrapper's child before the wrapper is returned.
        wrapper.add(node);
        return wrapper;
    }
}
