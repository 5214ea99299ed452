package unnamed;

/** A listener told of notifications. */
public interface NotificationListener {
}
