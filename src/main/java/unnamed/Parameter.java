package unnamed;

/** A parameter; it owns the property objects that describe it. */
public interface Parameter extends ObjectOwner {
}
