/*
 * Builds one fixed track setup in a strict order. It first readies the track and modulator types
 * and resets the display settings. It then adds a document context and a MIDI track built from a
 * track element with instrument and effect children, and attaches the track's parts. Last, it
 * creates a temporary bounce directory and the task runner that uses it. After construction the
 * object hands out what it made and submits tasks to that runner. stop removes the bounce
 * directory and everything under it.
 */
package unnamed;

import com.drarovan.flt.document.core.ProjectDocument;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * The boot's part for tracks: the track types registered, a MIDI track made from its element under
 * the document, with its device slots, display settings, mixer channel and modulator, an envelope on
 * its first device slot, the navigator of its slots, and the task host (document thread, engine,
 * bounce directory) that the audio tasks run under. The gain and bounce commands make and submit
 * those tasks.
 */
public final class TrackSetup {
    private final DocumentContext documentContext;
    private final MidiTrack track;
    private final TrackDisplayBean displaySettings;
    private final TrackChannel channel;
    private final PDF envelope;
    private final ModulatorHost modulator;
    private final TaskRunner taskHost;
    private final Path bounceDirectory;
    private final TimelineSegment audioSegment;
    private final SlotNavigator slotNavigator;

    private TrackSetup(ProjectDocument document, Executor documentThread, AudioEngine engine) {
        // Each type gets the same three calls, in this order, before any document object is made.
        for (HandleType type : List.of(MidiTrackType.INSTANCE, ModulatorRegistry.INSTANCE)) {
            type.mgN();
            type.QdP();
            type.bKU();
        }
        // Both run before the TrackDisplayBean below is constructed, whose mixer width starts from
        // this setting's default.
        TrackDisplaySettings.INSTANCE.addDefaultSettings();
        TrackDisplaySettings.INSTANCE.resetSettings();

        // Added first because MidiTrack.create takes the context.
        documentContext = document.add("document_context", new DocumentContext());
        ContentNode element = new ContentNode("track")
                .addChild(new ContentNode("instrument"))
                .addChild(new ContentNode("effect"));
        track = document.add("track", MidiTrack.create(element, documentContext));

        displaySettings = track.hold("display_settings", new TrackDisplayBean());
        channel = track.hold("channel", new TrackChannel("Track 1"));
        modulator = track.hold("modulator", ModulatorHost.create());
        // The envelope goes on the first device slot, so the track's content must bind at least
        // one slot; with none, get(0) throws.
        envelope = getDeviceSlots().get(0).hold("envelope", new PDF());
        // The navigator gets the list built at this moment; getDeviceSlots builds a new list on
        // each call.
        slotNavigator = new SlotNavigator(getDeviceSlots());

        try {
            // A failure here aborts construction with an UncheckedIOException, so no TrackSetup
            // exists without its bounce directory.
            bounceDirectory = Files.createTempDirectory("bounces");
            // stop() deletes it with its bounces; a program that is never stopped leaves it empty, and
            // an empty directory is deleted when the program ends.
            bounceDirectory.toFile().deleteOnExit();
            WorkDirectory bounces = new WorkDirectory(bounceDirectory.toFile());
            taskHost = document.add("task_host", new TaskRunner(documentThread, engine, new BounceServices(bounces)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Made after the task runner because the segment is built on it.
        audioSegment = new TimelineSegment(taskHost, ContentType.AUDIO);
    }

    public static TrackSetup create(ProjectDocument document, Executor documentThread, AudioEngine engine) {
        return new TrackSetup(document, documentThread, engine);
    }

    /** The gain command: a task that loads the file into the segment's slot with a fade, submitted to the document thread. */
    public AudioClipGainTask setClipGain(TimelineSegment segment, String fileName, double gain, int trackIndex,
            int slotIndex, double fadeLength) {
        AudioClipGainTask task = new AudioClipGainTask(segment, fileName, gain, trackIndex, slotIndex, fadeLength);
        taskHost.submit(task);
        return task;
    }

    /** The bounce command: a task that bounces each clip source over the range, submitted to the document thread. */
    public BounceArrangerTimeTask bounceArrangerTime(List<ClipSource> sources, double start, double end,
            ClipReceiver receiver) {
        // The receiver is attached before submit, so it is in place before the runner can start
        // the task.
        BounceArrangerTimeTask task = new BounceArrangerTimeTask(new ArrangerBounce(taskHost, sources, start, end));
        task.attach(receiver);
        taskHost.submit(task);
        return task;
    }

    /** Deletes the bounce directory with what the bounces wrote into it, once the program has stopped. */
    public void stop() {
        // A second stop finds no directory and returns.
        if (Files.notExists(bounceDirectory)) {
            return;
        }
        try (var paths = Files.walk(bounceDirectory)) {
            // Reverse order puts each path after everything inside it, so x/y is deleted before x
            // and a directory is always empty when its turn comes.
            for (Path path : paths.sorted(Comparator.reverseOrder()).toList()) {
                // One failed delete ends the walk and leaves the remaining paths in place.
                Files.delete(path);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The device slots of the track's content binding. */
    public List<DeviceSlot> getDeviceSlots() {
        // Assumes the binding is an ElementConverter whose content is a NodeConverter and whose
        // bound nodes are all DeviceSlots; the casts throw otherwise.
        NodeConverter content = (NodeConverter) ((ElementConverter) track.getBinding()).getContent();
        return content.getBoundNodes().stream().map(DeviceSlot.class::cast).toList();
    }

    public DocumentContext getDocumentContext() {
        return documentContext;
    }

    public MidiTrack getTrack() {
        return track;
    }

    public TrackDisplayBean getDisplaySettings() {
        return displaySettings;
    }

    public TrackChannel getChannel() {
        return channel;
    }

    public PDF getEnvelope() {
        return envelope;
    }

    public ModulatorHost getModulator() {
        return modulator;
    }

    public TaskRunner getTaskHost() {
        return taskHost;
    }

    public TimelineSegment getAudioSegment() {
        return audioSegment;
    }

    public SlotNavigator getSlotNavigator() {
        return slotNavigator;
    }
}
