/*
 * The interface constant TRACK, implicitly public static final, is bound to
 * MidiTrackType.INSTANCE.
 */
package unnamed;

/** The object kind view of a node descriptor, and the kinds of object that a reference setting points to. */
public interface ObjectKind {
    ObjectType TRACK = MidiTrackType.INSTANCE;
}
