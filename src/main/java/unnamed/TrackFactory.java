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

    /**
     * The context argument is not used; binding goes through the owning track.
     */
    public BaseNode convertElement(DocumentElement node, Handle context)
    {
        BaseNode converter = track.buildBinding(node.getNode());
        return converter;
    }

    public MidiTrack createTrack(DocumentElement node, Handle context)
    {
        // Uses the context captured at construction, not the argument.
        MidiTrack created = MidiTrack.create(node, this.context);
        MidiTrack result = created;
        return result;
    }

    public BaseNode createElement(DocumentElement node, Handle context)
    {
        MidiTrack track = createTrack(node, context);
        MidiTrack created = track;
        return created;
    }

    final MidiTrack track;
    final Handle context;
}
