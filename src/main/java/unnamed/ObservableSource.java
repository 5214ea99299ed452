/*
 * A single-method interface whose bind takes a key and the ChangeContext that owns the source.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A source of the session that observers follow; it is bound to its owner under a key. */
public interface ObservableSource {
    void bind(Object key, ChangeContext owner);
}
