package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's presets. It is bound to the session under its key. */
public class Presets extends ChangeContext {
}
