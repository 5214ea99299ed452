package unnamed;

/** A source of events that a parameter may accept. */
public interface ParameterEventSource {
}
