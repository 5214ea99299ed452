package com.drarovan.flt.widget.theme;

/** The program's theme widget: the concrete AbstractThemeWidget that its handle() casts to. */
public class ThemeHandle extends AbstractThemeWidget {
}
