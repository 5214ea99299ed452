/*
 * Callback contract for EntrySource: each method gets the firing source and the entry name, and
 * renames also get the new name.
 */
package unnamed;

/** Told of each change to the entries of an EntrySource. */
public interface EntryListener {
    void entryAdded(EntrySource source, String s);

    void entryRemoved(EntrySource source, String s);

    void entryChanged(EntrySource source, String s);

    void entryRenamed(EntrySource source, String s, String s1);
}
