package unnamed;

/** The object that contains envelopes. */
public interface EnvelopeContainer {
}
