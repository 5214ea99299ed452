package unnamed;

/** A source of item events that a parameter may accept or remove. */
public interface ParameterEventSourceB {
}
