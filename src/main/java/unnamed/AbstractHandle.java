package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * Base of the model objects that the engine object types dispatch to. It is an event, step and curve
 * handle at once, so a descriptor's overloads for those handles all take it, the AbstractHandle one
 * being the most specific. A parameter may take it as an item.
 */
public abstract class AbstractHandle extends ChangeContext implements EventHandle, StepHandle, CurveHandle,
        ParameterSource2 {
}
