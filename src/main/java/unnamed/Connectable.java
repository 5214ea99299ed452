package unnamed;

/** What a port property of a device link takes. */
public interface Connectable {
}
