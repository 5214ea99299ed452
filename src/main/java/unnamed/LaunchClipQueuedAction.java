/*
 * Describes the QueuedClipLaunch type to a schema through one shared INSTANCE, adding one field,
 * clip (id 1310), on top of BASE_TYPE. Field reads and writes from an ObjectHandle are cast to
 * QueuedClipLaunch and switched on the id. Id 1310 is handled here and every other id goes to the
 * superclass. Listeners and method calls are left entirely to the superclass.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;

public class LaunchClipQueuedAction extends MatrixActionType
{

    /**
     * Lets subclasses register under their own name and id; the private constructor is used only
     * for INSTANCE.
     */
    protected LaunchClipQueuedAction(String name, int id)
    {
        super(name, id);
    }

    private LaunchClipQueuedAction()
    {
        super("launch_clip_queued_matrix_action", 1237);
    }

    public void initSuperType()
    {
        setSuperType(BASE_TYPE);
    }

    protected void collectMembers(List members)
    {
        super.collectMembers(members);
        addField(getClipParam(), members);
    }

    public void resolve()
    {
        super.resolve();
    }

    public Class getInstanceClass()
    {
        return QueuedClipLaunch.class;
    }

    public String getGroupName()
    {
        return "track";
    }


    /**
     * Lazily built and cached. The id 1310 must match the case in setValue and getValue. INSTANCE
     * is passed as the owner, so the call must follow class initialization.
     */
    public TimelineParameter getClipParam()
    {
        if(clipParameter == null)
        {
            clipParameter = new TimelineParameter("clip", 1310, INSTANCE, ClipKind.TYPE, Strength.WEAK, "clip", true, 264);
        }
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(clipParameter != null))
            throw new AssertionError();
        else
            return clipParameter;
    }

    /**
     * Stores the value directly into launch.clip after a cast to ClipRef, so a value of another
     * type throws ClassCastException. With assertions enabled, a null launch or id 0 is rejected
     * first.
     */
    protected void setValue(QueuedClipLaunch launch, int paramId, ChangeContext value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(launch != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 1310:
            launch.clip = (ClipRef)value;
            break;

        default:
            super.assignField(launch, paramId, value);
            break;
        }
    }

    public ChangeContext getValue(QueuedClipLaunch launch, int paramId)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(launch != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 1310:
            return launch.getClip();

        default:
            return super.readField(launch, paramId);
        }
    }

    /**
     * Both overrides cast the target, so a handle that is not a QueuedClipLaunch throws
     * ClassCastException.
     */
    protected void assignField(ObjectHandle target, int paramID, ChangeContext value)
    {
        setValue((QueuedClipLaunch)target, paramID, value);
    }

    public ChangeContext readField(ObjectHandle target, int paramID)
    {
        return getValue((QueuedClipLaunch)target, paramID);
    }

    static final boolean assertionsDisabled = !LaunchClipQueuedAction.class.desiredAssertionStatus();
    public static final LaunchClipQueuedAction INSTANCE = new LaunchClipQueuedAction();
    private static TimelineParameter clipParameter = null;

}
