/*
 * Holds no state; each subclass only reports its integer type id.
 */
package unnamed;

/** The description of a control of a device panel; its type id names the factory that builds it. */
public abstract class WidgetDescriptor {
    public abstract int getTypeId();
}
