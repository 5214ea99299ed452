package unnamed;

/** What a slot property of a theme widget takes. */
public interface ThemeValue {
}
