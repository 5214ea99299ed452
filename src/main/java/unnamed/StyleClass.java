package unnamed;

/** A named class of styles that a control takes. */
public record StyleClass(String name) {
}
