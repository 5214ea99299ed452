package unnamed;

/** A model object handed out as a struct. */
public interface StructObject {
}
