package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's plug-ins. It is bound to the session under its key. */
public class Plugins extends ChangeContext {
}
