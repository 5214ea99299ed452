package unnamed;

import java.util.function.IntConsumer;

/**
 * Stand-in for the hardware controller: an 8x8 grid of pads, 8 side buttons and 8 buttons, each
 * with an LED. A press is passed to the handler that the extension set; nothing else happens.
 */
public class GridController {
    /** A pad press at a column and row with a velocity. */
    public interface PadHandler {
        void padPressed(int column, int row, int velocity);
    }

    public static final int SIZE = 8;

    private final Led[][] pads = new Led[SIZE][SIZE];
    private final Led[] sideButtons = new Led[SIZE];
    private final Led[] buttons = new Led[SIZE];
    private PadHandler padHandler;
    private IntConsumer sideButtonHandler;

    public GridController() {
        for (int i = 0; i < SIZE; i++) {
            sideButtons[i] = new Led();
            buttons[i] = new Led();
            for (int j = 0; j < SIZE; j++) {
                pads[i][j] = new Led();
            }
        }
    }

    public Led getPad(int column, int row) {
        return pads[column][row];
    }

    public Led getSideButton(int index) {
        return sideButtons[index];
    }

    public Led getButton(int index) {
        return buttons[index];
    }

    public void setPadHandler(PadHandler handler) {
        padHandler = handler;
    }

    public void setSideButtonHandler(IntConsumer handler) {
        sideButtonHandler = handler;
    }

    public void pressPad(int column, int row, int velocity) {
        if (padHandler != null) {
            padHandler.padPressed(column, row, velocity);
        }
    }

    public void pressSideButton(int index) {
        if (sideButtonHandler != null) {
            sideButtonHandler.accept(index);
        }
    }
}
