/*
 * Shows and edits the pan of eight tracks on an 8 by 8 pad grid, with rows reversed: track i uses
 * pad row 7 - i and side button 7 - i. refreshPanLeds lights the pads between the centre and each
 * track's pan. Pressing column c on row r sets track 7 - r to the pan value of that column.
 */
package unnamed;

public class PanMeterLayer extends GridLayer {

    private static final LedColor positiveColor = LedColor.fromRgb(255, 85, 127);
    /**
     * Must stay declared after positiveColor, which it reads; this 10% version is shown while the
     * layer is inactive.
     */
    private static final LedColor negativeColor = LedColor.dimmed(positiveColor, 0.1f);

    public PanMeterLayer(LayerContext context) {
        super(context);
    }

    // Maps a pad column (0-7) to a pan value from -1 to 1
    private final double panValueAt(int column) {
        // Column 0 gives -1, 3 gives about -0.14, 4 about 0.14 and 7 gives 1; no column yields
        // exactly 0.
        return column / 3.5d - 1.0;
    }

    @Override
    protected void setup() {
    }

    @Override
    public void refreshPanLeds() {
        for (int trackIndex = 0; trackIndex < 8; trackIndex++) {
            double panValue = surface.getTrackBank().getItemAt(trackIndex).pan().value().getRaw();
            LedColor trackColor = surface.getTrackColor(trackIndex);
            LedColor dimColor = LedColor.dimmed(trackColor, 0.2f);
            Led target = surface.getSideButton(7 - trackIndex);
            // The side button shows full track colour only at exactly centred pan; otherwise it
            // shows the 20% dimmed colour.
            if (panValue == 0.0) {
                target.setColor(trackColor);
            } else {
                target.setColor(dimColor);
            }
            for (int sliderIndex = 0; sliderIndex < 8; sliderIndex++) {
                Led sliderTarget = surface.getPad(sliderIndex, 7 - trackIndex);
                double sliderValue = panValueAt(sliderIndex);
                // A pad lights when it is on the same side of centre as the pan and no further
                // out. Pan -0.5 lights columns 2 (-0.43) and 3 (-0.14) but not 1 (-0.71); a pan of
                // 0 lights no pad.
                if ((panValue < 0.0 && sliderValue < 0.0 && sliderValue >= panValue) ||
                        (panValue > 0.0 && sliderValue > 0.0 && sliderValue <= panValue)) {
                    sliderTarget.setColor(trackColor);
                } else {
                    sliderTarget.turnOff();
                }
            }
        }
    }

    @Override
    public void applyColors() {
        surface.getButton(5).setColor(active ? positiveColor : negativeColor);
    }

    @Override
    public void setPanAt(int index, int trackIndex, int exact) {
        surface.getTrackBank().getItemAt(7 - trackIndex).pan().value().setRaw(panValueAt(index));
    }

    @Override
    public void resetPanAt(int index) {
        surface.getTrackBank().getItemAt(7 - index).pan().reset();
    }

}
