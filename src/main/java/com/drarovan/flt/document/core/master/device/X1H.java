/*
 * A final ObjectType subclass whose shared instance sits in the constant OEu.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectType;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class X1H extends ObjectType {
    public static final X1H OEu = new X1H();
}
