/*
 * Built either from an explicit owner and key, or from the owner alone with a null key; the latter
 * equals only refs whose key is also null.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class ValueEvent extends PropertyRef {
    public ValueEvent(Object owner, Object key) {
        super(owner, key);
    }

    /** The value event of a node, as the node's value channel sends it: the node, under no key. */
    public ValueEvent(Object owner) {
        super(owner, null);
    }
}
