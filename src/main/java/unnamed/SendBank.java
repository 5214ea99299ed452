package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's send bank. It is bound to the session under its key. */
public class SendBank extends ChangeContext {
}
