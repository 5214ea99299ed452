package unnamed;

/** What the gain-link property of a device link takes. */
public interface GainConnectable {
}
