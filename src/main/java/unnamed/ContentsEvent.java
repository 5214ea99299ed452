package unnamed;

/** Tells that the contents of a device changed: its items, or its parameters by a preset. */
public class ContentsEvent {
}
