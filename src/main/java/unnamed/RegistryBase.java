package unnamed;

/** A registry of the members of one kind of object. */
public interface RegistryBase {
}
