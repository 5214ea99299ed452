/*
 * Receives load results for an AudioClipGainTask. On success it handles the file immediately or
 * defers it through the host's runLater; on failure it only logs a warning. The task's finished
 * flag is checked when the file is taken, not when it arrives, so a task that finishes while a
 * deferred take waits still gets no event.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;

/**
 * Takes the audio file that a gain task loaded: unless the task was cancelled meanwhile, the clip
 * gets a gain event over its whole length at the task's gain, which the task then moves with its
 * gain. When asked, it takes the file later on the document thread.
 */
class LoadCallback {
    private final AudioClipGainTask task;
    private final TaskHost host;
    private final boolean onDocumentThread;

    LoadCallback(AudioClipGainTask task, TaskHost host, boolean onDocumentThread) {
        this.task = task;
        this.host = host;
        this.onDocumentThread = onDocumentThread;
    }

    void loaded(AudioFileInfo file) {
        if (onDocumentThread) {
            host.runLater(() -> take(file));
        } else {
            take(file);
        }
    }

    private void take(AudioFileInfo file) {
        if (task.finished) {
            return;
        }
        task.addEvent(FadeEvent.create(task.gain, file.getDuration(), FadeEnvelope.create(file.getLocation(),
                file.getDuration())));
        AppLog.logger.info("Loaded " + file + " for track " + task.trackIndex);
    }

    void failed(FileLocation location, Exception e) {
        AppLog.logger.warn("Cannot load " + location + ": " + e.getMessage());
    }
}
