/*
 * Lets a target be attached to an owning change context under a given key.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** What a parameter's value goes to: it is attached to the parameter under the target key. */
public interface ValueTarget extends TargetRef {
    void attach(Object key, ChangeContext owner);
}
