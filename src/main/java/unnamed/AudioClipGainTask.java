/*
 * Represents a task that loads an audio file onto a track slot, optionally with a gain fade. When
 * the track holds audio and the fade length is positive, execute() first attaches a fade event to
 * that slot's clip processor and records it in the events list. It then asks the task host to load
 * the file. setGain shifts every recorded event's position, while cancel and clearEvents remove
 * the recorded events from the processor and empty the list.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLocation;
import com.drarovan.flt.document.file.InvalidFileLocationException;

import java.util.ArrayList;
import java.util.List;

class AudioClipGainTask extends DocumentTask {
    public AudioClipGainTask(TimelineSegment track, String fileName, double gain, int trackIndex, int slotIndex, double fadeLength) {
        super(track.getContext());
        this.track = track;
        this.fileName = fileName;
        this.gain = gain;
        this.trackIndex = trackIndex;
        this.slotIndex = slotIndex;
        this.fadeLength = fadeLength;

        // Parsing here makes a malformed name fail at construction with an IllegalStateException
        // wrapping the InvalidFileLocationException, before execute() can run.
        try {
            this.fileLocation = FileLocation.parse(fileName);
        } catch (InvalidFileLocationException x) {
            throw new IllegalStateException(x);
        }
    }

    public TimelineSegment getTrack() {
        return this.track;
    }

    public String getFileName() {
        return this.fileName;
    }

    @Override
    public void execute() {
        TaskHost host = this.getTaskHost();
        // With a zero or negative fade length, or non-audio content, no event is created and only
        // the file load below happens. getProcessor is called with true here, while clearEvents
        // passes false and checks for null.
        if (this.fadeLength > 0.0 && this.track.getContentType() == ContentType.AUDIO) {
            ClipProcessor processor = this.track.getClipSlots().getProcessor(this.trackIndex, this.slotIndex, true);
            FadeEnvelope envelope = FadeEnvelope.create(this.fileLocation, this.fadeLength);
            FadeEvent fadeEvent = FadeEvent.create(this.gain, this.fadeLength, envelope);
            this.events.add(fadeEvent);
            processor.addEvent(fadeEvent);
        }

        host.loadFile(this.fileLocation, new LoadCallback(this, host, true));
    }

    public void setGain(double newGain) {
        if (newGain != this.gain) {
            // Move every registered event by the same difference.
            double diff = newGain - this.gain;
            // Example: gain 0.5 changed to 0.8 gives diff 0.3, so an event at position 2.0 moves
            // to 2.3.
            for (AbstractHandle event : (List<AbstractHandle>) this.events) {
                event.setPosition(event.getPosition() + diff);
            }

            this.gain = newGain;
        }
    }

    @Override
    public void cancel() {
        // The task is marked finished before its events are removed.
        this.finished = true;
        this.clearEvents();
    }

    void addEvent(AbstractHandle event) {
        assert DocumentAssert.check(event != null);
        this.events.add(event);
    }

    final void clearEvents() {
        // The fade event that execute() added to the clip processor goes too.
        ClipProcessor processor = this.track.getClipSlots().getProcessor(this.trackIndex, this.slotIndex, false);
        if (processor != null) {
            processor.removeEvents(this.events);
        }
        // The engine refresh runs even when no processor was found, and the list is emptied
        // afterwards.
        this.track.getHost().getEngine().refresh();
        this.events.clear();
    }

    double gain;
    final int trackIndex;
    private final double fadeLength;
    private final String fileName;
    private final FileLocation fileLocation;
    final TimelineSegment track;
    private final int slotIndex;
    private List events = new ArrayList();
    boolean finished;
}
