package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's transport. It is bound to the session under its key. */
public class Transport extends ChangeContext {
}
