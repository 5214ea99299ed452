package unnamed;

/** A part of the model that others are bound to. */
public interface Component {
}
