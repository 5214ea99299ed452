/*
 * One shared descriptor, named "track" with id 0, holding the single member descriptor that every
 * track returns from getDescriptor.
 */
package unnamed;

/** Descriptor of the tracks as slot-bound objects: their slot-or-scene reference. No file gives its ids. */
public class TrackType extends ObjectType implements Owner {
    public static final TrackType INSTANCE = new TrackType();

    /**
     * Member id 1, owned by this type.
     */
    private final MemberDescriptor slotOrScene = new MemberDescriptor("slot_or_scene", 1, this);

    protected TrackType() {
        super("track", 0);
    }

    @Override
    public MemberDescriptor getDescriptor() {
        return slotOrScene;
    }
}
