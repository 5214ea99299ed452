package unnamed;

/** The owner of a property object. */
public interface ObjectOwner {
}
