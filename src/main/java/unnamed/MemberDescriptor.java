/*
 * Describes a member of a type by its name, its id and its owning ObjectType, with a changeable
 * map of boolean attributes.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A member that a type declares: its name, its id, the type that owns it and its attributes. */
public class MemberDescriptor {
    private final String name;
    private final int id;
    private final ObjectType owner;
    private final Map<String, Boolean> attributes = new HashMap<>();

    public MemberDescriptor(String name, int id, ObjectType owner) {
        this.name = name;
        this.id = id;
        this.owner = owner;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public ObjectType getOwner() {
        return owner;
    }

    public void setAttribute(String attribute, Boolean value) {
        attributes.put(attribute, value);
    }

    /**
     * Works exactly like setAttribute: properties and attributes share one map, and setting a name
     * again replaces its earlier value.
     */
    public void setProperty(String attribute, Boolean value) {
        setAttribute(attribute, value);
    }
}
