/*
 * Exposes the breakpoint times and levels as two separate double arrays.
 */
package unnamed;

/** A curve drawn through breakpoints: the times and the levels at them. */
public interface Shape {
    double[] getTimes();

    double[] getLevels();
}
