package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** An event of a timeline, as a type descriptor reads, writes and invokes it by member id. */
public interface EventHandle extends ObjectHandle {
}
