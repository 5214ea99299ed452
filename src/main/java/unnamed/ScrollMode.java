/*
 * The three scroll modes: scroll to, scroll into view and scroll relative.
 */
package unnamed;

enum ScrollMode {
    SCROLL_TO,
    SCROLL_INTO_VIEW,
    SCROLL_RELATIVE
}
