/*
 * Non-instantiable holder of one ObjectType constant, named bounce_options.
 */
package unnamed;

/**
 * Names what bounce options are. TYPE is the type of a reference to them.
 */
public final class BounceOptionsKind {

    public static final ObjectType TYPE = new ObjectType("bounce_options", 0);

    private BounceOptionsKind() {
    }
}
