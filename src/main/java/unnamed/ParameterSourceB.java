package unnamed;

/** A source that a parameter may accept as a link. */
public interface ParameterSourceB {
}
