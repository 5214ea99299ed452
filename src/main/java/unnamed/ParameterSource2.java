package unnamed;

/** A source of items that a parameter may accept, insert or move. */
public interface ParameterSource2 {
}
