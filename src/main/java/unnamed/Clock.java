package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's clock. It is bound to the session under its key. */
public class Clock extends ChangeContext {
}
