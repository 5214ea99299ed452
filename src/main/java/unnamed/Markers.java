package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's markers. It is bound to the session under its key. */
public class Markers extends ChangeContext {
}
