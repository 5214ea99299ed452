/*
 * The callback that ValueModel.addListener takes, usually written as a lambda.
 */
package unnamed;

/** Told of each change; the event is a ChangeEvent for a value change. */
public interface ValueListener {
    void eventOccurred(Object event);
}
