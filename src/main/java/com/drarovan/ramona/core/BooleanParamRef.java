/*
 * Adds nothing to PropertyRef: it forwards owner and key to the superclass constructor unchanged.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class BooleanParamRef extends PropertyRef {
    public BooleanParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
