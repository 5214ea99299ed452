package unnamed;

/**
 * Root of the type descriptors that a module registers: the module that owns it (its schema) and
 * the three float_core passes mgN, QdP and bKU. Each family base runs its own hooks from the
 * passes. INSTANCE is the root object type that the core types hand out.
 */
public class ObjectType {
    public static final ObjectType INSTANCE = new ObjectType("object", 1);

    private final String name;
    private final int id;
    private AtomModule schema;
    private int pass;

    /** For a component whose name and id no file gives. */
    protected ObjectType() {
        this(null, 0);
    }

    public ObjectType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getTypeName() {
        return name;
    }

    public int getTypeId() {
        return id;
    }

    /** The module this type was registered in, or null before registration. */
    public AtomModule getSchema() {
        return schema;
    }

    void setSchema(AtomModule schema) {
        this.schema = schema;
    }

    /** Pass 1: links the super types. */
    public void mgN() {
        setPass(1);
    }

    /** Pass 2: collects the members. */
    public void QdP() {
        setPass(2);
    }

    /** Pass 3: finishes the type. */
    public void bKU() {
        setPass(3);
    }

    protected final void setPass(int pass) {
        this.pass = pass;
    }

    /** 0 before any pass, then the number of the last pass this type went through. */
    public int getPass() {
        return pass;
    }

    /** The value type of a reference to an object of this type. */
    public ValueType referenceType() {
        return new ValueType(name + "_ref");
    }
}
