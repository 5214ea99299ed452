package unnamed;

/** The host view of a node descriptor. */
public interface HostContext {
}
