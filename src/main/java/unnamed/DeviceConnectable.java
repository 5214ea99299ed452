package unnamed;

/** What a side property of a device link takes. */
public interface DeviceConnectable {
}
