package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's selection. It is bound to the session under its key. */
public class Selection extends ChangeContext {
}
