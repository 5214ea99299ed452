/*
 * Adds no state; PropertyRef's equality ignores which subclass this is.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class DoublePropertyRef extends PropertyRef {
    public DoublePropertyRef(Object owner, Object key) {
        super(owner, key);
    }
}
