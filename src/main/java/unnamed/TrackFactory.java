/*
 * Element factory bound to one track and one context. Conversion builds a binding from the
 * element's tree node through the track, and creation makes a new MidiTrack.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

class TrackFactory
    implements ElementFactory
{

    TrackFactory(MidiTrack track1, Handle context1)
    {
        track = track1;
        context = context1;
    }

    public BaseNode convertElement(DocumentElement node, Handle context)
    {
        return track.buildBinding(node.getNode());
    }

    public MidiTrack createTrack(DocumentElement node, Handle context)
    {
        // Uses the context stored at construction and ignores the one passed in.
        return MidiTrack.create(node, this.context);
    }

    public BaseNode createElement(DocumentElement node, Handle context)
    {
        return createTrack(node, context);
    }

    final MidiTrack track;
    final Handle context;
}
