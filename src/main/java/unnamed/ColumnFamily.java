package unnamed;

/** One column family of a row. */
public class ColumnFamily {
    private final String name;

    public ColumnFamily(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
