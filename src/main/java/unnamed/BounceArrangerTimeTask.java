/*
 * Bounce task that renders every clip source of an arranger range into one audio clip. The
 * constructor queues one subjob per source; buildClip collects each subjob's track coordinate into
 * a TrackAssignment and wraps it in a BouncedClip. A ClipReceiver set through attach receives the
 * clip only if attach was called before buildClip runs.
 */
package unnamed;

import com.drarovan.base.io.FileNames;
import java.io.File;
import java.util.List;

class BounceArrangerTimeTask extends BounceTask implements BounceResult {
    private final ArrangerBounce owner;
    private BouncedClip clip;
    private ClipReceiver listener;
    private boolean bounced;

    BounceArrangerTimeTask(ArrangerBounce sourceTrack) {
        super(sourceTrack.getContext());
        this.owner = sourceTrack;
        List<ClipSource> subjobSrcs = sourceTrack.getClipSources();
        WorkDirectory bouncesDir = getServices().getBounceDirectory();
        for (ClipSource subjobSrc : subjobSrcs) {
            SourceClip srcClip = subjobSrc.getSourceClip();
            String clipFileName = srcClip.getName();
            // A clip named Kick gets the folder toSafeFileName("Kick") followed by -bounce;
            // sources with equal names share one folder.
            File workDir = bouncesDir.resolve(FileNames.toSafeFileName(clipFileName) + "-bounce");
            addSubjob(new BounceSubjob(srcClip, sourceTrack.getStart(), sourceTrack.getEnd(), workDir));
        }
    }

    @Override
    public String getName() {
        return "Bounce Arranger Time";
    }

    @Override
    protected ClipKind getClipType() {
        return ClipKind.AUDIO_CLIP;
    }

    @Override
    protected void buildClip() {
        final TrackAssignment assignment = new TrackAssignment();
        for (BounceSubjob subjob : getSubjobs()) {
            TrackCoordinate trackCrd = subjob.getTrackCoordinate();
            assignment.assign(subjob.getSource(), trackCrd);
        }
        clip = new BouncedClip(owner, assignment);
        // If the listener is inactive or yields no receiver, the clip is only kept for getClip.
        if (listener != null && listener.isActive()) {
            ClipReceiver receiver = listener.receiverFor(clip);
            if (receiver != null) {
                receiver.receive(clip);
            }
        }
    }

    @Override
    protected void finish(boolean success, String message) {
        // The owner is told before the base finish runs, whether or not the bounce succeeded.
        owner.onBounceFinished();
        super.finish(success, message);
    }

    @Override
    public ResultClip getClip() {
        return clip;
    }

    @Override
    public void attach(ClipReceiver listener) {
        this.listener = listener;
    }

    @Override
    public void markBounced(ClipReceiver l) {
        // Only one call is allowed; the receiver argument is not stored.
        assert Checks.check(!bounced);
        bounced = true;
    }

    public boolean isBounced() {
        return bounced;
    }
}
