/*
 * The row and column callbacks answer with a VisitResult, and selectColumnFamily may return a
 * different visitor, or null, for each family.
 */
package unnamed;

/** Visits the rows of a scan and, in each row, the column families it selects. */
public interface RowVisitor {
    void begin(VisitState state);

    /** The visitor of the family's column, or null to skip the family. */
    RowVisitor selectColumnFamily(ColumnFamily family);

    VisitResult beginRow();

    VisitResult visitColumn();

    VisitResult endRow();

    void endColumnFamily();

    void end();

    void abort();

    void close();
}
