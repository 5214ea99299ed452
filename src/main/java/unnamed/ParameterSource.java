/*
 * Declares four accessors: the source as a ChangeContext and as an ObjectHandle, each paired with
 * its factory.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** A source of parameters: its views of itself and of its factory. */
public interface ParameterSource {
    ChangeContext asContext();

    ContextFactory getContextFactory();

    ObjectHandle asHandle();

    HandleFactory getHandleFactory();
}
