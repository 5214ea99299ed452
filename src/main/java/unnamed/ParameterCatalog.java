package unnamed;

/** The id descriptor of a parameter, handed out as its catalog. */
public interface ParameterCatalog {
}
