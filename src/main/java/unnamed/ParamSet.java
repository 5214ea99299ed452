package unnamed;

/** The parameters (property keys) that an object type declares. */
public interface ParamSet {
}
