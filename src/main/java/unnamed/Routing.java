package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's routing. It is bound to the session under its key. */
public class Routing extends ChangeContext {
}
