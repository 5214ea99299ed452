package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's key map. It is bound to the session under its key. */
public class KeyMap extends ChangeContext {
}
