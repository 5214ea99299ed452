package unnamed;

/** An item that a selection dialog offers, by name. */
public record SelectableItem(String name) {
}
