package unnamed;

/**
 * Declares no members of its own beyond those of NotificationListener.
 */
public interface TrackListener
    extends NotificationListener
{
}
