/*
 * Collects, during a row visit, the smallest sort keys that compare strictly above a bound,
 * keeping at most capacity of them in ascending order. selectColumnFamily accepts only value
 * column families and remembers the current one, and visitColumn reads its current value and
 * inserts it by binary search. Every other callback does nothing and continues. getValues returns
 * the live list itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*package*/ class TopValueCollector implements RowVisitor {
    private final SortKey bound;
    private final int capacity;
    private final List values;
    private ValueColumnFamily current;

    public TopValueCollector (SortKey bound, int capacity) {
        assert DebugChecks.verify (bound != null);
        assert DebugChecks.verify (capacity > 0);
        this.bound = bound;
        this.capacity = capacity;
        this.values = new ArrayList (capacity);
    }

    @Override
    public void begin (VisitState state) {
    }

    @Override
    public RowVisitor selectColumnFamily (ColumnFamily newcf) {
        assert DebugChecks.verify (SortUtil.isSorted (values, SortKey.COMPARATOR));
        // Other column family types return null and leave the current family unchanged.
        if (!(newcf instanceof ValueColumnFamily))
            return null;
        this.current = ( (ValueColumnFamily) newcf);
        return this;
    }

    @Override
    public VisitResult beginRow () {
        return VisitResult.CONTINUE;
    }

    @Override
    public VisitResult visitColumn () {
        final SortKey value = this.current.getValue ();
        // Keys equal to the bound are skipped, as are keys below it.
        if (SortKey.COMPARATOR.compare (value, this.bound) > 0) {
            int idx = Collections.binarySearch (this.values, value, SortKey.COMPARATOR);
            assert DebugChecks.verify (idx < 0);
            // A key already in the list (idx >= 0) is not added a second time.
            if (idx < 0) {
                // binarySearch returns -(insertion point) - 1 for a missing key, so for example -3
                // becomes insertion point 2.
                idx = - idx - 1;
                final boolean full = this.values.size () == this.capacity;
                if (full) {
                    // When the list is full, an insertion point equal to capacity means the key is
                    // larger than every kept key, so it is dropped. Otherwise the largest key is
                    // removed first, which keeps the size at capacity.
                    if (idx == this.capacity)
                        return VisitResult.CONTINUE; // Beyond current bound
                    this.values.remove (this.values.size () - 1);
                }
                this.values.add (idx, value);
            }
        }

        assert DebugChecks.verify (this.values.size () <= this.capacity);
        return VisitResult.CONTINUE;
    }

    @Override
    public VisitResult endRow () {
        return VisitResult.CONTINUE;
    }

    @Override
    public void endColumnFamily () {
    }

    @Override
    public void end () {
    }

    @Override
    public void abort () {
    }

    @Override
    public void close () {
    }

    public List getValues () {
        return this.values;
    }
}
