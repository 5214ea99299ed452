package unnamed;

/** A descriptor handed out as the factory of change contexts. */
public interface ContextFactory {
}
