/*
 * Wraps a long. COMPARATOR accepts any Object but casts it to SortKey, so a key of any other type
 * throws ClassCastException.
 */
package unnamed;

import java.util.Comparator;

/** A key of the value index, ordered by its number. */
public record SortKey(long value) {
    public static final Comparator<Object> COMPARATOR = Comparator.comparingLong(key -> ((SortKey) key).value());
}
