/*
 * Keeps widget types by name in registration order and accepts a type only after everything it
 * depends on is registered. An unknown name makes find return null but makes createWidget throw.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The widget types of the running program by name; each is initialized when registered. */
public class WidgetTypeRegistry {
    private final Map<String, WidgetType> types = new LinkedHashMap<>();

    /**
     * Registers the type once: it declares its dependencies, which must be the root type or types
     * registered before it, and is initialized.
     */
    public void register(WidgetType type) {
        // A name that is already present makes this call do nothing, even for a different type
        // object, whose dependencies are then never declared.
        if (types.containsKey(type.getTypeName())) {
            return;
        }
        type.declareDependencies();
        for (ObjectType dependency : type.getDependencies()) {
            // The root ObjectType.INSTANCE is exempt; any other dependency must equal a type
            // already registered. On failure the type is neither initialized nor stored, but its
            // dependencies stay declared.
            if (dependency != ObjectType.INSTANCE && !types.containsValue(dependency)) {
                throw new IllegalStateException(type.getTypeName() + " depends on unregistered " + dependency.getTypeName());
            }
        }
        type.initialize();
        types.put(type.getTypeName(), type);
    }

    public WidgetType find(String name) {
        return types.get(name);
    }

    /** A new widget of the named type; an unknown name is refused. */
    public PanelWidget createWidget(String name) {
        WidgetType type = types.get(name);
        if (type == null) {
            throw new IllegalArgumentException("no widget type " + name);
        }
        return type.newWidget();
    }

    public Collection<WidgetType> getTypes() {
        // Returns a read-only live view that keeps registration order and shows later
        // registrations.
        return Collections.unmodifiableCollection(types.values());
    }
}
