/*
 * Adds no state; equal to any ref with the same owner and key.
 */
package com.drarovan.ramona.core;

/** A property ref of an object value: (owner, key). */
public class ObjectParamRef extends PropertyRef {
    public ObjectParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
