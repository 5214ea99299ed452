/*
 * Declares a NotificationListener subtype that adds no members of its own.
 */
package unnamed;

public interface ScoreListener extends NotificationListener
{
    // empty
}
