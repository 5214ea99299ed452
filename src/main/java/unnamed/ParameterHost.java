/*
 * Defines a single object type named "parameter_node" that owns the descriptors for its node
 * properties and its two target references, plus three event dispatchers. Callers reach all of
 * them through the accessors instead of building their own keys. Each key is created with this
 * type as its owner and a number unique within it: the type itself is 1, and the keys run from 2
 * to 9.
 */
package unnamed;

/**
 * The type of the parameter nodes: the keys of their properties, the two target keys (the primary
 * target is owned, the secondary one only referred to) and the three event types, whose listeners
 * hear the events of every node.
 */
public final class ParameterHost extends ObjectType implements NodeClass, ObjectClass, ElementClass, ValueClass {
    /**
     * Created once when the class loads. The private constructor keeps it the only instance, so
     * every user shares the same keys and dispatchers.
     */
    public static final ParameterHost INSTANCE = new ParameterHost();

    /**
     * The numbers 2 to 7 follow the type's own 1, and numbers must stay distinct, so a new key
     * takes the next free number, 10.
     */
    private final PropertyKey nameKey = new PropertyKey("name", 2, this);
    private final PropertyKey enabledKey = new PropertyKey("enabled", 3, this);
    private final PropertyKey valueKey = new PropertyKey("value", 4, this);
    private final PropertyKey selectedKey = new PropertyKey("selected", 5, this);
    private final PropertyKey indexKey = new PropertyKey("index", 6, this);
    private final PropertyKey visibleKey = new PropertyKey("visible", 7, this);
    /**
     * The primary target uses Strength.STRONG while the secondary one below uses Strength.WEAK.
     * Apart from that and the name and number, both are built with the same arguments.
     */
    private final TimelineParameter primaryTargetKey =
            new TimelineParameter("primary_target", 8, this, ObjectType.INSTANCE, Strength.STRONG, null, false, 0);
    private final TimelineParameter secondaryTargetKey =
            new TimelineParameter("secondary_target", 9, this, ObjectType.INSTANCE, Strength.WEAK, null, false, 0);
    /**
     * The dispatchers are final and created with the instance, so a dispatcher returned by an
     * accessor is the same object on every call.
     */
    private final EventDispatcher textEvents = new EventDispatcher();
    private final EventDispatcher enabledEvents = new EventDispatcher();
    private final EventDispatcher selectedEvents = new EventDispatcher();

    private ParameterHost() {
        super("parameter_node", 1);
    }

    public PropertyKey nameProperty() {
        return nameKey;
    }

    public PropertyKey enabledProperty() {
        return enabledKey;
    }

    public PropertyKey valueProperty() {
        return valueKey;
    }

    public PropertyKey selectedProperty() {
        return selectedKey;
    }

    public PropertyKey indexProperty() {
        return indexKey;
    }

    public PropertyKey visibleProperty() {
        return visibleKey;
    }

    public TimelineParameter primaryTargetProperty() {
        return primaryTargetKey;
    }

    public TimelineParameter secondaryTargetProperty() {
        return secondaryTargetKey;
    }

    public EventDispatcher textEventType() {
        return textEvents;
    }

    public EventDispatcher enabledEventType() {
        return enabledEvents;
    }

    public EventDispatcher selectedEventType() {
        return selectedEvents;
    }
}
