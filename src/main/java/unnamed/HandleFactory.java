package unnamed;

/** A descriptor handed out as the factory of object handles. */
public interface HandleFactory {
}
