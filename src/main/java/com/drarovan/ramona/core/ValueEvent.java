package com.drarovan.ramona.core;

/** A property ref: (owner, key). */
public class ValueEvent extends PropertyRef {
    public ValueEvent(Object owner, Object key) {
        super(owner, key);
    }
}
