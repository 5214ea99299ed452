/*
 * Declares no members of its own beyond those of ObserverBase.
 */
package unnamed;

public interface DeviceObserver
    extends ObserverBase
{
}
