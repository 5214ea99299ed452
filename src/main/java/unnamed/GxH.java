/*
 * Single-method callback whose type parameter T fixes the event it receives.
 */
package unnamed;

/** A listener of one kind of model event. */
public interface GxH<T> {
    void eventOccurred(T event);
}
