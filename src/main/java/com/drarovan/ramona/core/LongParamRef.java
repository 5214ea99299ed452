/*
 * Forwards both arguments to PropertyRef; the subclass plays no part in equality.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class LongParamRef extends PropertyRef {
    public LongParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
