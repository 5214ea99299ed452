package unnamed;

/** Root of the observer marker types. */
public interface ObserverBase {
}
