package unnamed;

/** Base of the model objects that are handed out as a reference to their type's object. */
public abstract class TypeRef extends ModelObject {
}
