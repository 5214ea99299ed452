/*
 * The one shared instance, warpMarker, is built with the name "warp_marker" and 0 as its id
 * argument, and the private constructor permits no other.
 */
package unnamed;

/** The type of a warp marker: a point that pins a beat position to a time in the sample. */
public final class WarpMarkerType extends ObjectType {
    public static final WarpMarkerType warpMarker = new WarpMarkerType();

    private WarpMarkerType() {
        super("warp_marker", 0);
    }
}
