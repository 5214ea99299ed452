package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's track bank. It is bound to the session under its key. */
public class TrackBank extends ChangeContext {
}
