package unnamed;

/** An object that can be the source or target of a signal. */
public interface Signal {
}
