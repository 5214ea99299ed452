/*
 * An abstract ChangeContext with no members of its own, so only subclasses can be instantiated.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ChangeContext;

/** A device of the document model: the object a DeviceClass creates and reads and writes by field id. */
public abstract class DeviceObject extends ChangeContext {
    protected DeviceObject() {
    }
}
