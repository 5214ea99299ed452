package unnamed;

/** The source or target of a signal link between parameters. */
public interface Signal {
}
