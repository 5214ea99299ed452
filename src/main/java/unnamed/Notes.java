package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's notes. It is bound to the session under its key. */
public class Notes extends ChangeContext {
}
