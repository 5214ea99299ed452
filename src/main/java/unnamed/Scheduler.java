package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's scheduler. It is bound to the session under its key. */
public class Scheduler extends ChangeContext {
}
