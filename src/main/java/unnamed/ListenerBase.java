package unnamed;

/** Root of the listener marker types. */
public interface ListenerBase {
}
