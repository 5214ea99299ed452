/*
 * Declares one accessor, which returns the object's DisplayNameSource.
 */
package com.drarovan.flt.document.core.iface;

import unnamed.DisplayNameSource;

/** An object with display settings. */
public interface HasDisplaySettings {
    DisplayNameSource getDisplaySettings();
}
