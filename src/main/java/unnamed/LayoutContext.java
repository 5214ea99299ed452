package unnamed;

/** Where a control factory lays out the controls it builds: the width available. */
public record LayoutContext(int width) {
}
