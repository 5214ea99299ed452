/*
 * Keeps a tree node's display settings as plain fields that nothing here checks or reacts to.
 * Children go in through add, which hands them to BaseNode's hold under the key "child". They come
 * back from getNodes cast one by one from getChildren, so a child of another type stored by some
 * other route makes that call throw ClassCastException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the headless widget tree: its children, whether it shows, its size, style and layout
 * hints. Nothing paints it; the tree is what a renderer would draw.
 */
public class Widget extends BaseNode {
    /**
     * A new widget shows by default, its width and height start at 0, and its style is null until
     * set.
     */
    private boolean visible = true;
    private int width;
    private int height;
    private Style style;
    private boolean expand;
    private float alignment;

    /** Appends a child node. */
    public void add(Widget child) {
        hold("child", child);
    }

    /** The child nodes in the order they were added. */
    public List<Widget> getNodes() {
        // Each call builds a new list, so a caller can change it without touching the tree's own
        // children.
        List<Widget> nodes = new ArrayList<>();
        for (Object child : getChildren()) {
            nodes.add((Widget) child);
        }
        return nodes;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /** The style set last, or null. */
    public Style getCurrentStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setAlignment(float alignment) {
        this.alignment = alignment;
    }
}
