package unnamed;

/** What the mixer property of a device link takes. */
public interface MixerConnectable {
}
