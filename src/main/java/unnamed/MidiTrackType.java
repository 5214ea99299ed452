/*
 * Singleton HandleType for MIDI tracks, registered under "midi_track", whose instance class is
 * MidiTrack.
 */
package unnamed;

/** The type descriptor of MIDI tracks; copy hands a track out as itself. */
public final class MidiTrackType extends HandleType
        implements DocumentNodeType, NodeObjectType, ElementObjectType {
    public static final MidiTrackType INSTANCE = new MidiTrackType();

    private MidiTrackType() {
        super("midi_track", 0x1f5);
    }

    /**
     * No duplicate is made, so any change made through the result also shows through the argument.
     */
    public MidiTrack copy(MidiTrack track) {
        return track;
    }

    @Override
    public Class getInstanceClass() {
        return MidiTrack.class;
    }
}
