/*
 * Tests cover AudioClipGainTask. The task loads a WAV file through the document thread, adds a
 * fade event to a clip slot at the given gain, moves that event when the gain changes, and removes
 * it on cancel. Work is handed over through context.exec, so drain waits for queued work before a
 * test checks anything. One test holds the document thread so a cancel can land before the load.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.flt.app.AppContext;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class AudioClipGainTaskTest {

    /** A mono 16-bit WAV of 4410 frames at 44100 Hz: 0.1 s. */
    private static String writeWav(Path dir) throws Exception {
        File file = dir.resolve("clip.wav").toFile();
        AudioFormat format = new AudioFormat(44100f, 16, 1, true, false);
        AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8820]), format, 4410),
                AudioFileFormat.Type.WAVE, file);
        return file.getPath();
    }

    /** Waits until the document thread ran what was queued, and what that queued in turn. */
    private static void drain(AppContext context) throws Exception {
        for (int i = 0; i < 2; i++) {
            CountDownLatch done = new CountDownLatch(1);
            context.exec(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
    }

    @Test
    void theGainTaskRegistersAFadeLoadsTheFileAndFollowsTheGain(@TempDir Path dir) throws Exception {
        AppContext context = AppContext.start();
        TrackSetup tracks = context.getTracks();
        TimelineSegment segment = tracks.getAudioSegment();
        AudioClipGainTask task = tracks.setClipGain(segment, writeWav(dir), 0.5, 2, 3, 0.1);
        drain(context);

        List<AbstractHandle> fades = segment.getClipSlots().getProcessor(2, 3, false).getEvents();
        assertEquals(1, fades.size());
        assertEquals(0.5, fades.get(0).getPosition());
        task.setGain(0.8);
        assertEquals(0.8, fades.get(0).getPosition(), 1e-9);

        task.cancel();
        assertEquals(List.of(), segment.getClipSlots().getProcessor(2, 3, false).getEvents());
        assertEquals(1, context.getAudioEngine().getRefreshCount());
        context.stop();
    }

    @Test
    void theLoadedClipGetsAGainEventThatMovesWithTheGain(@TempDir Path dir) throws Exception {
        AppContext context = AppContext.start();
        TaskRunner host = context.getTracks().getTaskHost();
        FadeEvent[] loaded = new FadeEvent[1];
        AudioClipGainTask task = new AudioClipGainTask(new TimelineSegment(host, ContentType.NOTES), writeWav(dir),
                0.5, 0, 0, 0.1) {
            @Override
            void addEvent(AbstractHandle event) {
                super.addEvent(event);
                loaded[0] = (FadeEvent) event;
            }
        };
        host.submit(task);
        drain(context);
        assertNull(task.getTrack().getClipSlots().getProcessor(0, 0, false));
        assertEquals(0.1, loaded[0].getLength(), 1e-9);
        task.setGain(0.25);
        assertEquals(0.25, loaded[0].getPosition(), 1e-9);
        context.stop();
    }

    @Test
    void aTaskCancelledBeforeItsFileArrivesTakesNoClip(@TempDir Path dir) throws Exception {
        AppContext context = AppContext.start();
        TrackSetup tracks = context.getTracks();
        CountDownLatch hold = new CountDownLatch(1);
        context.exec(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        List<AbstractHandle> taken = new ArrayList<>();
        AudioClipGainTask task = new AudioClipGainTask(tracks.getAudioSegment(), writeWav(dir), 0.5, 1, 1, 0.0) {
            @Override
            void addEvent(AbstractHandle event) {
                taken.add(event);
            }
        };
        task.execute();
        task.cancel();
        hold.countDown();
        drain(context);
        assertEquals(List.of(), taken);
        context.stop();
    }

    @Test
    void aNameThatIsNoFileLocationFailsTheTask() {
        TimelineSegment segment = new TimelineSegment(null, ContentType.AUDIO);
        assertThrows(IllegalStateException.class, () -> new AudioClipGainTask(segment, " ", 0.5, 0, 0, 0.1));
    }
}
