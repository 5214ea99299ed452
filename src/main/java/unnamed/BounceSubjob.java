/*
 * One render step of a bounce task. render makes sure the work folder exists, writes the source's
 * time range to a WAV named after the source, and records the output as a TrackCoordinate. The
 * coordinate stays null until a render completes.
 */
package unnamed;

import com.drarovan.base.io.FileNames;
import java.io.File;
import java.io.UncheckedIOException;
import java.io.IOException;

/**
 * The bounce of one source clip over a time range, in seconds: it renders the range through a
 * Bounce into a WAV file in its work folder, and then knows where the result lies on the track.
 */
public class BounceSubjob {
    /**
     * Converts seconds to frames: a range from 0.5 s to 2.0 s gives round(1.5 × 44100) = 66150
     * frames.
     */
    static final int FRAME_RATE = 44100;

    private final SourceClip source;
    private final double start;
    private final double end;
    private final File workDir;
    private TrackCoordinate trackCoordinate;

    public BounceSubjob(SourceClip source, double start, double end, File workDir) {
        this.source = source;
        this.start = start;
        this.end = end;
        this.workDir = workDir;
    }

    /** Renders the range into the work folder; throws UncheckedIOException when the file cannot be written. */
    void render() {
        // isDirectory is checked first, so an existing folder is not an error; a failed mkdirs
        // becomes the same UncheckedIOException that BounceTask catches.
        if (!workDir.isDirectory() && !workDir.mkdirs()) {
            throw new UncheckedIOException(new IOException("cannot create " + workDir));
        }
        // The file name is the source clip's name converted by the FileNames helper, with .wav
        // appended.
        File file = new File(workDir, FileNames.toSafeFileName(source.getName()) + ".wav");
        Bounce bounce = new Bounce();
        bounce.setOptions(new BounceOptions(file, (int) Math.round((end - start) * FRAME_RATE)));
        bounce.performBounce();
        // Set only after performBounce returns, so a failed render leaves it null.
        trackCoordinate = new TrackCoordinate(file, start, end);
    }

    public SourceClip getSource() {
        return source;
    }

    public File getWorkDir() {
        return workDir;
    }

    /** Where the rendered audio lies, or null before it was rendered. */
    public TrackCoordinate getTrackCoordinate() {
        return trackCoordinate;
    }
}
