package unnamed;

/** What a color property of a theme widget takes. */
public interface ThemeObject {
}
