/*
 * Leaves the drawing and the input handling to subclasses, while activate and deactivate fix the
 * order in which those hooks run. The active flag is the one piece of state the hooks share, and
 * applyColors reads it.
 */
package unnamed;

/**
 * A mode of a grid controller extension: while it is the active layer, it lights the grid and
 * takes the pad and side-button presses.
 */
public abstract class GridLayer {
    protected final GridSurface surface;
    protected boolean active;

    protected GridLayer(LayerContext context) {
        // Fetched once, so the layer keeps the surface it was built with.
        this.surface = context.getSurface();
    }

    /** Prepares the layer before it first shows. */
    protected abstract void setup();

    /** Lights the pads and side buttons from the tracks' pans. */
    public abstract void refreshPanLeds();

    /** Lights the mode buttons by whether the layer is active. */
    public abstract void applyColors();

    /** A pad press at a column and row with a velocity. */
    public abstract void setPanAt(int index, int trackIndex, int exact);

    /** A side-button press. */
    public abstract void resetPanAt(int index);

    public void activate() {
        // Setup runs on every activation, before the flag is set. The flag is set before
        // applyColors so the mode buttons show the layer as active, and only then are the pads
        // lit.
        setup();
        active = true;
        applyColors();
        refreshPanLeds();
    }

    public void deactivate() {
        // Cleared before applyColors so the buttons show it inactive, and the pads are not redrawn
        // here.
        active = false;
        applyColors();
    }
}
