/*
 * The four directions a swipe can take, as enum constants.
 */
package unnamed;

/** The direction of a swipe. */
public enum SwipeDirection {
    UP, DOWN, LEFT, RIGHT
}
