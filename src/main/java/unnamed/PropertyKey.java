package unnamed;

/** The key of a property that a parameter context declares. */
public class PropertyKey extends MemberDescriptor {
    public PropertyKey(String name, int id, ObjectType owner) {
        super(name, id, owner);
    }
}
