/*
 * Adds no state; any ref with the same owner and key is equal.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class IdEvent extends PropertyRef {
    public IdEvent(Object owner, Object key) {
        super(owner, key);
    }
}
