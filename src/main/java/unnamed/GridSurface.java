/*
 * Bundles the hardware controller and the host's TrackBank for layers. It passes pad, side-button
 * and button lookups straight to the hardware, and maps a track slot index onto a fixed palette of
 * colours.
 */
package unnamed;

import com.drarovan.extension.controller.api.TrackBank;

/**
 * What a controller extension drives: the hardware grid's LEDs and the host's tracks, each track
 * slot with its colour on the grid.
 */
public class GridSurface {
    /**
     * Eight colours from red through orange, yellow, green, cyan, blue and violet to magenta,
     * reused cyclically.
     */
    private static final LedColor[] TRACK_COLORS = {
        LedColor.fromRgb(255, 0, 0), LedColor.fromRgb(255, 128, 0), LedColor.fromRgb(255, 255, 0),
        LedColor.fromRgb(0, 255, 0), LedColor.fromRgb(0, 255, 255), LedColor.fromRgb(0, 0, 255),
        LedColor.fromRgb(128, 0, 255), LedColor.fromRgb(255, 0, 255)};

    private final GridController hardware;
    private final TrackBank trackBank;

    public GridSurface(GridController hardware, TrackBank trackBank) {
        this.hardware = hardware;
        this.trackBank = trackBank;
    }

    public GridController getHardware() {
        return hardware;
    }

    public TrackBank getTrackBank() {
        return trackBank;
    }

    public LedColor getTrackColor(int index) {
        // Wraps by modulo, so index 9 gives 9 % 8 = 1, orange. A negative index keeps its sign, so
        // -1 gives -1 and the array access throws.
        return TRACK_COLORS[index % TRACK_COLORS.length];
    }

    /**
     * Each lookup below returns whatever the hardware gives for that index, without a range check
     * here.
     */
    public Led getSideButton(int index) {
        return hardware.getSideButton(index);
    }

    public Led getPad(int column, int row) {
        return hardware.getPad(column, row);
    }

    public Led getButton(int index) {
        return hardware.getButton(index);
    }
}
