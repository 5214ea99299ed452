package unnamed;

/** One column family of a row. */
public class ColumnFamily {
}
