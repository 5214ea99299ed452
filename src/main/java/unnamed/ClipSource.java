/*
 * One abstract getter; implementations decide which SourceClip to return.
 */
package unnamed;

/** A source of a clip to bounce. */
public interface ClipSource {
    SourceClip getSourceClip();
}
