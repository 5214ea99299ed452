package unnamed;

/** A descriptor singleton handed out as the descriptor source of a parameter. */
public interface DescriptorSource {
}
