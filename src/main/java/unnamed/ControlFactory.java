/*
 * Base of the per-type control builders. A subclass names its type id and builds nodes from
 * descriptions, and the context that ControlFactories.register sets supplies the theme and styles.
 */
package unnamed;

/** Builds the node tree of one kind of device-panel control from its description. */
public abstract class ControlFactory {
    private ControlContext context;

    public abstract int getTypeId();

    public abstract String getName();

    public abstract BaseNode build(WidgetDescriptor descriptor, LayoutContext layoutContext);

    /** Gives the factory what it builds with; the registry does it when the factory is registered. */
    void setContext(ControlContext context) {
        this.context = context;
    }

    public ControlContext getContext() {
        return context;
    }

    /** The theme that colours of the built controls come from. */
    public ButtonTheme getEnvironment() {
        // Throws NullPointerException if it runs before the factory was registered, because
        // context is still null then.
        return context.getTheme();
    }

    /** Binds the node's property to a value of the description: a value model is followed, a constant set. */
    protected void bindProperty(ValueModel property, WidgetDescriptor descriptor, Object value) {
        // A ValueModel is followed and any other value, null included, goes to setValue.
        if (value instanceof ValueModel model) {
            property.follow(model);
        } else {
            property.setValue(value);
        }
    }
}
