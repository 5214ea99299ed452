/*
 * Keeps control factories keyed by type id and gives each the shared ControlContext when it is
 * registered. It turns widget descriptions into nodes, and lists of them into panels, by
 * dispatching on each description's type id.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The control factories of the device panels by type id, and the panels they build. */
public class ControlFactories {
    private final Map<Integer, ControlFactory> factories = new HashMap<>();
    private final ControlContext context;

    public ControlFactories(ControlContext context) {
        this.context = context;
    }

    public void register(ControlFactory factory) {
        factory.setContext(context);
        // A second factory with the same type id replaces the first in the map; the replaced
        // factory keeps the context it was given.
        factories.put(factory.getTypeId(), factory);
    }

    public ControlFactory find(int typeId) {
        // Returns null when no factory has the id, whereas build throws in that case.
        return factories.get(typeId);
    }

    /** The control of a description, built by the factory of its type; an unknown type is refused. */
    public BaseNode build(WidgetDescriptor descriptor, LayoutContext layout) {
        ControlFactory factory = factories.get(descriptor.getTypeId());
        if (factory == null) {
            throw new IllegalArgumentException("no control factory for type " + descriptor.getTypeId());
        }
        return factory.build(descriptor, layout);
    }

    /** A panel of the controls of the descriptions, in order. */
    public Panel buildPanel(List<? extends WidgetDescriptor> descriptors, LayoutContext layout) {
        Panel panel = Panel.create();
        for (WidgetDescriptor descriptor : descriptors) {
            // Each built node is cast to Widget. A factory that returns some other BaseNode causes
            // a ClassCastException here, and the panel is left holding only the controls added
            // before it.
            panel.add((Widget) build(descriptor, layout));
        }
        return panel;
    }
}
