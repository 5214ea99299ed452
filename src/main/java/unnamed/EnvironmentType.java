package unnamed;

/** The environment view of a descriptor. */
public interface EnvironmentType {
}
