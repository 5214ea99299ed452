package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/**
 * A model object that a type descriptor dispatches to by member id.
 */
public interface Handle extends ObjectHandle {
}
