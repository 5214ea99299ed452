/*
 * Combines Identifiable and Observable2 without declaring any members of its own.
 */
package unnamed;

public interface NamedItemView extends Identifiable, Observable2 {
}
