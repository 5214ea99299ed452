package com.drarovan.flt.widget.theme;

/** The program's mixer binding: the concrete AbstractMixerBinding that its getCore() casts to. */
public class MixerBinding extends AbstractMixerBinding {
}
