/*
 * Keeps its breakpoints immutable: the constructor stores clones of both arrays, and each getter
 * returns a fresh clone, so neither the builder nor a reader can change the stored values.
 */
package unnamed;

/** The shape an envelope draws: level against time, from its breakpoints. */
public class EnvelopeShape implements Shape {
    private final double[] times;
    private final double[] levels;

    public EnvelopeShape(double[] times, double[] levels) {
        this.times = times.clone();
        this.levels = levels.clone();
    }

    @Override
    public double[] getTimes() {
        return times.clone();
    }

    @Override
    public double[] getLevels() {
        return levels.clone();
    }
}
