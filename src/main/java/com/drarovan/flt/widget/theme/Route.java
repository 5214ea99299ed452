package com.drarovan.flt.widget.theme;

/** The program's device link: the concrete AbstractDeviceLink that its getRoute() casts to. */
public class Route extends AbstractDeviceLink {
}
