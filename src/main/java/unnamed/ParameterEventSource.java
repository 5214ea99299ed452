package unnamed;

/** A source of parameter events. */
public interface ParameterEventSource {
}
