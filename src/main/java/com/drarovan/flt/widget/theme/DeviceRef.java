package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.DeviceConnectable;

/** A side of a device link, the device it connects: a model value that the link adopts. */
public class DeviceRef extends ChangeContext implements DeviceConnectable {
}
