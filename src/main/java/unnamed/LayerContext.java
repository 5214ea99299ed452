/*
 * Keeps a stack of grid layers and routes the hardware's pad and side-button events to the layer
 * on top. The constructor installs both handlers immediately, so events that arrive before the
 * first push are dropped by the empty-stack checks. push deactivates the previous top before it
 * pushes and activates the new layer, and flush refreshes only the top layer's pan LEDs.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * The layers of a grid controller extension over its surface: the layer on top is active and takes
 * the hardware's presses; a flush from the host refreshes it.
 */
public class LayerContext {
    private final GridSurface surface;
    private final Deque<GridLayer> layers = new ArrayDeque<>();

    public LayerContext(GridSurface surface) {
        this.surface = surface;
        // A pad press sets the pan at its column and row, with the press velocity, on the top
        // layer only.
        surface.getHardware().setPadHandler((column, row, velocity) -> {
            if (!layers.isEmpty()) {
                layers.peek().setPanAt(column, row, velocity);
            }
        });
        surface.getHardware().setSideButtonHandler(index -> {
            if (!layers.isEmpty()) {
                layers.peek().resetPanAt(index);
            }
        });
    }

    public GridSurface getSurface() {
        return surface;
    }

    /** Makes the layer the active one, above the one before. */
    public void push(GridLayer layer) {
        if (!layers.isEmpty()) {
            layers.peek().deactivate();
        }
        layers.push(layer);
        layer.activate();
    }

    public GridLayer getActiveLayer() {
        return layers.peek();
    }

    /** The host's flush after a change: the active layer shows the new state. */
    public void flush() {
        if (!layers.isEmpty()) {
            layers.peek().refreshPanLeds();
        }
    }
}
