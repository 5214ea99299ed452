package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** A parameter, as the target that a curve is written to. */
public interface ParameterHandle extends ObjectHandle {
}
