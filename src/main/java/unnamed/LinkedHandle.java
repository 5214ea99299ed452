package unnamed;

/** A parameter handed out as a handle that can be linked to a modulation source. */
public interface LinkedHandle {
}
