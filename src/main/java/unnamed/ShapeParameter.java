/*
 * Passes the name, id and owner to MemberDescriptor and keeps the shapes, the default and the
 * flags as final fields set at construction.
 */
package unnamed;

/** A curve shape member: the shapes it takes, its default and its flags. */
public class ShapeParameter extends MemberDescriptor {
    private final CurveShapes shapes;
    private final CurveShape defaultValue;
    private final int flags;

    public ShapeParameter(String name, int id, ObjectType owner, CurveShapes shapes, CurveShape defaultValue, int flags) {
        super(name, id, owner);
        this.shapes = shapes;
        this.defaultValue = defaultValue;
        this.flags = flags;
    }

    public CurveShape getDefaultValue() {
        return defaultValue;
    }
}
