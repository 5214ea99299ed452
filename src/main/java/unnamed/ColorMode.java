package unnamed;

/** Where a button takes its colours from: the theme, or the control's own colour. */
public enum ColorMode {
    DEFAULT, CUSTOM
}
