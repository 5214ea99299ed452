package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A timed unit of the session: the metronome or the ticker. It is bound to the session under its key. */
public class TimedUnit extends ChangeContext {
}
