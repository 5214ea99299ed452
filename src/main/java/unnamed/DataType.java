package unnamed;

/** A descriptor handed out as the data type of a model object. */
public interface DataType {
}
