/*
 * Keeps the owning context apart from the parent context, and each of the two is set under a key.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A value target: a parameter node owns it when its key holds it strongly, and a theme, widget, link or
 * binding may adopt it.
 */
public interface ValueTarget2 extends Assignable {
    void setOwner(Object key, ChangeContext owner);

    void setParent(Object key, ChangeContext parent);
}
