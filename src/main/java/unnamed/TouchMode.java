/*
 * A fixed set of gesture modes; the gesture handler compares modes by identity, which enum
 * constants satisfy.
 */
package unnamed;

/** The mode a swipe puts a touch gesture in. */
public enum TouchMode {
    SCROLL, DRAG, CONTEXT_MENU
}
