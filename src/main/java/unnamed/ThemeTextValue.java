package unnamed;

/** What the text property of a theme widget takes. */
public interface ThemeTextValue {
}
