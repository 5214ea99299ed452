/*
 * Holds bounce options and writes a mixdown to disk. setOptions tells the options listeners only
 * when a different object is stored. The dialog's finish listener calls performBounce on OK.
 * performBounce asks the application's audio engine to render the options' length as floats,
 * clamps each sample to -1..1, scales it to 16 bits and writes signed little-endian PCM as a mono
 * 44100 Hz WAV.
 */
package unnamed;

import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.ChangeContext;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * A bounce: renders the mix through the audio engine into the file its options name, as 16-bit
 * mono WAV. A change of the options is told to their listeners with the options member as ref.
 */
public class Bounce extends ChangeContext {
    /**
     * Rate written into the WAV format, so a length of 44100 frames plays for one second.
     */
    private static final float SAMPLE_RATE = 44100f;

    /**
     * Package-private, so code in the same package can assign it without the listeners being told.
     */
    BounceOptions options;
    private final ListenerSet optionsListeners = new ListenerSet();
    private final BounceDialog dialog = new BounceDialog();

    {
        // OK in the bounce dialog performs the bounce; any other way out of it does not.
        dialog.addFinishListener(result -> {
            // The int result is compared with the enum ordinal, so the order of DialogResult must
            // match the dialog's result codes.
            if (result == DialogResult.OK.ordinal()) {
                performBounce();
            }
        });
    }

    public BounceOptions getOptions() {
        return options;
    }

    /** Stores the options and tells the listeners when they changed. */
    public void setOptions(BounceOptions options) {
        BounceOptions old = this.options;
        // Compared by reference: an equal but distinct options object still counts as a change and
        // is announced.
        if (old == options) {
            return;
        }
        this.options = options;
        optionsListeners.fireValueChanged(BounceOperation.INSTANCE.getBounceOptions(), options, old);
    }

    public void addOptionsListener(ValueListener listener) {
        optionsListeners.addListener(listener);
    }

    public void removeOptionsListener(ValueListener listener) {
        optionsListeners.removeListener(listener);
    }

    public BounceDialog getDialog() {
        return dialog;
    }

    /** Opens the bounce dialog on the current options. */
    public void showBounceDialog() {
        dialog.open(options);
    }

    /** Renders the options' length and writes it to their target file. */
    public void performBounce() {
        // Options must be set before this runs; with null options this line throws
        // NullPointerException.
        float[] samples = AppContext.get().getAudioEngine().render(options.getLength());
        // Two bytes per sample: 1000 samples become 2000 bytes.
        byte[] pcm = new byte[samples.length * 2];
        for (int i = 0; i < samples.length; i++) {
            // Clamping keeps overshoot from wrapping: 1.5 becomes 1 and then 32767, and -1 becomes
            // -32767, so -32768 never occurs.
            int value = Math.round(Math.max(-1f, Math.min(1f, samples[i])) * Short.MAX_VALUE);
            // Low byte first, then high byte, to match the little-endian flag in the format below;
            // -1 is written as 0xFF, 0xFF.
            pcm[2 * i] = (byte) value;
            pcm[2 * i + 1] = (byte) (value >> 8);
        }
        // 44100 Hz, 16 bits, one channel, signed, not big-endian.
        AudioFormat format = new AudioFormat(SAMPLE_RATE, 16, 1, true, false);
        // The stream length is in frames, and a mono 16-bit frame is one sample, so samples.length
        // frames cover all of pcm.
        AudioInputStream stream = new AudioInputStream(new ByteArrayInputStream(pcm), format, samples.length);
        try {
            AudioSystem.write(stream, AudioFileFormat.Type.WAVE, options.getTargetFile());
        } catch (IOException e) {
            // Write failures leave as UncheckedIOException, which BounceTask.execute catches
            // around its subjobs.
            throw new UncheckedIOException(e);
        }
    }
}
