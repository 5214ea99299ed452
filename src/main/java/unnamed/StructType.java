package unnamed;

/** A descriptor handed out as the struct type of a model object. */
public interface StructType {
}
