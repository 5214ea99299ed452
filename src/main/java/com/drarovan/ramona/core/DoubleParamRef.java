/*
 * Adds no state; equal to any ref with the same owner and key.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class DoubleParamRef extends PropertyRef {
    public DoubleParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
