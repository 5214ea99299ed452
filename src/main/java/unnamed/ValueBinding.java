package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The target value of a mixer binding: a model value that the binding may adopt. */
public class ValueBinding extends ChangeContext implements ValueBindingModel {
}
