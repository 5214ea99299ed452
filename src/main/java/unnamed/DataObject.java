package unnamed;

/** A model object handed out as data. */
public interface DataObject {
}
