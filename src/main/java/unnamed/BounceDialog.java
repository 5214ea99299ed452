package unnamed;

/**
 * The bounce dialog, headless: whether it is open and the options it shows.
 */
public class BounceDialog {
    private boolean open;
    private BounceOptions options;

    /** Opens the dialog on these options. */
    public void open(BounceOptions options) {
        this.options = options;
        open = true;
    }

    public boolean isOpen() {
        return open;
    }

    public BounceOptions getOptions() {
        return options;
    }
}
