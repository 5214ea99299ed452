/*
 * An enum with one constant for each of the two axes and no state.
 */
package com.drarovan.base.geom;

/** The direction along which a view lays out or scrolls. */
public enum Orientation {
    HORIZONTAL, VERTICAL
}
