/*
 * Routes beginChange and endChange to the UndoContext found for the subject, or for the owner
 * context when built with no subject. find hands out a bracket only while such an UndoContext
 * exists.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.UndoContext;

/**
 * The undo bracket of an object's document, as the named items open it: it calls the UndoContext of the
 * document that holds its subject. The session holds one as its context component, whose subject is the
 * session that it is bound to.
 */
public class Context extends ChangeContext implements Component {
    private final Object subject;

    public Context() {
        this.subject = null;
    }

    private Context(Object subject) {
        this.subject = subject;
    }

    /** The bracket of the document that holds the object, or null when none is open. */
    public static Context find(Object object) {
        return UndoContext.of(object) == null ? null : new Context(object);
    }

    /**
     * Pair each call with endChange on the same bracket; both look up the UndoContext again when
     * they are called.
     */
    public void beginChange(Object ref, Object value) {
        undoContext().beginChange(ref, value);
    }

    public void endChange() {
        undoContext().endChange();
    }

    private UndoContext undoContext() {
        // The lookup runs on every call, so if UndoContext.of yields null by then, the call
        // throws, even for a bracket that find handed out.
        UndoContext undo = UndoContext.of(subject != null ? subject : getOwnerContext());
        if (undo == null) {
            throw new IllegalStateException("no undo context is open");
        }
        return undo;
    }
}
