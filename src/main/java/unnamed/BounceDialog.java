/*
 * ButtonDialog that is built and packed once in its constructor and then reopened with new options
 * each time. getChoice maps the inherited int result to a DialogResult by ordinal.
 */
package unnamed;

/**
 * The bounce dialog, headless: a button dialog showing the options of a bounce, with OK and
 * Cancel. Its choice is the DialogResult of the button or key that finished it.
 */
public class BounceDialog extends ButtonDialog {
    private BounceOptions options;

    public BounceDialog() {
        build();
        pack();
    }

    /** Opens the dialog on these options. */
    public void open(BounceOptions options) {
        this.options = options;
        open();
    }

    public BounceOptions getOptions() {
        return options;
    }

    /** The choice that finished the dialog last, or null when it was closed without one. */
    public DialogResult getChoice() {
        // NO_RESULT maps to null; any other code indexes DialogResult.values(), so a code outside
        // that range throws ArrayIndexOutOfBoundsException.
        return getResult() == NO_RESULT ? null : DialogResult.values()[getResult()];
    }
}
