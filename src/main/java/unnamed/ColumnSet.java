/*
 * Keeps columns in insertion order. getColumn returns the first match, so when two columns share a
 * name the earlier one wins.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The columns of a results list in order. */
public class ColumnSet {
    private final List<Column> columns = new ArrayList<>();

    public void add(Column column) {
        columns.add(column);
    }

    /** The column of that name, or null. */
    public Column getColumn(String name) {
        for (Column column : columns) {
            if (column.getName().equals(name)) {
                return column;
            }
        }
        return null;
    }

    public List<Column> getColumns() {
        // An unmodifiable copy is returned, so callers cannot change the set through it.
        return List.copyOf(columns);
    }
}
