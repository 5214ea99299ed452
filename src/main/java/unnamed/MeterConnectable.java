package unnamed;

/** What the meter property of a device link takes. */
public interface MeterConnectable {
}
