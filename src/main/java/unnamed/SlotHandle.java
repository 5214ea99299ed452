/*
 * Exposes the position of the slot under a cursor.
 */
package unnamed;

/** A slot that a cursor rests on. */
public interface SlotHandle {
    int getIndex();
}
