package unnamed;

/** The colours of a button when on and when off. */
public record ColorScheme(Color on, Color off) {
}
