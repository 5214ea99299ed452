/*
 * Forwards both arguments unchanged; PropertyRef supplies equality and hashing.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class ParameterValue extends PropertyRef {
    public ParameterValue(Object owner, Object key) {
        super(owner, key);
    }
}
