package unnamed;

/** A reference key: how the property holds the object stored under it. */
public interface Context {
    Strength strength();
}
