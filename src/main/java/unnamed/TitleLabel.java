package unnamed;

/** A label that heads a panel. */
public class TitleLabel extends TextLabel {
    public static TitleLabel create(ValueModel value) {
        return bindTo(new TitleLabel(), value);
    }
}
