/*
 * A final ObjectType subclass whose shared instance sits in the constant OEu.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.ObjectType;

/** A float_core component; no file names its content, so it holds only the passes of ObjectType. */
public final class uZA extends ObjectType {
    public static final uZA OEu = new uZA();
}
