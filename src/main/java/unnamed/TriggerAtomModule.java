/*
 * Singleton module describing a trigger control that declares two members: the toggle flag with id
 * 617 and the no-argument click method with id 618. It routes reads, writes and calls on
 * TriggerTab objects by member id. Each generic override casts its handle to TriggerTab and
 * forwards to the matching Tab method, which handles its own ids and passes every other id to the
 * superclass. The member descriptors are created lazily in static fields and shared by all
 * callers.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

import java.util.List;
import java.util.UUID;

public class TriggerAtomModule extends ModuleBase {

    static final boolean assertionsDisabled = !TriggerAtomModule.class.desiredAssertionStatus();

    /**
     * Sole instance; the constructor is private and both member descriptors take this instance as
     * their owner.
     */
    public static final TriggerAtomModule INSTANCE = new TriggerAtomModule();

    private TriggerAtomModule() {
        super("trigger_atom", 239);
    }

    @Override
    public void setDefaults() {
        collect(DEFAULT_ENTRIES);
    }

    @Override
    protected void collect(List members) {
        // Superclass members come first, then the toggle and click descriptors, which are created
        // here if they do not exist yet.
        super.collect(members);
        collect(getToggleControl(), members);
        collect(getClickControl(), members);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getNodeClass() {
        return TriggerTab.class;
    }

    protected TriggerTab createTab() {
        return new TriggerTab();
    }
    
    @Override
    protected ChangeContext createContext() {
        return createTab();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public TriggerTab getTab() {
        return TriggerTab.getDefault();
    }

    @Override
    public boolean isRecordable() {
        return false;
    }

    @Override
    public String getTypeName() {
        return "control";
    }

    /**
     * Descriptors must not be requested while INSTANCE is being constructed: INSTANCE would still
     * be null, and this null initializer, which runs afterwards, would discard the result.
     */
    private static ToggleControl toggleControl = null;

    public ToggleControl getToggleControl() {
        if (toggleControl == null) {
            toggleControl = new ToggleControl("trigger_toggle", 617, INSTANCE, false, 131);
        }
        // The non-null check goes through CodeGenAssert and runs only with assertions enabled; the
        // lazily created descriptor is returned either way.
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(toggleControl != null)) {
            throw new AssertionError();
        } else {
            return toggleControl;
        }
    }

    private static MethodDescriptor clickControl = null;

    public MethodDescriptor getClickControl() {
        if (clickControl == null) {
            // A void method with an empty argument array; the two attributes are set once, only
            // when the descriptor is first created.
            clickControl = new MethodDescriptor("click", 618, INSTANCE, VoidType.getInstance(), new ArgumentDescriptor[0], false);

            clickControl.setAttribute("not_engine", true);
            clickControl.setAttribute("mappable", true);
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(clickControl != null)) {
            throw new AssertionError();
        } else {
            return clickControl;
        }
    }

    /**
     * For id 617 this assigns the toggled field directly instead of going through a TriggerTab
     * method, unlike the write and set variants below; other ids go to the superclass applyFlag.
     */
    protected void applyTabFlag(TriggerTab triggerTab, int id, boolean flag) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        // Id 0 is rejected only when assertions are enabled; otherwise it falls to the default
        // branch.
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 617:
                triggerTab.toggled = flag;
                break;
            default:
                super.applyFlag(triggerTab, id, flag);
                break;
        }
    }

    public boolean readTabFlag(TriggerTab triggerTab, int id) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        // For example readFlag(tab, 617) returns tab.isToggled(), while any other id, such as 232,
        // is answered by the superclass readFlag.
        switch (id) {
            case 617:
                return triggerTab.isToggled();
            default:
                return super.readFlag(triggerTab, id);
        }
    }

    public void writeTabFlag(TriggerTab triggerTab, int id, boolean flag) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 617:
                // Calls writeToggled, while setTabFlag calls setToggled for the same id, so the
                // two entry points reach different TriggerTab methods for the toggle member.
                triggerTab.writeToggled(flag);
                break;
            default:
                super.writeFlag(triggerTab, id, flag);
                break;
        }
    }

    public void setTabFlag(TriggerTab triggerTab, int id, boolean flag) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 617:
                triggerTab.setToggled(flag);
                break;
            default:
                super.setFlag(triggerTab, id, flag);
                break;
        }
    }

    public void setTabValue(TriggerTab triggerTab, int id, ValueListener valueListener) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 617:
                // The toggle member's listener goes through setListener here and through
                // writeListener in applyTabValue.
                triggerTab.setListener(valueListener);
                break;
            default:
                super.setValue(triggerTab, id, valueListener);
                break;
        }
    }

    public void applyTabValue(TriggerTab triggerTab, int id, ValueListener valueListener) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        switch (id) {
            case 617:
                triggerTab.writeListener(valueListener);
                break;
            default:
                super.applyValue(triggerTab, id, valueListener);
                break;
        }
    }

    // Dispatches a call by member id; members without a result yield null.
    public Object invokeTabAction(TriggerTab triggerTab, int id, List args) {
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(triggerTab != null)) {
            throw new AssertionError();
        }
        if (!assertionsDisabled && !CodeGenAssert.isCodeGenEnabled(id != 0)) {
            throw new AssertionError();
        }
        // args holds the arguments by position. 2793 expects an Integer at 0 and a UUID at 1, and
        // 2794 expects a UUID at 0. A wrong type throws ClassCastException, and a short list
        // throws IndexOutOfBoundsException.
        switch (id) {
            case 618:
                // click returns nothing, so this case breaks out and the method returns null.
                triggerTab.click();
                break;
            case 369:
                // Getter-style ids 369, 232 and 3651 return the tab's result directly.
                return triggerTab.getDisplayName();
            case 232:
                return triggerTab.getValue();
            case 2793:
                triggerTab.assignSlot(((Integer) args.get(0)).intValue(), (UUID) args.get(1));
                break;
            case 2794:
                triggerTab.clearSlot((UUID) args.get(0));
                break;
            case 3651:
                return triggerTab.getSlotId();
            default:
                // Unknown ids go to the superclass implementation; the Handle cast selects that
                // overload.
                return super.invokeAction((Handle) triggerTab, id, args);
        }
        return null;
    }

    @Override
    public Object invokeAction(Handle handle, int id, List args) {
        // Each generic override casts to TriggerTab first, so a handle of another type fails with
        // ClassCastException before any id check.
        return invokeTabAction((TriggerTab) handle, id, args);
    }

    @Override
    public Object invokeAction(SignalRef signalRef, int id, List args) {
        return invokeTabAction((TriggerTab) signalRef, id, args);
    }

    @Override
    public ChangeContext getChangeContext() {
        // Returns the shared default tab rather than a new one from createContext.
        return getTab();
    }

    @Override
    public Object invokeAction(ObjectHandle objectHandle, int id, List args) {
        return invokeTabAction((TriggerTab) objectHandle, id, args);
    }

    @Override
    public void applyValue(ObjectHandle objectHandle, int id, ValueListener valueListener) {
        applyTabValue((TriggerTab) objectHandle, id, valueListener);
    }

    @Override
    public void setValue(ObjectHandle objectHandle, int id, ValueListener valueListener) {
        setTabValue((TriggerTab) objectHandle, id, valueListener);
    }

    @Override
    public void setFlag(ObjectHandle objectHandle, int id, boolean flag) {
        setTabFlag((TriggerTab) objectHandle, id, flag);
    }

    @Override
    public void writeFlag(ObjectHandle objectHandle, int id, boolean flag) {
        writeTabFlag((TriggerTab) objectHandle, id, flag);
    }

    @Override
    protected void applyFlag(ObjectHandle objectHandle, int id, boolean flag) {
        applyTabFlag((TriggerTab) objectHandle, id, flag);
    }

    @Override
    public boolean readFlag(ObjectHandle objectHandle, int id) {
        return readTabFlag((TriggerTab) objectHandle, id);
    }
}
