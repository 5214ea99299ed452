package unnamed;

/** What the sink-link property of a device link takes. */
public interface SinkConnectable {
}
