/*
 * Implementations receive the dragged items together with a touch location.
 */
package unnamed;

/** Starts a drag of list items. */
public interface DragHandler {
    void beginDrag(java.util.List items, TouchLocation location);
}
