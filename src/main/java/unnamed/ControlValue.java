package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A control value (fader, pan, mute) of a mixer binding: a model value that the binding may adopt. */
public class ControlValue extends ChangeContext implements ControlValueModel {
}
