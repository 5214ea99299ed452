/*
 * Adds no state of its own; PropertyRef supplies equality and hashing.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class CurveEvent extends PropertyRef {
    public CurveEvent(Object owner, Object key) {
        super(owner, key);
    }
}
