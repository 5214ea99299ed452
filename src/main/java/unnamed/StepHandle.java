package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/**
 * A step of a sequence, as a type descriptor reads, writes and invokes it by member id; also the step
 * argument of a document node's functions.
 */
public interface StepHandle extends ObjectHandle, StepSpec {
}
