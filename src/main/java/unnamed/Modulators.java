package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's modulators. It is bound to the session under its key. */
public class Modulators extends ChangeContext {
}
