package unnamed;

/** A widget handed out as a view of the browser. */
public interface BrowserWidget {
}
