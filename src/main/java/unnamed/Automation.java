package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's automation. It is bound to the session under its key. */
public class Automation extends ChangeContext {
}
