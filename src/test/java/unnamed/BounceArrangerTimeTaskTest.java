/*
 * Tests bouncing a time range of source clips into audio files through the context's executor. The
 * task renders each source into its own work directory under the bounce directory and assembles a
 * clip whose assignment maps each source to its file and start. The finished clip is handed to the
 * receiver only when the receiver reports itself active. Because the work runs on the executor,
 * each test waits on drain before it checks results. A blocked work directory makes the task
 * finish without success and deliver nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.Test;

class BounceArrangerTimeTaskTest {

    /** Takes every clip while active. */
    private static final class Receiver implements ClipReceiver {
        /**
         * Collects every delivered clip in order, so a test can compare the whole list with the
         * expected clips.
         */
        final List<ResultClip> clips = new ArrayList<>();
        final boolean active;

        Receiver(boolean active) {
            this.active = active;
        }

        @Override
        public boolean isActive() {
            return active;
        }

        @Override
        public ClipReceiver receiverFor(ResultClip clip) {
            return this;
        }

        @Override
        public void receive(ResultClip clip) {
            clips.add(clip);
        }
    }

    /**
     * Queues a countdown behind the work already submitted and waits at most five seconds for it
     * to run; the tests rely on it running only after the earlier queued work, and a timeout fails
     * the test.
     */
    private static void drain(AppContext context) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        context.exec(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    void theBounceRendersOneFilePerClipSourceAndAssemblesTheClip() throws Exception {
        AppContext context = AppContext.start();
        TrackSetup tracks = context.getTracks();
        SourceClip lead = new SourceClip("Lead");
        SourceClip pad = new SourceClip("Pad/Strings");
        Receiver receiver = new Receiver(true);
        CountDownLatch hold = new CountDownLatch(1);
        // Blocks the executor until hold is released, so the task can be created and attached to
        // its receiver while it still cannot run.
        context.exec(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        BounceArrangerTimeTask task = tracks.bounceArrangerTime(List.of(lead, pad), 1.0, 1.01, receiver);
        // Attached to its receiver but not run yet: not bounced.
        assertFalse(task.isBounced());
        // Releasing the block lets the queued bounce run; drain then waits for it to finish.
        hold.countDown();
        drain(context);

        WorkDirectory bounces = tracks.getTaskHost().getServices().getBounceDirectory();
        assertEquals(bounces.resolve("Lead-bounce"), task.getSubjobs().get(0).getWorkDir());
        // The source name "Pad/Strings" becomes the directory "Pad_Strings-bounce": the slash is
        // replaced so the name stays a single path segment.
        assertEquals(bounces.resolve("Pad_Strings-bounce"), task.getSubjobs().get(1).getWorkDir());
        TrackAssignment assignment = task.getClip().getAssignment();
        assertEquals(2, assignment.size());
        File leadFile = assignment.get(lead).getFile();
        try (AudioInputStream written = AudioSystem.getAudioInputStream(leadFile)) {
            // The range 1.0 to 1.01 spans 0.01 time units and is written as 441 frames, which
            // works out to 44100 frames per unit.
            assertEquals(441, written.getFrameLength());
        }
        // Each source starts at the start of the bounced range, here 1.0.
        assertEquals(1.0, assignment.get(pad).getStart());
        assertEquals(List.of(task.getClip()), receiver.clips);
        assertTrue(task.isBounced());
        assertSame(ClipKind.AUDIO_CLIP, task.getClipType());
        assertEquals(1, ((BouncedClip) task.getClip()).getOwner().getFinishedBounces());
        context.stop();
    }

    @Test
    void aBounceThatCannotWriteFinishesUnbouncedAndDeliversNothing() throws Exception {
        AppContext context = AppContext.start();
        TrackSetup tracks = context.getTracks();
        File blocked = tracks.getTaskHost().getServices().getBounceDirectory().resolve("Lead-bounce");
        // A plain file placed where the work directory should go leaves the task unable to write
        // its output there.
        assertTrue(blocked.createNewFile());
        Receiver receiver = new Receiver(true);
        BounceArrangerTimeTask task = tracks.bounceArrangerTime(List.of(new SourceClip("Lead")), 0.0, 0.01, receiver);
        drain(context);
        // The task still reaches the finished state, but without success, without a bounced flag
        // and without a clip.
        assertTrue(task.isFinished());
        assertFalse(task.isSucceeded());
        assertFalse(task.isBounced());
        assertNull(task.getClip());
        assertEquals(List.of(), receiver.clips);
        context.stop();
    }

    @Test
    void anInactiveReceiverGetsNoClip() throws Exception {
        AppContext context = AppContext.start();
        // The inactive receiver is never handed the clip, yet the bounce itself still completes
        // and is marked bounced.
        Receiver receiver = new Receiver(false);
        BounceArrangerTimeTask task = context.getTracks().bounceArrangerTime(List.of(new SourceClip("Lead")), 0.0,
                0.01, receiver);
        drain(context);
        assertTrue(task.isBounced());
        assertEquals(List.of(), receiver.clips);
        context.stop();
    }
}
