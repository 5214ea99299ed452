/*
 * Receives entry names sorted into added, removed and updated ones.
 */
package unnamed;

/** Collects the names of added, removed and changed entries. */
public interface EntryTracker {
    void add(String entry);

    void remove(String entry);

    void update(String entry);
}
