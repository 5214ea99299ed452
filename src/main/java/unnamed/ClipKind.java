package unnamed;

/**
 * Names what a clip is. TYPE is the type of a reference to a clip.
 */
public final class ClipKind {

    public static final ObjectType TYPE = new ObjectType("clip", 0);

    private ClipKind() {
    }
}
