package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** A point of a curve, as a type descriptor reads, writes and invokes it by member id. */
public interface CurveHandle extends ObjectHandle {
}
