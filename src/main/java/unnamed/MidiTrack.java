/*
 * Track built through create, which runs init, then completeInit, then, with assertions enabled, a
 * consistency check. Tree nodes are bound through buildBinding with a TrackSupplier that makes
 * device slots. Document elements are bound through ElementConverter with a TrackFactory. Both
 * paths use the Handle from getContext.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

public class MidiTrack extends TrackBase
{

    public static MidiTrack create(DocumentElement node, Handle context)
    {
        MidiTrack track = new MidiTrack();
        track.init(node, context);
        track.completeInit();
        if(assertionsDisabled || TrackChecks.verify(track.isConsistent()))
        {
            return track;
        } else
        {
            throw new AssertionError();
        }
    }

    protected MidiTrack()
    {
    }

    /**
     * Final, so initialize always runs right after the superclass init.
     */
    protected final void init(DocumentElement node, Handle context)
    {
        super.init(node, context);
        initialize();
    }

    protected boolean isRemovable()
    {
        return false;
    }

    /**
     * Casts the superclass context, so a non-Handle context throws ClassCastException;
     * getContextObject delegates here, but this calls the superclass version, so there is no loop.
     */
    public Handle getContext()
    {
        return (Handle)super.getContextObject();
    }

    BaseNode buildBinding(TreeNode node)
    {
        return NodeConverter.forNode(node, new TrackSupplier(this), getContext());
    }

    /**
     * Called by TrackSupplier for each node it is asked to supply.
     */
    final BaseNode newDeviceSlot()
    {
        DeviceSlot deviceSlot = DeviceSlot.newSlot();
        deviceSlot.setLabel(getSettings().getDefaultLabel());
        return deviceSlot;
    }

    protected BaseNode bindNode(TreeNode node)
    {
        return buildBinding(node);
    }

    protected BaseNode bindElement(DocumentElement element)
    {
        Handle context = getContext();
        return ElementConverter.forElement(element, new TrackFactory(this, context), context);
    }

    protected BaseNode bindChildNode(TreeNode node)
    {
        return buildBinding(node);
    }

    protected BaseNode bindRelatedNode(TreeNode node)
    {
        return buildBinding(node);
    }

    static final boolean assertionsDisabled = !MidiTrack.class.desiredAssertionStatus();

    public ObjectBase getContextObject()
    {
        return getContext();
    }
}
