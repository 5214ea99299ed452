/*
 * Adds no state; the key is whatever object the caller passes.
 */
package com.drarovan.ramona.core;

/** A recorded call: (owner, method descriptor). */
public class MethodCallRef extends PropertyRef {
    public MethodCallRef(Object owner, Object key) {
        super(owner, key);
    }
}
