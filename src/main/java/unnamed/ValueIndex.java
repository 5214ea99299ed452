/*
 * Stores rows as immutable lists of column families and drives a RowVisitor over them. keysAfter
 * is built on scan, with a TopValueCollector as the visitor. addRow and scan share the instance
 * lock, so a row cannot be added during a walk.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Rows of column families, walked by a RowVisitor; pages its sort keys N at a time. */
public class ValueIndex {
    private final List<List<ColumnFamily>> rows = new ArrayList<>();

    public synchronized void addRow(ColumnFamily... families) {
        // List.of copies the families into an immutable row; a null family throws
        // NullPointerException.
        rows.add(List.of(families));
    }

    /** The next count keys after bound, in order. */
    public List<SortKey> keysAfter(SortKey bound, int count) {
        TopValueCollector collector = new TopValueCollector(bound, count);
        scan(collector);
        List<SortKey> keys = new ArrayList<>();
        // Every collected value must be a SortKey, or the cast throws ClassCastException.
        for (Object key : collector.getValues()) {
            keys.add((SortKey) key);
        }
        return keys;
    }

    /** Walks every row and the families the visitor selects; aborts it when the walk fails, closes it always. */
    public synchronized void scan(RowVisitor visitor) {
        try {
            visitor.begin(new VisitState(rows.size()));
            walk(visitor);
            visitor.end();
        } catch (RuntimeException | Error e) {
            visitor.abort();
            throw e;
        } finally {
            visitor.close();
        }
    }

    private void walk(RowVisitor visitor) {
        for (List<ColumnFamily> row : rows) {
            // TERMINATE from beginRow, visitColumn or endRow ends the whole walk, not just the
            // row; scan still calls end afterwards.
            if (visitor.beginRow() == VisitResult.TERMINATE) {
                return;
            }
            for (ColumnFamily family : row) {
                RowVisitor columnVisitor = visitor.selectColumnFamily(family);
                // A null visitor skips only this family.
                if (columnVisitor == null) {
                    continue;
                }
                VisitResult result = columnVisitor.visitColumn();
                // Called even when the column asked to terminate, before the walk returns.
                columnVisitor.endColumnFamily();
                if (result == VisitResult.TERMINATE) {
                    return;
                }
            }
            if (visitor.endRow() == VisitResult.TERMINATE) {
                return;
            }
        }
    }
}
