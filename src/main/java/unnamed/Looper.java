package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's looper. It is bound to the session under its key. */
public class Looper extends ChangeContext {
}
