package unnamed;

/** What a style property of a theme widget takes. */
public interface ThemeStyleValue {
}
