package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's sample cache. It is bound to the session under its key. */
public class SampleCache extends ChangeContext {
}
