package unnamed;

/** What the level property of a theme widget takes. */
public interface ThemeLevelValue {
}
