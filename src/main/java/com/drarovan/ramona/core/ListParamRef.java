/*
 * Adds no state; equality depends on owner and key only.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class ListParamRef extends PropertyRef {
    public ListParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
