/*
 * A static-only utility; its private constructor means it is never instantiated.
 */
package unnamed;

/** Checks on arrays of ids. */
public final class IdArrays {
    private IdArrays() {
    }

    /** Valid: no null id, and the ids in strictly ascending order (sorted, none twice). */
    public static boolean isValid(String[] ids) {
        for (int i = 0; i < ids.length; i++) {
            // Each id is compared only with the one before it, which was already checked for null;
            // {"a","b","b"} fails at index 2, an empty array is valid, and a null array throws
            // NullPointerException.
            if (ids[i] == null || (i > 0 && ids[i - 1].compareTo(ids[i]) >= 0)) {
                return false;
            }
        }
        return true;
    }
}
