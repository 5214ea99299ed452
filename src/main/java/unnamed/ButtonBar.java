/*
 * Panel that stores a fixed spacing and lists its Button children. addStretch inserts a plain
 * expanding Widget that splits the buttons into groups.
 */
package unnamed;

/** A row of buttons with a spacing between them. */
public class ButtonBar extends Panel {
    private final int spacing;

    protected ButtonBar(int spacing) {
        this.spacing = spacing;
    }

    public static ButtonBar create(int spacing) {
        return new ButtonBar(spacing);
    }

    public int getSpacing() {
        return spacing;
    }

    /** Adds an expanding gap that separates the buttons before it from those after it. */
    public void addStretch() {
        Widget stretch = new Widget();
        // The stretch is a plain Widget, not a Button, so getButtons skips it.
        stretch.setExpand(true);
        add(stretch);
    }

    /** The buttons in the order they were added. */
    public java.util.List<Button> getButtons() {
        java.util.List<Button> buttons = new java.util.ArrayList<>();
        // Filters getNodes by type: a bar holding button, stretch, button returns just the two
        // buttons, in that order.
        for (Widget node : getNodes()) {
            if (node instanceof Button button) {
                buttons.add(button);
            }
        }
        return buttons;
    }
}
