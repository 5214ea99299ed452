package unnamed;

/** The id descriptor of a parameter, handed out as its group. */
public interface ParameterGroup {
}
