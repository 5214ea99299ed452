package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A switch value of a mixer binding: a model value that the binding may adopt. */
public class SwitchValue extends ChangeContext implements SwitchValueModel {
}
