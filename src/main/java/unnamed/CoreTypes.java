/*
 * Builds the module named core and registers ObjectType.INSTANCE as its only atom.
 */
package unnamed;

/** The base module of every registry: it holds the root object type, which the other types extend. */
public class CoreTypes extends AtomModule {
    CoreTypes() {
        super("core");
        registerAtom(ObjectType.INSTANCE);
    }

    public ObjectType getObjectType() {
        return ObjectType.INSTANCE;
    }
}
