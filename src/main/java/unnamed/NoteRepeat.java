package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's note repeat. It is bound to the session under its key. */
public class NoteRepeat extends ChangeContext {
}
