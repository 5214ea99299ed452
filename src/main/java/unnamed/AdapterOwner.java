package unnamed;

/** The host of a value adapter. */
public interface AdapterOwner {
}
