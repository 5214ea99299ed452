package unnamed;

/**
 * A track of the document: its name, its pan from -1 to 1 (a change is recorded in the document and
 * told to the pan's listeners) and its timeline.
 */
public class Track extends ModelObject {
    private final String name;
    private final ValueModel pan = new ValueModel(this, "pan", 0.0);
    private final Timeline timeline = new Timeline();

    public Track(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getPan() {
        return (Double) pan.getValue();
    }

    /** Sets the pan, kept between -1 and 1. */
    public void setPan(double value) {
        pan.setValue(Math.max(-1.0, Math.min(1.0, value)));
    }

    public void resetPan() {
        setPan(0.0);
    }

    public ValueModel panValue() {
        return pan;
    }

    public Timeline getTimeline() {
        return timeline;
    }
}
