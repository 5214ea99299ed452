package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** An object that the focus can rest on. */
public interface FocusTarget extends ObjectHandle {
}
