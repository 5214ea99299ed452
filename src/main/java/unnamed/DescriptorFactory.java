package unnamed;

/** A descriptor singleton handed out as the descriptor factory of a parameter. */
public interface DescriptorFactory {
}
