package unnamed;

/** What a rectangle property of a theme widget takes. */
public interface ThemeRectValue {
}
