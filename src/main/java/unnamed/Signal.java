package unnamed;

/** The source or target of a signal. */
public interface Signal {
}
