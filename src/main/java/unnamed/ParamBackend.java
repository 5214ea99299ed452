package unnamed;

/** A view of a parameter set as the backend that stores the parameters. */
public interface ParamBackend {
}
