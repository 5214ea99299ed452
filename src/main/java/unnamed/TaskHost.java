/*
 * Declares what a document task needs from its host: a way to defer work, file loading that
 * reports back through a callback, and access to the engine and the bounce services.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;

/** Runs document tasks: queues work on the document thread, loads files, and offers the engine and services. */
public interface TaskHost {
    /** Runs the work later on the document thread. */
    void runLater(Runnable work);

    /** Loads the audio file and tells the callback what it found, or why it could not. */
    void loadFile(FileLocation location, LoadCallback callback);

    AudioEngine getEngine();

    BounceServices getServices();
}
