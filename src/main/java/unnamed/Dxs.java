/*
 * Builds a selection list of NdQ sessions from the subfolders of a root path, sorted by path. It
 * exposes the inherited current item, index, size, selection and listener calls under short names.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/** The browser's search sessions, one per folder, with a current session. */
public class Dxs extends SelectionList<NdQ> {

    /** One session per subfolder of the root, by name; none when the root is missing. */
    public static Dxs of(Path root) {
        Dxs browser = new Dxs();
        // If the root is missing or is a plain file, no listing is tried and the browser stays
        // empty.
        if (Files.isDirectory(root)) {
            // try-with-resources closes the directory stream that Files.list opens.
            try (Stream<Path> folders = Files.list(root)) {
                // Plain files in the root are dropped by the filter. Paths sort by name, so
                // folders "a" and "b" become sessions 0 and 1.
                List<NdQ> sessions = folders.filter(Files::isDirectory).sorted().map(NdQ::of).toList();
                browser.setItems(sessions);
            } catch (IOException e) {
                // An I/O failure while listing is rethrown unchecked, so of declares no checked
                // exception.
                throw new UncheckedIOException(e);
            }
        }
        return browser;
    }

    /** The current session, or null. */
    public NdQ XBl() {
        return getCurrent();
    }

    /** The index of the current session. */
    public int fMA() {
        return getIndex();
    }

    /** The number of sessions. */
    public int fYw() {
        return size();
    }

    /** Selects the session at the index. */
    public void OEu(int index) {
        // Forwards to the inherited select; this class does no range check of its own.
        select(index);
    }

    /** The index of the session, or -1. */
    public int OEu(NdQ session) {
        return indexOf(session);
    }

    /**
     * These two forward to the inherited addListener and removeListener.
     */
    public void tLg(GxH<LWi> listener) {
        addListener(listener);
    }

    public void nZV(GxH<LWi> listener) {
        removeListener(listener);
    }
}
