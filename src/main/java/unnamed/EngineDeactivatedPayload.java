/*
 * A ChangeContext with no state of its own; create and the public constructor both give a new
 * empty payload.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The payload of LocalEngineDeactivatedEvent, posted when the local audio engine deactivates. */
public class EngineDeactivatedPayload extends ChangeContext {
    public EngineDeactivatedPayload() {
    }

    /** A new payload. */
    public static EngineDeactivatedPayload create() {
        return new EngineDeactivatedPayload();
    }
}
