/*
 * Stores the load results in final fields and derives the duration instead of storing it; toString
 * leaves out the frame rate.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;

/** What loading an audio file found: its location, length in frames, frame rate and channels. */
public class AudioFileInfo {
    private final FileLocation location;
    private final long frames;
    private final float frameRate;
    private final int channels;

    public AudioFileInfo(FileLocation location, long frames, float frameRate, int channels) {
        this.location = location;
        this.frames = frames;
        this.frameRate = frameRate;
        this.channels = channels;
    }

    public FileLocation getLocation() {
        return location;
    }

    /** The length in seconds. */
    public double getDuration() {
        // The cast keeps the division in double: 88200 frames at 44100 give 2.0 seconds, and a
        // frame rate of 0 gives infinity or NaN rather than an exception.
        return frames / (double) frameRate;
    }

    @Override
    public String toString() {
        return location + " (" + frames + " frames, " + channels + " channels)";
    }
}
