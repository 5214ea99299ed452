/*
 * Adds to AbstractHandle a fixed length and envelope. The gain is not a field of its own: create
 * stores it as the handle's position.
 */
package unnamed;

/** A fade event on a clip: its position is the gain it fades to, over its length, along its envelope. */
public class FadeEvent extends AbstractHandle {
    private final double length;
    private final FadeEnvelope envelope;

    private FadeEvent(double length, FadeEnvelope envelope) {
        this.length = length;
        this.envelope = envelope;
    }

    /**
     * Sets position after construction, so create(0.5, 2.0, env) yields getLength 2.0 with
     * position 0.5. Constructing without create would leave the position unset by this class.
     */
    public static FadeEvent create(double gain, double length, FadeEnvelope envelope) {
        FadeEvent event = new FadeEvent(length, envelope);
        event.setPosition(gain);
        return event;
    }

    public double getLength() {
        return length;
    }

    public FadeEnvelope getEnvelope() {
        return envelope;
    }
}
