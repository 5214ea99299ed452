package unnamed;

/** How a button lays out: the layout hint, and whether it has an icon and a label. */
public record LayoutSpec(String hint, boolean icon, boolean label) {
}
