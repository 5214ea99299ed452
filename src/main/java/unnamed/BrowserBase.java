package unnamed;

/** The backend a node reaches the browser through. */
public interface BrowserBase {
}
