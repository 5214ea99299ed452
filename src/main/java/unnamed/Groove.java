package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's groove. It is bound to the session under its key. */
public class Groove extends ChangeContext {
}
