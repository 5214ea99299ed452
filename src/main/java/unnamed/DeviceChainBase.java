package unnamed;

/** A node in a device chain. */
public interface DeviceChainBase {
}
