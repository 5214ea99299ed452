/*
 * Forwards both arguments unchanged to PropertyRef, which compares by owner and key.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class DoubleParameterValue extends PropertyRef {
    public DoubleParameterValue(Object owner, Object key) {
        super(owner, key);
    }
}
