/*
 * Wraps a sort key, fixed at construction, as a column family for index rows.
 */
package unnamed;

/** A column family holding one sort key. */
public class ValueColumnFamily extends ColumnFamily {
    private final SortKey value;

    public ValueColumnFamily(SortKey value) {
        this.value = value;
    }

    public SortKey getValue() {
        return value;
    }
}
