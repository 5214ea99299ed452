package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's macros. It is bound to the session under its key. */
public class Macros extends ChangeContext {
}
