package unnamed;

/** The resolver of the results lists: a column's filter by the column's name. */
public class ColumnSearchResolver extends AbstractSearchResolver {
}
