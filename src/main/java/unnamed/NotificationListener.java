package unnamed;

/** Told of notifications. */
public interface NotificationListener {
}
