package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A toggle value of a mixer binding: a model value that the binding may adopt. */
public class ToggleValue extends ChangeContext implements ToggleValueModel {
}
