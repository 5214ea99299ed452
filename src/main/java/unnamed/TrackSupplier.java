/*
 * Answers every request, whether for a tree node, a record or a new record, with a fresh device
 * slot from the track, ignoring the argument.
 */
package unnamed;

class TrackSupplier extends NodeSupplier
{

    TrackSupplier(MidiTrack track1)
    {
        super();
        track = track1;
    }

    protected BaseNode supplyForNode(TreeNode node)
    {
        return track.newDeviceSlot();
    }

    protected BaseNode supplyForRecord(NodeRecord node)
    {
        return track.newDeviceSlot();
    }

    protected BaseNode supplyForNewRecord(NodeRecord node)
    {
        return track.newDeviceSlot();
    }

    final MidiTrack track;
}
