/*
 * Immutable pair of target file and frame count. Bounce.setOptions sees a change only when a new
 * instance replaces the old one.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

import java.io.File;

/**
 * What a bounce renders and where: the file it writes and its length in frames.
 */
public class BounceOptions extends ChangeContext {
    private final File targetFile;
    /**
     * Not checked here; Bounce passes it unchanged to the audio engine's render.
     */
    private final int length;

    public BounceOptions(File targetFile, int length) {
        this.targetFile = targetFile;
        this.length = length;
    }

    public File getTargetFile() {
        return targetFile;
    }

    /** The length in frames. */
    public int getLength() {
        return length;
    }
}
