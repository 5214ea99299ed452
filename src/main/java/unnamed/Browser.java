package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's browser. It is bound to the session under its key. */
public class Browser extends ChangeContext {
}
