/*
 * Passes the owner and key to PropertyRef unchanged; equality ignores this subclass.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key) of the context an object stands in. */
public class ContextReference extends PropertyRef {
    public ContextReference(Object owner, Object key) {
        super(owner, key);
    }
}
