package unnamed;

/** A model object handed out as a value. */
public interface ValueObject {
}
