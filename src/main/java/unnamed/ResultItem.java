/*
 * Holds an unmodifiable snapshot of one result's fields and answers lookups with a default when a
 * name is absent.
 */
package unnamed;

import java.util.Map;

/** One search result: its fields by name. */
public class ResultItem {
    private final Map<String, String> fields;

    public ResultItem(Map<String, String> fields) {
        // Map.copyOf copies into an unmodifiable map, so later edits to the caller's map do not
        // show here; a null key or value throws NullPointerException.
        this.fields = Map.copyOf(fields);
    }

    /** The field's text, empty when the result has no such field. */
    public String get(String field) {
        return fields.getOrDefault(field, "");
    }

    @Override
    public String toString() {
        // Uses the name field, so a result without one prints as get's default.
        return get("name");
    }
}
