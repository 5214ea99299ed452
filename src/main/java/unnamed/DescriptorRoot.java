package unnamed;

/** A descriptor singleton handed out as the descriptor root of a parameter. */
public interface DescriptorRoot {
}
