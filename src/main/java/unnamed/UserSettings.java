/*
 * Keeps settings in a name-keyed map in insertion order. Each add method creates a setting on the
 * first call for a name and hands back the stored one on every later call, ignoring the later
 * default.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The user's stored settings by name, held with the preferences. */
public class UserSettings extends ModelObject {
    private final Map<String, Object> settings = new LinkedHashMap<>();

    /** The boolean setting of that name, made with the default when it is not there yet. */
    public BooleanParameter addBoolean(String name, boolean defaultValue) {
        // A name that already holds an IntegerParameter makes this cast throw ClassCastException;
        // the same happens the other way round in addInteger.
        return (BooleanParameter) settings.computeIfAbsent(name, key -> new BooleanParameter(this, key, defaultValue));
    }

    /** The integer setting of that name, made with the default when it is not there yet. */
    public IntegerParameter addInteger(String name, int defaultValue) {
        return (IntegerParameter) settings.computeIfAbsent(name, key -> new IntegerParameter(this, key, defaultValue));
    }

    /** The setting of that name, a BooleanParameter or an IntegerParameter, or null. */
    public Object find(String name) {
        return settings.get(name);
    }
}
