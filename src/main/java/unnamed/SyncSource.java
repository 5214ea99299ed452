package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A sync source of the session: video, light or MIDI sync. It is bound to the session under its key. */
public class SyncSource extends ChangeContext {
}
