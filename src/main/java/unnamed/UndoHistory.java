package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's undo or redo stack. It is bound to the session under its key. */
public class UndoHistory extends ChangeContext {
}
