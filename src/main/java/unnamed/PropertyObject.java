package unnamed;

/** A property object: a name and nineteen doubles describing the parameter that owns it. */
public class PropertyObject extends AbstractPropertyObject {
}
