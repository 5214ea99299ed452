/*
 * Declares no members of its own beyond those of ListenerBase.
 */
package unnamed;

public interface DeviceListener
    extends ListenerBase
{
}
