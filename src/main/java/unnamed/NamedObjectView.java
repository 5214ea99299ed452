/*
 * Handle view for an object with a readable and writable label, plus references to its item, its
 * owner and its context.
 */
package unnamed;

import com.drarovan.ramona.core.ContextReference;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;

public interface NamedObjectView extends ObjectHandle {
   String getLabel();

   void setLabel(String label);

   ParameterValue getItemRef();

   ParameterValue getOwnerRef();

   ContextReference getContextRef();
}
