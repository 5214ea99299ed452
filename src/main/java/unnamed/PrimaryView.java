package unnamed;

/** The first owned component of a modulator, as handed out. */
public interface PrimaryView {
}
