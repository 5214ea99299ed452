package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's clip launcher. It is bound to the session under its key. */
public class SessionClipLauncher extends ChangeContext implements ClipLauncher {
}
