/*
 * Static pass-through to Strings.get; the private constructor prevents instances.
 */
package unnamed;

/** The program's texts by key: Strings.get under its other name. */
public final class Localization {
    private Localization() {
    }

    public static String get(String key) {
        return Strings.get(key);
    }
}
