package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.Connectable;

/** A port of a device link: a model value that the link adopts. */
public class Port extends ChangeContext implements Connectable {
}
