package unnamed;

/** A view of a parameter set as the registry that declares the parameters. */
public interface ParamRegistry {
}
