package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ChangeContext;
import unnamed.ValueTarget2;

/** A value that a theme, widget, link or binding property targets and may adopt. */
public class ThemeTarget extends ChangeContext implements ValueTarget2 {
}
