package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A mode value of a mixer binding: a model value that the binding may adopt. */
public class ModeValue extends ChangeContext implements ModeValueModel {
}
