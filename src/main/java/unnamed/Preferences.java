package unnamed;

/** The stored preferences of the program, held under the document. */
public class Preferences extends ModelObject {
    private final BrowserPreferences browserPreferences = new BrowserPreferences();

    public Preferences() {
        browserPreferences.setOwnerContext("browser", this);
        adoptChild(browserPreferences);
    }

    public BrowserPreferences getBrowserPreferences() {
        return browserPreferences;
    }
}
