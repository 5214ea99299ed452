package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A target that a parameter node owns when its key holds it strongly. */
public interface ValueTarget2 extends Assignable {
    void setOwner(Object key, ChangeContext owner);
}
