/*
 * BounceTask calls markBounced with a null receiver after a successful run.
 */
package unnamed;

/** The result of a bounce: its clip, the receiver attached to take it, and whether it was bounced. */
public interface BounceResult {
    ResultClip getClip();

    void attach(ClipReceiver receiver);

    void markBounced(ClipReceiver receiver);
}
