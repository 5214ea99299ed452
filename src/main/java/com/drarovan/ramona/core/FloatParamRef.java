/*
 * Forwards both arguments unchanged; PropertyRef does all comparing and hashing.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class FloatParamRef extends PropertyRef {
    public FloatParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
