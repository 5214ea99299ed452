/*
 * Describes the zone type as a shared static instance that owns five member descriptors: a name
 * and four int parameters, numbered 1 to 5 in declaration order. Each descriptor is built in a
 * field initializer with this type as its owner. Callers reach the descriptors through the
 * accessor methods, and resolve hands a zone handle back as its typed view.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/**
 * Descriptor of the zones: the name and the four values, each held as a byte in 0..127. No file gives
 * the type's id or its members' ids: they are numbered here.
 */
public class ZoneType extends HostType implements BackendType, OwnerType, ScopeType, LayerType,
        RootType, GroupType, MutableType {
    public static final ZoneType instance = new ZoneType();

    private final MemberDescriptor nameParam = new MemberDescriptor("name", 1, this);
    /**
     * The four int parameters share the trailing arguments 0, 0 and 127. Only the fourth argument
     * differs between them: 36, 36, 0 and 127.
     */
    private final IntParameter primaryParam = new IntParameter("primary_value", 2, this, 36, 0, 0, 127);
    private final IntParameter secondaryParam = new IntParameter("secondary_value", 3, this, 36, 0, 0, 127);
    private final IntParameter minParam = new IntParameter("min_value", 4, this, 0, 0, 0, 127);
    private final IntParameter maxParam = new IntParameter("max_value", 5, this, 127, 0, 0, 127);

    /** The zone as its typed view. */
    public ObjectHandle resolve(ObjectHandle zone) {
        // Returns the same handle with no conversion or check, so a null argument comes back as
        // null.
        return zone;
    }

    public MemberDescriptor nameParam() {
        return nameParam;
    }

    public IntParameter primaryParam() {
        return primaryParam;
    }

    public IntParameter secondaryParam() {
        return secondaryParam;
    }

    public IntParameter minParam() {
        return minParam;
    }

    public IntParameter maxParam() {
        return maxParam;
    }
}
