/*
 * Creates its device preferences eagerly and registers them with hold under the key devices; the
 * getter returns that same instance.
 */
package unnamed;

/** The preferences of the browser. */
public class BrowserPreferences extends ModelObject {
    private final DeviceBrowserPreferences deviceBrowserPreferences = new DeviceBrowserPreferences();

    public BrowserPreferences() {
        hold("devices", deviceBrowserPreferences);
    }

    public DeviceBrowserPreferences getDeviceBrowserPreferences() {
        return deviceBrowserPreferences;
    }
}
