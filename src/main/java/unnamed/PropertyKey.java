/*
 * Adds no state to MemberDescriptor; the constructor passes name, id and owner through.
 */
package unnamed;

/** The key of a property of a model object, declared by its type descriptor. */
public class PropertyKey extends MemberDescriptor {
    public PropertyKey(String name, int id, ObjectType owner) {
        super(name, id, owner);
    }
}
