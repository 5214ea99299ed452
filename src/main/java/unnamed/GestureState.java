/*
 * Three states declared in order STARTED, ACTIVE, FINISHED, with ordinals 0, 1 and 2.
 */
package unnamed;

/** The state of a touch gesture that an icon shows. */
public enum GestureState {
    STARTED, ACTIVE, FINISHED
}
