/*
 * Three positions along one axis: the start, the middle or the end.
 */
package unnamed;

/** Where a node sits in the space it is given. */
public enum Alignment {
    START, CENTER, END
}
