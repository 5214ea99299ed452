/*
 * Adds no state; the owner and key go unchanged to PropertyRef, which compares them.
 */
package com.drarovan.ramona.core;

/** The binding property of a node that expressions read it through: (owner, key). */
public class RamonaBinding extends PropertyRef {
    public RamonaBinding(Object owner, Object key) {
        super(owner, key);
    }
}
