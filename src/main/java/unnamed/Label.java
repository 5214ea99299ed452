/*
 * Single-method interface whose getText gives the text shown for a value.
 */
package unnamed;

/** A text shown for a value. */
public interface Label {
    String getText();
}
