/*
 * Lets a TypeRef subclass send setting lookups to a UserSettings given after construction. Until
 * useSettings is called, or after it is called with null, lookups fall back to the inherited
 * findSetting.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;

/**
 * Base of the model objects whose values may be stored as user settings: it finds a setting by
 * name in the settings it was given.
 */
public abstract class ObjectBase extends TypeRef {
    private UserSettings settings;

    /** The settings this object's values are stored in. */
    public void useSettings(UserSettings settings) {
        this.settings = settings;
    }

    /** The setting of that name in the settings it was given, else the one it holds; or null. */
    @SuppressWarnings("unchecked")
    @Override
    public <T> T findSetting(String name) {
        // Once settings are set, super.findSetting is never consulted, even when find returns
        // null. The unchecked cast means a wrong T fails at the caller's assignment, not here.
        return settings == null ? super.findSetting(name) : (T) settings.find(name);
    }

    public boolean isReleased() {
        // Gives the same answer as isDisposed and checks nothing else.
        return isDisposed();
    }

    /** No invariants of its own; subclasses add theirs. */
    public void checkInvariants() throws InvariantFailedException {
    }
}
