package unnamed;

/** A descriptor singleton handed out as the descriptor backend of a parameter. */
public interface DescriptorBackend {
}
