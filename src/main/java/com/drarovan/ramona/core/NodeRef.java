/*
 * Forwards both arguments unchanged; PropertyRef compares them, ignoring the subclass.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class NodeRef extends PropertyRef {
    public NodeRef(Object owner, Object key) {
        super(owner, key);
    }
}
