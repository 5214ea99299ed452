/*
 * Marker interface extending ObjectHandle with no members of its own.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

public interface DeviceParameterView extends ObjectHandle {
}
