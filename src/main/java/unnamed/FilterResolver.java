/*
 * Subclasses turn the phrases, column set and column name into a SearchFilter.
 */
package unnamed;

import java.util.Collection;

/** Turns the phrases of a search query on a column into a filter. */
public abstract class FilterResolver {
    public abstract SearchFilter resolve(Collection phrases, ColumnSet columns, String columnName);
}
