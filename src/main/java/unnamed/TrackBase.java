/*
 * Base of MidiTrack that answers every type query with MidiTrackType.INSTANCE and every copy
 * request, clone included, with getTrack. getTrack casts this to MidiTrack before
 * MidiTrackType.INSTANCE copies it. A subclass that is not a MidiTrack therefore gets
 * ClassCastException from any copy method.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;

public abstract class TrackBase extends DocumentNode
    implements TrackAccess
{

    protected TrackBase()
    {
    }

    /**
     * Empty and final; MidiTrack.init calls it after the superclass init.
     */
    protected final void initialize()
    {
    }

    public MidiTrackType getTrackFactory()
    {
        return MidiTrackType.INSTANCE;
    }

    public MidiTrack getTrack()
    {
        return MidiTrackType.INSTANCE.copy((MidiTrack)this);
    }

    /**
     * Adds no checks beyond the superclass ones.
     */
    public void checkInvariants()
        throws InvariantFailedException
    {
        super.checkInvariants();
    }

    public DocumentNodeType getDocumentNodeType()
    {
        return getTrackFactory();
    }

    public DocumentNode copyDocumentNode()
    {
        return getTrack();
    }

    public HandleType getHandleType()
    {
        return getTrackFactory();
    }

    public ObjectHandle copyHandle()
    {
        return getTrack();
    }

    public NodeObjectType getNodeObjectType()
    {
        return getTrackFactory();
    }

    public NodeObject copyNodeObject()
    {
        return getTrack();
    }

    public ElementObjectType getElementObjectType()
    {
        return getTrackFactory();
    }

    public ElementObject copyElementObject()
    {
        return getTrack();
    }

    public TypeInfo getTypeInfo()
    {
        return getTrackFactory();
    }

    public BaseSetting copyBaseSetting()
    {
        return getTrack();
    }

    public ClassInfo getClassInfo()
    {
        return getTrackFactory();
    }

    public BaseNode copyBaseNode()
    {
        return getTrack();
    }

    public HostAlias getHostAlias()
    {
        return getTrackFactory();
    }

    public DelegateValue copyDelegateValue()
    {
        return getTrack();
    }

    public ChangeContext copyChangeContext()
    {
        return getTrack();
    }

    public ChangeContextType getChangeContextType()
    {
        return getTrackFactory();
    }

    /**
     * Returns a copy made by MidiTrackType instead of calling Object.clone, so no
     * CloneNotSupportedException can arise here.
     */
    public Object clone()
    {
        return getTrack();
    }
}
