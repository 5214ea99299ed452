package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The session's device chain. It is bound to the session under its key. */
public class DeviceChain extends ChangeContext {
}
