/*
 * Mutable pair of a position and a value, made through create; neither setter checks a range, so
 * NaN and infinities are stored as given.
 */
package unnamed;

/**
 * A point event of a timeline: a position and the value there. A warp marker is one: it pins a beat
 * position to a time in the sample. As a source of parameter events it drives an envelope.
 */
public class ParameterEventRef implements ParameterEventSource {
    private double position;
    private double value;

    /**
     * Private, so create is the only way to make one.
     */
    private ParameterEventRef(double position, double value) {
        this.position = position;
        this.value = value;
    }

    public static ParameterEventRef create(double position, double value) {
        return new ParameterEventRef(position, value);
    }

    public double getPosition() {
        return position;
    }

    public double getValue() {
        return value;
    }

    public void setPosition(double position) {
        this.position = position;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
