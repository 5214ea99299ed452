/*
 * Maps names to style classes in a HashMap.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The style classes of the controls by name. */
public class StyleRegistry {
    private final Map<String, StyleClass> classes = new HashMap<>();

    public void register(StyleClass styleClass) {
        // Registering a class whose name is already present replaces the earlier class.
        classes.put(styleClass.name(), styleClass);
    }

    /** The style class of that name, or null. */
    public Object lookup(String name) {
        // Returns Object, so callers must cast to StyleClass.
        return classes.get(name);
    }
}
