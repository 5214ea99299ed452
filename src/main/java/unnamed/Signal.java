package unnamed;

/** What a control shows and sets. */
public interface Signal {
}
