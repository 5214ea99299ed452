package unnamed;

/** A part of the model that another object owns. */
public interface Component {
}
