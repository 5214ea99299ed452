package unnamed;

/** The owner view of a descriptor. */
public interface OwnerType {
}
