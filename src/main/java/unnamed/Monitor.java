package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A monitor of the session: input, output, cue output or host sync. It is bound to the session under its key. */
public class Monitor extends ChangeContext {
}
