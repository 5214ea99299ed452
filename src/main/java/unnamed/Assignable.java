package unnamed;

/** An object that a reference property can be assigned. */
public interface Assignable {
}
