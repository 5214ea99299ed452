/*
 * Forwards both arguments to PropertyRef; equality depends on owner and key only.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class EnumParamRef extends PropertyRef {
    public EnumParamRef(Object owner, Object key) {
        super(owner, key);
    }
}
