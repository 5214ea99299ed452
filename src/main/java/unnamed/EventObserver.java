package unnamed;

/** Observes the events of a source. */
public interface EventObserver {
}
