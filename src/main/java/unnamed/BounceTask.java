/*
 * Abstract bounce job driven by execute. Subjobs render in the order they were added, and the
 * first UncheckedIOException stops the loop and finishes the task as failed. Otherwise buildClip
 * runs and the task finishes as succeeded. Subclasses supply the name, clip kind and buildClip,
 * and must add their subjobs before execute.
 */
package unnamed;

import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A bounce job: renders each of its subjobs into its work folder, then builds the result clip from
 * what they rendered, and finishes with the outcome, which it logs. A task that is also a bounce
 * result is marked bounced when it succeeds.
 */
public abstract class BounceTask extends DocumentTask {
    private final List<BounceSubjob> subjobs = new ArrayList<>();
    private boolean finished;
    private boolean succeeded;

    protected BounceTask(TaskHost context) {
        super(context);
    }

    protected BounceServices getServices() {
        return getTaskHost().getServices();
    }

    protected void addSubjob(BounceSubjob subjob) {
        subjobs.add(subjob);
    }

    protected List<BounceSubjob> getSubjobs() {
        // Returns an unmodifiable snapshot, so later addSubjob calls do not show in it.
        return List.copyOf(subjobs);
    }

    public abstract String getName();

    protected abstract ClipKind getClipType();

    protected abstract void buildClip();

    @Override
    public void execute() {
        try {
            for (BounceSubjob subjob : subjobs) {
                subjob.render();
            }
        } catch (UncheckedIOException e) {
            // getCause is the wrapped IOException. buildClip is skipped, and files written by
            // earlier subjobs stay where they are.
            finish(false, getName() + " failed: " + e.getCause().getMessage());
            return;
        }
        buildClip();
        // The message counts subjobs: three subjobs give the name followed by ": 3 clips".
        finish(true, getName() + ": " + subjobs.size() + " clips");
    }

    protected void finish(boolean success, String message) {
        this.finished = true;
        this.succeeded = success;
        if (success) {
            AppLog.logger.info(message);
        } else {
            AppLog.logger.warn(message);
        }
        // Runs only on success and only for subclasses that also implement BounceResult, with a
        // null receiver.
        if (success && this instanceof BounceResult result) {
            result.markBounced(null);
        }
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isSucceeded() {
        return succeeded;
    }
}
