package unnamed;

/** The second owned component of a modulator, as handed out. */
public interface SecondaryView {
}
