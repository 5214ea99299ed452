package unnamed;

/** An int setting: IntParameter under the name the settings groups use, with a default that is always given. */
public class IntegerParameter extends IntParameter {
    public IntegerParameter(String name, int id, ObjectType owner, int defaultValue, int flags, int minimum,
            int maximum) {
        super(name, id, owner, defaultValue, flags, minimum, maximum);
    }
}
