/*
 * Rows are built through of, which adds the given nodes in argument order; with no nodes the row
 * stays empty. The spacing is fixed at creation, while the baseline can change and starts at zero.
 */
package unnamed;

/** Nodes side by side with a spacing, lined up on a baseline. */
public class Row extends Panel {
    private final int spacing;
    private float baseline;

    /**
     * Private, so rows are made only through of.
     */
    private Row(int spacing) {
        this.spacing = spacing;
    }

    public static Row of(int spacing, Widget... nodes) {
        Row row = new Row(spacing);
        for (Widget node : nodes) {
            row.add(node);
        }
        return row;
    }

    public int getSpacing() {
        return spacing;
    }

    public float getBaseline() {
        return baseline;
    }

    /** The baseline as a fraction of the row's height. */
    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }
}
