package unnamed;

/** The backend a node reaches the clip grid through. */
public interface ClipGridBase {
}
