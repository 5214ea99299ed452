package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's mixer. It is bound to the session under its key. */
public class Mixer extends ChangeContext {
}
