/*
 * Only two outcomes exist, so a visitor either lets the walk go on or ends it.
 */
package unnamed;

/** What a visitor tells the walk to do next. */
public enum VisitResult {
    CONTINUE,
    TERMINATE
}
