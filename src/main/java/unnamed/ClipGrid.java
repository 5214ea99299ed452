package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's clip grid. It is bound to the session under its key. */
public class ClipGrid extends ChangeContext {
}
