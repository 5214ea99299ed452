package unnamed;

/** The kinds of object that a reference setting points to. */
public final class ObjectKind {
    public static final ObjectType TRACK = MidiTrackType.INSTANCE;

    private ObjectKind() {
    }
}
