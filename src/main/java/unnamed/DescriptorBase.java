package unnamed;

/** A descriptor singleton handed out as the descriptor base of a parameter. */
public interface DescriptorBase {
}
