/*
 * Adds no state; a ref with the same owner and key is equal.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class EnumPropertyRef extends PropertyRef {
    public EnumPropertyRef(Object owner, Object key) {
        super(owner, key);
    }
}
