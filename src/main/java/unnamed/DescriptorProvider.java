package unnamed;

/** A descriptor singleton handed out as the descriptor provider of a parameter. */
public interface DescriptorProvider {
}
