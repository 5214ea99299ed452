package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.ParamSet;

/** The parameter set of a device link: a model value that the link may adopt. */
public class LinkParams extends ChangeContext implements ParamSet {
}
