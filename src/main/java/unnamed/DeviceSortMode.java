/*
 * Lists the device sort orders, each pairing a key with the result field it sorts on.
 */
package unnamed;

import java.util.Comparator;

/** The orders of the device results, each by one field and then by name. */
public enum DeviceSortMode {
    NAME("name", "name"),
    CREATOR("creator", "author"),
    TYPE("type", "device_type");

    private final String key;
    private final String field;

    DeviceSortMode(String key, String field) {
        this.key = key;
        this.field = field;
    }

    public String getKey() {
        return key;
    }

    public Comparator<ResultItem> comparator() {
        // Both comparisons ignore case. Under CREATOR, items whose authors are "Ann" and "ann" tie
        // and fall back to name order.
        return Comparator.comparing((ResultItem item) -> item.get(field), String.CASE_INSENSITIVE_ORDER)
                .thenComparing(item -> item.get("name"), String.CASE_INSENSITIVE_ORDER);
    }
}
