package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's copier. It is bound to the session under its key. */
public class Copier extends ChangeContext {
}
