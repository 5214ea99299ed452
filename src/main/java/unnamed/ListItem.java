/*
 * A list row that pairs a result with its display text; equality depends only on the identity of
 * the result.
 */
package unnamed;

/** A row of a list panel: a result and the text it shows. */
public class ListItem {
    private final ResultItem result;
    private final String text;

    public ListItem(ResultItem result, String text) {
        this.result = result;
        this.text = text;
    }

    public ResultItem getResult() {
        return result;
    }

    public String getText() {
        return text;
    }

    /** Rows of the same result are equal, so a selection outlives a refresh of the rows. */
    @Override
    public boolean equals(Object other) {
        return other instanceof ListItem item && item.result == result;
    }

    @Override
    public int hashCode() {
        // The identity hash agrees with equals, which compares results with ==, so rows with the
        // same result but different texts are equal and hash alike.
        return System.identityHashCode(result);
    }

    @Override
    public String toString() {
        return text;
    }
}
