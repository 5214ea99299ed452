package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** The object that a node is created under and reads its context from. */
public interface ObjectBase extends ObjectHandle {
}
