/*
 * Singleton type "toggle_settings", numbered 0, that builds once the member descriptors of sixteen
 * boolean settings of a toggle node. It hands them out through accessors named after each setting
 * with the suffix Parameter. Each descriptor is numbered 1 to 16 in declaration order and names
 * this type as its owner.
 */
package unnamed;

/** The factory of the toggle nodes: the keys of their sixteen flags. */
public class ParameterFactory extends ObjectType implements ContextFactory, HandleFactory {
    /**
     * Shared instance; with the constructor private it is the only ParameterFactory.
     */
    public static final ParameterFactory INSTANCE = new ParameterFactory();

    /**
     * The numbers are written out by hand, 1 to 16 after the type's own 0; a new setting needs a
     * number not already used here to keep them distinct.
     */
    private final MemberDescriptor enabled = new MemberDescriptor("enabled", 1, this);
    private final MemberDescriptor visible = new MemberDescriptor("visible", 2, this);
    private final MemberDescriptor expanded = new MemberDescriptor("expanded", 3, this);
    private final MemberDescriptor armed = new MemberDescriptor("armed", 4, this);
    private final MemberDescriptor muted = new MemberDescriptor("muted", 5, this);
    private final MemberDescriptor soloed = new MemberDescriptor("soloed", 6, this);
    private final MemberDescriptor locked = new MemberDescriptor("locked", 7, this);
    private final MemberDescriptor pinned = new MemberDescriptor("pinned", 8, this);
    private final MemberDescriptor hidden = new MemberDescriptor("hidden", 9, this);
    private final MemberDescriptor active = new MemberDescriptor("active", 10, this);
    private final MemberDescriptor readOnly = new MemberDescriptor("read_only", 11, this);
    private final MemberDescriptor focused = new MemberDescriptor("focused", 12, this);
    private final MemberDescriptor bypassed = new MemberDescriptor("bypassed", 13, this);
    private final MemberDescriptor recording = new MemberDescriptor("recording", 14, this);
    private final MemberDescriptor linked = new MemberDescriptor("linked", 15, this);
    private final MemberDescriptor inverted = new MemberDescriptor("inverted", 16, this);

    private ParameterFactory() {
        super("toggle_settings", 0);
    }

    /** The node as its typed view: the node itself. */
    public ToggleNode toNode(ToggleNode node) {
        // Identity: returns its argument unchanged, null included.
        return node;
    }

    /**
     * Every accessor returns its final field, so repeated calls give the same descriptor object.
     */
    public MemberDescriptor enabledParameter() {
        return enabled;
    }

    public MemberDescriptor visibleParameter() {
        return visible;
    }

    public MemberDescriptor expandedParameter() {
        return expanded;
    }

    public MemberDescriptor armedParameter() {
        return armed;
    }

    public MemberDescriptor mutedParameter() {
        return muted;
    }

    public MemberDescriptor soloedParameter() {
        return soloed;
    }

    public MemberDescriptor lockedParameter() {
        return locked;
    }

    public MemberDescriptor pinnedParameter() {
        return pinned;
    }

    public MemberDescriptor hiddenParameter() {
        return hidden;
    }

    public MemberDescriptor activeParameter() {
        return active;
    }

    public MemberDescriptor readOnlyParameter() {
        return readOnly;
    }

    public MemberDescriptor focusedParameter() {
        return focused;
    }

    public MemberDescriptor bypassedParameter() {
        return bypassed;
    }

    public MemberDescriptor recordingParameter() {
        return recording;
    }

    public MemberDescriptor linkedParameter() {
        return linked;
    }

    public MemberDescriptor invertedParameter() {
        return inverted;
    }
}
