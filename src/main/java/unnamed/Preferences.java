/*
 * Creates its two children once at construction and passes each to hold under a fixed name,
 * browser or settings; the getters return those same objects.
 */
package unnamed;

/** The stored preferences of the program, held under the document. */
public class Preferences extends ModelObject {
    private final BrowserPreferences browserPreferences = new BrowserPreferences();
    private final UserSettings userSettings = new UserSettings();

    public Preferences() {
        hold("browser", browserPreferences);
        hold("settings", userSettings);
    }

    public UserSettings getUserSettings() {
        return userSettings;
    }

    public BrowserPreferences getBrowserPreferences() {
        return browserPreferences;
    }
}
