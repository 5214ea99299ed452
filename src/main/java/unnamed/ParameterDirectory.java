package unnamed;

/** The id descriptor of a parameter, handed out as its directory. */
public interface ParameterDirectory {
}
