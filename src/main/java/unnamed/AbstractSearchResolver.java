package unnamed;

import java.util.Collection;

/**
 * Resolves the filter of a column, which is looked up by its name.
 */
public abstract class AbstractSearchResolver extends FilterResolver
{
    /**
     * {@inheritDoc}
     */
    @Override
    public SearchFilter resolve (final Collection phrases, final ColumnSet columns, final String columnName)
    {
        // The phrases are ignored, and the filter comes only from the column named columnName.
        return columns.getColumn (columnName).createFilter ();
    }
}
