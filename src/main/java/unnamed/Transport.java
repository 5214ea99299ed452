/*
 * Holds two value models, a position starting at 0.0 and a recording flag starting false, with
 * typed getters and setters over them.
 */
package unnamed;

/** The transport of the document: the play position in beats and whether it records. The session binds it. */
public class Transport extends ModelObject {
    private final ValueModel position = new ValueModel("position", 0.0);
    private final ValueModel recording = new ValueModel("recording", false);

    public double getPosition() {
        // The cast relies on the model holding a Double, which its 0.0 start and setPosition give.
        return (Double) position.getValue();
    }

    /**
     * No range check: negative beats are stored as given.
     */
    public void setPosition(double beats) {
        position.setValue(beats);
    }

    public boolean isRecording() {
        return (Boolean) recording.getValue();
    }

    public void setRecording(boolean on) {
        recording.setValue(on);
    }

    /**
     * Only the recording model is handed out; the position has no accessor of this kind.
     */
    public ValueModel recordingValue() {
        return recording;
    }
}
