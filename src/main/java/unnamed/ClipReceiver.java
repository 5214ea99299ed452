/*
 * Three abstract operations; implementations decide activity, routing and delivery of a
 * ResultClip.
 */
package unnamed;

/** Takes the clip of a bounce while active; it names the receiver that takes a given clip, or none. */
public interface ClipReceiver {
    boolean isActive();

    ClipReceiver receiverFor(ResultClip clip);

    void receive(ResultClip clip);
}
