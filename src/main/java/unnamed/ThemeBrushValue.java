package unnamed;

/** What the brush property of a theme widget takes. */
public interface ThemeBrushValue {
}
