/*
 * Pairs a search session with a file path, both fixed at construction; getName returns just the
 * path's last element as text.
 */
package unnamed;

import java.nio.file.Path;

/** One result of a browser search session: a file and its name. */
public class e1I {
    private final NdQ session;
    private final Path file;

    public e1I(NdQ session, Path file) {
        this.session = session;
        this.file = file;
    }

    public NdQ getSession() {
        return session;
    }

    public String getName() {
        return file.getFileName().toString();
    }
}
