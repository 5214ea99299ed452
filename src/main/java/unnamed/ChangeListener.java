package unnamed;

/** A listener of value changes: each event is a ChangeEvent. */
public interface ChangeListener extends ValueListener {
}
