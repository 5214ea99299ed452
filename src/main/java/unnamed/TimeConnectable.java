package unnamed;

/** What the time-link property of a device link takes. */
public interface TimeConnectable {
}
