package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A loop or punch point of the session. It is bound to the session under its key. */
public class LoopPoint extends ChangeContext {
}
