/*
 * The owner and key never change after construction, so a ref can safely serve as a hash key.
 */
package com.drarovan.ramona.core;

import java.util.Objects;

/** A property of one object: the (owner, key) pair that listeners and the undo history are told. */
public class PropertyRef {
    private final Object owner;
    private final Object key;

    public PropertyRef(Object owner, Object key) {
        this.owner = owner;
        this.key = key;
    }

    public Object getOwner() {
        return owner;
    }

    public Object getKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        // The owner is compared by identity and the key by value, and the subclass is ignored:
        // CurveEvent(a, k) equals NodeRef(a, k).
        return other instanceof PropertyRef ref && ref.owner == owner && Objects.equals(ref.key, key);
    }

    @Override
    public int hashCode() {
        // Uses the identity hash of the owner, to match the == test in equals.
        return System.identityHashCode(owner) * 31 + Objects.hashCode(key);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + owner + ", " + key + ")";
    }
}
