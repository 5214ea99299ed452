package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the generated model objects. */
public abstract class ModelObject extends ChangeContext {
}
