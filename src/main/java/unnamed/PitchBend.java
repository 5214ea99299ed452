package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's pitch bend. It is bound to the session under its key. */
public class PitchBend extends ChangeContext {
}
