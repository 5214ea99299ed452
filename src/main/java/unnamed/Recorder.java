package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's recorder. It is bound to the session under its key. */
public class Recorder extends ChangeContext {
}
