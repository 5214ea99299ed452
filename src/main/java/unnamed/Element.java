package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** A parameter as the element that its context resolves to its host. */
public interface Element extends ModelObject {
}
