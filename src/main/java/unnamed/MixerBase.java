package unnamed;

/** The mixer that a node belongs to. */
public interface MixerBase {
}
