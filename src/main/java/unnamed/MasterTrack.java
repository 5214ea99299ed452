package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's master track. It is bound to the session under its key. */
public class MasterTrack extends ChangeContext {
}
