/*
 * Marks the ref as an Event; equality still depends only on owner and key.
 */
package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class ParentEvent extends PropertyRef implements Event {
    public ParentEvent(Object owner, Object key) {
        super(owner, key);
    }
}
