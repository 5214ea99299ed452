/*
 * Checks whether a list is in non-descending order under a comparator.
 */
package unnamed;

import java.util.Comparator;
import java.util.List;

/** Checks on sorted lists. */
public final class SortUtil {
    private SortUtil() {
    }

    public static <T> boolean isSorted(List<? extends T> list, Comparator<? super T> comparator) {
        for (int i = 1; i < list.size(); i++) {
            // Only a strictly greater predecessor fails, so equal neighbours pass. Lists of size 0
            // or 1 skip the loop and count as sorted.
            if (comparator.compare(list.get(i - 1), list.get(i)) > 0) {
                return false;
            }
        }
        return true;
    }
}
