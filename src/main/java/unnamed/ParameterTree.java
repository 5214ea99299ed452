package unnamed;

/** The id descriptor of a parameter, handed out as its tree. */
public interface ParameterTree {
}
