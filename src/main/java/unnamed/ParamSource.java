package unnamed;

/** A view of a parameter set as the source that parameter refs read their keys from. */
public interface ParamSource {
}
