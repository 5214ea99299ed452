/*
 * Implements the task host over an executor, an engine and a services object, all given at
 * construction. submit and runLater both hand work to the executor. loadFile reads only the audio
 * file's format through AudioSystem, on the calling thread. It then passes either the failure, or
 * the frame length, frame rate and channel count, to the callback.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;
import java.io.IOException;
import java.util.concurrent.Executor;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * The task host of the running program, a node under the document: work goes to the document thread, audio
 * files are read with javax.sound, and the suspendable nodes it holds run their queued updates through it.
 */
public class TaskRunner extends ModelObject implements TaskHost {
    private final Executor documentThread;
    private final AudioEngine engine;
    private final BounceServices services;

    public TaskRunner(Executor documentThread, AudioEngine engine, BounceServices services) {
        this.documentThread = documentThread;
        this.engine = engine;
        this.services = services;
    }

    /** Runs the task on the document thread. */
    public void submit(DocumentTask task) {
        // Wraps the task's execute method as a Runnable, so tasks take the same executor path as
        // runLater.
        runLater(task::execute);
    }

    @Override
    public void runLater(Runnable work) {
        documentThread.execute(work);
    }

    @Override
    public void loadFile(FileLocation location, LoadCallback callback) {
        AudioFileFormat format;
        try {
            // Reads the file's format, not its samples. An unknown file type or a read error goes
            // to the callback's failed method.
            format = AudioSystem.getAudioFileFormat(location.toFile());
        } catch (UnsupportedAudioFileException | IOException e) {
            callback.failed(location, e);
            // Returning here stops loaded from running after a failure, so the callback gets
            // exactly one of the two calls.
            return;
        }
        // Per javax.sound, the frame length is AudioSystem.NOT_SPECIFIED (-1) when the length is
        // unknown. The values are passed on unchanged.
        callback.loaded(new AudioFileInfo(location, format.getFrameLength(), format.getFormat().getFrameRate(),
                format.getFormat().getChannels()));
    }

    @Override
    public AudioEngine getEngine() {
        return engine;
    }

    @Override
    public BounceServices getServices() {
        return services;
    }
}
