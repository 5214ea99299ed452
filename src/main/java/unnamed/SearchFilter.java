/*
 * Implementations decide, one ResultItem at a time, whether it passes.
 */
package unnamed;

/** A filter of search results. */
public interface SearchFilter {
    boolean matches(ResultItem item);
}
