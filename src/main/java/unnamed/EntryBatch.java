package unnamed;

import java.util.Set;

/** The entries added, removed and changed in one quiet-period window. */
public record EntryBatch(Set<String> added, Set<String> removed, Set<String> changed) {
}
