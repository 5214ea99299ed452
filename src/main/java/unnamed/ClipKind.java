/*
 * Holds two constants: an ObjectType built with the name clip and id 0, and the single ClipKind
 * instance.
 */
package unnamed;

/**
 * Names what a clip is. TYPE is the type of a reference to a clip; AUDIO_CLIP is the kind of an audio clip.
 */
public final class ClipKind {

    public static final ObjectType TYPE = new ObjectType("clip", 0);

    /** The kind of a clip of recorded or rendered audio. */
    public static final ClipKind AUDIO_CLIP = new ClipKind();

    /**
     * The constructor is private, so AUDIO_CLIP stays the only ClipKind.
     */
    private ClipKind() {
    }
}
