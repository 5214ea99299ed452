/*
 * An immutable record of an audio file and a start and end time.
 */
package unnamed;

import java.io.File;

/** Where audio lies on a track: its file and the time range, in seconds, it covers. */
public class TrackCoordinate {
    private final File file;
    private final double start;
    private final double end;

    /**
     * Stores the values as given; no check orders start before end, and the file is not checked to
     * exist.
     */
    public TrackCoordinate(File file, double start, double end) {
        this.file = file;
        this.start = start;
        this.end = end;
    }

    public File getFile() {
        return file;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }
}
