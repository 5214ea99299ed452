package unnamed;

/** The provider view of a descriptor. */
public interface ProviderType {
}
