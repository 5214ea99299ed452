package unnamed;

/** The backend a node reaches pitch bend through. */
public interface PitchBendBase {
}
