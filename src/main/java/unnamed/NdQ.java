/*
 * Selection list whose items are the regular files of one folder, each wrapped as an e1I, with the
 * inherited selection moves and listener methods exposed under short names. The factory names the
 * list after the folder and fills it once, so later changes in the folder are not reflected.
 */
package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

/** A browser search session: the files of one folder as results, with a current result. */
public class NdQ extends SelectionList<e1I> {
    private final String name;

    public NdQ(String name) {
        this.name = name;
    }

    /** A session named after the folder, listing its regular files by name. */
    public static NdQ of(Path folder) {
        // getFileName returns null for a root path such as "/", so this line throws
        // NullPointerException there.
        NdQ session = new NdQ(folder.getFileName().toString());
        try (Stream<Path> files = Files.list(folder)) {
            // Subfolders are dropped, and the files are sorted by Path's natural order, so a.txt
            // comes before b.txt.
            List<e1I> results = files.filter(Files::isRegularFile).sorted()
                    .map(file -> new e1I(session, file)).toList();
            session.setItems(results);
        } catch (IOException e) {
            // I/O failures are rethrown unchecked, so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        return session;
    }

    public String getName() {
        return name;
    }

    /** The current result, or null. */
    public e1I sta() {
        return getCurrent();
    }

    /** Selects the next result. */
    public void Ma() {
        selectNext();
    }

    /** Selects the previous result. */
    public void DiB() {
        selectPrevious();
    }

    /** Selects the first result. */
    public void AnN() {
        selectFirst();
    }

    /** Selects the last result. */
    public void v1h() {
        selectLast();
    }

    /** Adds a listener of the current result. */
    public void tLg(GxH<LWi> listener) {
        addListener(listener);
    }

    /** Removes a listener of the current result. */
    public void nZV(GxH<LWi> listener) {
        removeListener(listener);
    }
}
