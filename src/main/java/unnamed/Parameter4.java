/*
 * Concrete positioned parameter that fills in the hooks of AbstractParameter4. Its type is the
 * shared Parameter4Context, and its state snapshot is a Parameter4Descriptor of mode and two
 * values. A position writes x into the primary value and y into the secondary one, while bounds
 * and style arguments are recorded as lists for getBounds and getStyle to read back.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * The positioned parameter of the program: the concrete AbstractParameter4. A position sets its two
 * values; bounds and style are kept as given.
 */
public class Parameter4 extends AbstractParameter4 {
    /**
     * Empty until the first applyBounds or applyStyle; each call then replaces the list whole.
     */
    private List<Object> bounds = List.of();
    private List<Object> style = List.of();

    @Override
    public Parameter4Context getContext() {
        return Parameter4Context.INSTANCE;
    }

    @Override
    public Parameter4 copyState() {
        // Returns this node rather than a copy, so changes made through the result change this
        // node.
        return this;
    }

    @Override
    public Parameter4Descriptor createDescriptor() {
        return new Parameter4Descriptor(getMode(), getPrimaryValue(), getSecondaryValue());
    }

    /** A root node: it derives from no other. */
    @Override
    public Parameter4 getParentDescriptor() {
        return null;
    }

    @Override
    protected boolean applyDescriptorState(Parameter4 other) {
        applyMode(other.getMode());
        setPrimaryValue(other.getPrimaryValue());
        setSecondaryValue(other.getSecondaryValue());
        // Always reports that the state was applied.
        return true;
    }

    @Override
    protected void applyPosition(double x, double y) {
        setPrimaryValue(x);
        setSecondaryValue(y);
    }

    @Override
    protected void applyBounds(double x, double y, double width, double height, double depth, Object unit) {
        bounds = Arrays.asList(x, y, width, height, depth, unit);
    }

    @Override
    protected void applyStyle(double a, double b, double c, double d, double e, Object kind) {
        style = Arrays.asList(a, b, c, d, e, kind);
    }

    /** The arguments of the last setBounds. */
    public List<Object> getBounds() {
        return bounds;
    }

    /** The arguments of the last setStyle. */
    public List<Object> getStyle() {
        return style;
    }
}
