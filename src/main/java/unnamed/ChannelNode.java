/*
 * Abstract node that keeps its display label in step with a base name and an optional suffix. The
 * label is rebuilt when the base name is set, when state is applied, when a child is added and
 * when state changes. Subclasses supply the suffix and may override the defaults: accept no node,
 * not disabled, no source.
 */
package unnamed;

public abstract class ChannelNode extends LabeledElement {


    /**
     * refreshLabel runs after applyState, so the label is built from the state just applied.
     */
    protected final void updateWith(boolean host) {
        applyState(host);
        refreshLabel();
    }

    // Display label is the base name, followed by the optional suffix
    public void refreshLabel() {
        // For example, base name "Bus" with suffix "2" gives "Bus 2"; the default null suffix
        // gives just "Bus".
        String suffix = getLabelSuffix();
        if(suffix != null) {
            setDisplayLabel(getBaseName() + " " + suffix);
        } else {
            setDisplayLabel(getBaseName());
        }
    }

    protected String getLabelSuffix() {
        return null;
    }

    @Override
    protected void setBaseName(String label) {
        super.setBaseName(label);
        refreshLabel();
    }

    public SignalRef getHost() {
        return (SignalRef)getParentObject();
    }

    public boolean accepts(ChannelNode node) {
        return false;
    }

    public boolean hasOwner() {
        return owner != null;
    }

    private NodeOwner owner;

    public NodeOwner getOwner() {
        return owner;
    }

    public void setOwner(NodeOwner owner) {
        this.owner = owner;
    }

    public void onChildAdded(ChannelNode child) {
        // With assertions enabled, NodeChecks.verify must pass for attached or an AssertionError
        // is thrown; onStateChanged requires the opposite.
        if(assertionsDisabled || NodeChecks.verify(attached)) {
            refreshLabel();
            return;
        } else {
            throw new AssertionError();
        }
    }

    protected ChannelNode() {}

    public void onStateChanged() {
        if(assertionsDisabled || NodeChecks.verify(!attached)) {
            refreshLabel();
        } else {
            throw new AssertionError();
        }
    }

    public boolean isDisabled() {
        return false;
    }

    public NodeSource getSource() {
        return null;
    }

    public final boolean isOpen() {
        return !isClosed();
    }

    static final boolean assertionsDisabled = !ChannelNode.class.desiredAssertionStatus();

    @Override
    public Signal getSignal() {
        return getHost();
    }


}
