package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's grid. It is bound to the session under its key. */
public class Grid extends ChangeContext {
}
