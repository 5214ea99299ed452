package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A meter of the session: the meter bridge or the level meter. It is bound to the session under its key. */
public class Meter extends ChangeContext {
}
