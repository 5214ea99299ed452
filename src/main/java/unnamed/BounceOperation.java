/*
 * Describes the Bounce type to a schema through one shared INSTANCE. It registers one field,
 * bounce_options (id 4789), and two no-argument void actions, show_bounce_dialog (4790) and
 * perform_bounce (4791), each built lazily and cached in a static field. Generic calls that take
 * an ObjectHandle cast it to Bounce and pass it to typed helpers, which switch on the member id
 * and hand any other id to the superclass. Instances are marked not persistent and grouped under
 * "bounce".
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import java.util.List;

public class BounceOperation extends HandleType
{

    /**
     * Private, so INSTANCE is the only object of this type; the name and id here identify the type
     * itself, apart from the member ids.
     */
    private BounceOperation()
    {
        super("bounce_operation", 1210);
    }

    public void initSuperType()
    {
        setSuperType(getSchema().getCoreTypes().getObjectType());
    }

    /**
     * Adds this type's members after whatever the superclass adds: the field, then the two
     * actions.
     */
    protected void collectMembers(List members)
    {
        super.collectMembers(members);
        addField(getBounceOptions(), members);
        addMethod(getShowBounceDialog(), members);
        addMethod(getPerformBounce(), members);
    }

    public void resolve()
    {
        super.resolve();
    }

    public Class getInstanceClass()
    {
        return Bounce.class;
    }


    protected Bounce createInstance()
    {
        return new Bounce();
    }

    public boolean isPersistent()
    {
        return false;
    }

    public String getGroupName()
    {
        return "bounce";
    }

    /**
     * Built on first call and reused afterwards. The id 4789 must match the case in each field
     * helper below. INSTANCE is passed as the owner, so this should run only once class
     * initialization has set INSTANCE. With assertions enabled, the non-null test goes to
     * FloatCoreModule.isCodeGenEnabled, and a false result throws AssertionError.
     */
    public TimelineParameter getBounceOptions()
    {
        if(bounceOptions == null)
        {
            bounceOptions = new TimelineParameter("bounce_options", 4789, INSTANCE, BounceOptionsKind.TYPE, Strength.SHARED, "bounce_options", false, 392);
        }
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounceOptions != null))
            throw new AssertionError();
        else
            return bounceOptions;
    }

    /**
     * Same lazy pattern, with id 4790 matching invokeAction. The not_engine property is set only
     * once, when the descriptor is first built.
     */
    public MethodDescriptor getShowBounceDialog()
    {

        if(showBounceDialog == null)
        {
            showBounceDialog = new MethodDescriptor("show_bounce_dialog", 4790, INSTANCE, VoidType.instance(), new ArgumentDescriptor[0], false);
            showBounceDialog.setProperty("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(showBounceDialog != null))
            throw new AssertionError();
        else
            return showBounceDialog;
    }

    /**
     * Built like getShowBounceDialog; id 4791 pairs with the perform_bounce case in invokeAction.
     */
    public MethodDescriptor getPerformBounce()
    {

        if(performBounce == null)
        {
            performBounce = new MethodDescriptor("perform_bounce", 4791, INSTANCE, VoidType.instance(), new ArgumentDescriptor[0], false);
            performBounce.setProperty("not_engine", Boolean.TRUE);
        }
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(performBounce != null))
            throw new AssertionError();
        else
            return performBounce;
    }



    /**
     * For id 4789 this stores the value straight into the options field, bypassing setOptions; a
     * value that is not a BounceOptions throws ClassCastException. Other ids go to the superclass
     * assignField, not this class's override, so nothing loops back here. With assertions enabled,
     * a null bounce or id 0 is rejected first.
     */
    protected void setValue(Bounce bounce, int paramId, ChangeContext value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4789:
            bounce.options = (BounceOptions)value;
            break;

        default:
            super.assignField(bounce, paramId, value);
            break;
        }
    }

    public ChangeContext getValue(Bounce bounce, int paramId)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4789:
            return bounce.getOptions();

        default:
            return super.readField(bounce, paramId);
        }
    }

    /**
     * Unlike setValue, id 4789 is written through bounce.setOptions.
     */
    public void writeValue(Bounce bounce, int paramId, ChangeContext value)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4789:
            bounce.setOptions((BounceOptions)value);
            break;

        default:
            super.writeField(bounce, paramId, value);
            break;
        }
    }

    /**
     * Registers the listener on the options for id 4789; other ids fall back to the superclass
     * addFieldListener.
     */
    protected void readHandler(Bounce bounce, int paramId, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4789:
            bounce.addOptionsListener(listener);
            break;

        default:
            super.addFieldListener(bounce, paramId, listener);
            break;
        }
    }

    /**
     * Counterpart of readHandler that removes the listener.
     */
    protected void writeHandler(Bounce bounce, int paramId, ValueListener listener)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4789:
            bounce.removeOptionsListener(listener);
            break;

        default:
            super.removeFieldListener(bounce, paramId, listener);
            break;
        }
    }

    /**
     * Both actions ignore args and return null because they are void. Any other id, with its args,
     * is passed to the superclass invokeMethod.
     */
    public Object invokeAction(Bounce bounce, int paramId, List args)
    {
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(bounce != null))
            throw new AssertionError();
        if(!assertionsDisabled && !FloatCoreModule.isCodeGenEnabled(paramId != 0))
            throw new AssertionError();
        switch(paramId)
        {
        case 4790:
            bounce.showBounceDialog();
            return null;

        case 4791:
            bounce.performBounce();
            return null;

        default:
            return super.invokeMethod(bounce, paramId, args);
        }
    }

    /**
     * Each of these entry points casts the handle to Bounce, so any other handle throws
     * ClassCastException.
     */
    public Object invokeMethod(ObjectHandle handle, int paramId, List args)
    {
        return invokeAction((Bounce)handle, paramId, args);
    }

    protected void removeFieldListener(ObjectHandle handle, int paramId, ValueListener listener)
    {
        writeHandler((Bounce)handle, paramId, listener);
    }

    protected void addFieldListener(ObjectHandle handle, int paramId, ValueListener listener)
    {
        readHandler((Bounce)handle, paramId, listener);
    }

    public void writeField(ObjectHandle handle, int paramId, ChangeContext value)
    {
        writeValue((Bounce)handle, paramId, value);
    }

    protected void assignField(ObjectHandle handle, int paramId, ChangeContext value)
    {
        setValue((Bounce)handle, paramId, value);
    }

    public ChangeContext readField(ObjectHandle handle, int paramId)
    {
        return getValue((Bounce)handle, paramId);
    }

    protected ChangeContext newInstance()
    {
        return createInstance();
    }

    /**
     * True when assertions are not desired for this class, in which case every check guarded by it
     * is skipped.
     */
    static final boolean assertionsDisabled = !BounceOperation.class.desiredAssertionStatus();
    public static final BounceOperation INSTANCE = new BounceOperation();
    /**
     * These null initializers run after INSTANCE is constructed, because they are declared after
     * it.
     */
    private static TimelineParameter bounceOptions = null;
    private static MethodDescriptor showBounceDialog = null;
    private static MethodDescriptor performBounce = null;

}
