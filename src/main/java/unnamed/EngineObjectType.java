/*
 * Defines the member descriptors that every engine object type shares, and the fallback accessors
 * that refuse unknown ids. Descriptors are built on the first getter call and cached, so
 * collectMembers and any direct caller see the same instance. Every invoke, get, set, update,
 * assign and listener overload, one per handle kind, throws IllegalArgumentException naming the
 * type, the member kind and the id. A subtype must therefore override the overloads for every id
 * it declares.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterObject;
import java.util.List;

/**
 * Family base of the engine object types, a kind of handle type (an envelope hands its engine type
 * out as its handle type). The float_core passes run its hooks through HandleType's: mgN links the
 * super type (initialize), QdP collects the members (collectMembers) and indexes them by id, bKU
 * finishes the type (finishInitialization). A subtype dispatches the ids it declares and hands every other
 * id to the methods here, which refuse it. baseType is the base engine object type itself.
 */
public class EngineObjectType extends NodeType {
    /**
     * The shared base instance, named "engine_object" with id 0. It is built during class
     * initialization, before any pass runs on it.
     */
    public static final EngineObjectType baseType = new EngineObjectType("engine_object", 0);

    /**
     * The three descriptor fields start null and are filled by their getters on first use.
     */
    private TimelineParameter contentTimeline;
    private MethodDescriptor name;
    private MethodDescriptor isPitched;

    /**
     * Only passes the name and id to NodeType; no members are created here.
     */
    public EngineObjectType(String name, int id) {
        super(name, id);
    }

    /** Pass 1 of a handle type links the super type: an engine object type does it in initialize. */
    @Override
    public void initSuperType() {
        // Routes the pass through the overridable hook, so a subtype's initialize is what runs
        // here.
        initialize();
    }

    /** Pass 3 of a handle type resolves it: an engine object type finishes its initialization. */
    @Override
    public void resolve() {
        // Same routing for pass 3: a subtype's override of finishInitialization runs here.
        finishInitialization();
    }

    /** Hook of pass 1: the base engine object type derives from the root object type of its schema. */
    public void initialize() {
        // Needs the schema to be reachable when pass 1 runs; the super type is the schema's core
        // object type.
        inheritFrom(getSchema().getCoreTypes().getObjectType());
    }

    /**
     * Hook of pass 2: the members every engine object declares. They are read through their getters,
     * so a subtype that overrides a getter declares its own descriptor under the same id.
     */
    @Override
    protected void collectMembers(List members) {
        // The order of addition fixes the list order: the content timeline, then get_name, then
        // is_pitched. Each comes through its getter, so an overriding subtype's descriptor takes
        // that slot.
        addMember(getContentTimeline(), members);
        addMember(getName(), members);
        addMember(isPitched(), members);
    }

    /** Hook of pass 3: nothing is left to do once the members are collected. */
    public void finishInitialization() {
    }

    public void inheritFrom(ObjectType superType) {
        addSuperType(superType);
    }

    @SuppressWarnings("unchecked")
    protected void addMember(MemberDescriptor member, List members) {
        members.add(member);
    }


    public Class getInstanceClass() {
        return AbstractHandle.class;
    }

    /**
     * Always abstract, in line with instantiate, which refuses to build an instance.
     */
    public boolean isAbstract() {
        return true;
    }

    public String getCategory() {
        return "object";
    }

    public TimelineParameter getContentTimeline() {
        // Created on the first call and reused afterwards; the descriptor names this type as its
        // owner.
        if (contentTimeline == null) {
            contentTimeline = new TimelineParameter("content_timeline", 0x288, this, TimelineOwner.instance, Strength.STRONG, "content_timeline", false, 0);
        }
        return contentTimeline;
    }

    public MethodDescriptor getName() {
        if (name == null) {
            // A method descriptor that takes no arguments and returns StringType, owned by this
            // type.
            name = new MethodDescriptor("get_name", 0x3d, this, StringType.get(), new ArgumentDescriptor[0], false);
        }
        return name;
    }

    public MethodDescriptor isPitched() {
        if (isPitched == null) {
            // Same lazy pattern as getName, but the result type is BooleanType.
            isPitched = new MethodDescriptor("is_pitched", 0x3e, this, BooleanType.get(), new ArgumentDescriptor[0], false);
        }
        return isPitched;
    }

    /** An engine object of this type; the base type is abstract and has none. */
    protected ChangeContext instantiate() {
        // Always throws here; a concrete subtype overrides this to build its instance. For the
        // base type the message reads "engine_object is abstract".
        throw new UnsupportedOperationException(getTypeName() + " is abstract");
    }

    /** The refusal of an id that no subtype handled on the way up. */
    private IllegalArgumentException unknown(String kind, int paramId) {
        // Returns the exception instead of throwing it, so callers can write throw unknown(...)
        // and non-void methods compile without a return. An unknown double id 7 on the base type
        // gives "engine_object has no double member with id 7".
        return new IllegalArgumentException(getTypeName() + " has no " + kind + " member with id " + paramId);
    }

    public Object invoke(AbstractHandle handle, int paramId, List<?> args) {
        // Reached only when no subtype claimed paramId on the way up; args is never inspected.
        throw unknown("method", paramId);
    }

    public Object invoke(EventHandle handle, int paramId, List<?> args) {
        throw unknown("method", paramId);
    }

    public Object invoke(StepHandle handle, int paramId, List<?> args) {
        throw unknown("method", paramId);
    }

    public Object invoke(CurveHandle handle, int paramId, List<?> args) {
        throw unknown("method", paramId);
    }

    /**
     * Each handle kind has its own overload, so a subtype can handle ids per kind; every overload
     * ends in the same refusal.
     */
    public Object invoke(ObjectHandle handle, int paramId, List<?> args) {
        throw unknown("method", paramId);
    }

    /**
     * Double reads refuse with the kind "double" and never return a value.
     */
    public double getDouble(AbstractHandle handle, int paramId) {
        throw unknown("double", paramId);
    }

    public double getDouble(StepHandle handle, int paramId) {
        throw unknown("double", paramId);
    }

    public double getDouble(CurveHandle handle, int paramId) {
        throw unknown("double", paramId);
    }

    public double getDouble(ObjectHandle handle, int paramId) {
        throw unknown("double", paramId);
    }

    /**
     * Setters refuse unknown ids the same way, so no value is ever stored silently.
     */
    public void setDouble(AbstractHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void setDouble(StepHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void setDouble(CurveHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void setDouble(ObjectHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    /**
     * Update overloads also refuse; a subtype that handles set for an id should handle update for
     * it as well, or update still throws.
     */
    public void updateDouble(AbstractHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void updateDouble(StepHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void updateDouble(CurveHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    public void updateDouble(ObjectHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    /**
     * Unlike set and update, the assign overloads are protected, so only subtypes and the package
     * call them.
     */
    protected void assignDouble(AbstractHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    protected void assignDouble(StepHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    protected void assignDouble(CurveHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    protected void assignDouble(ObjectHandle handle, int paramId, double d) {
        throw unknown("double", paramId);
    }

    /**
     * Registration also refuses an unknown id instead of ignoring it, so a bad id surfaces when
     * the listener is added.
     */
    public void addDoubleListener(AbstractHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void addDoubleListener(StepHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void addDoubleListener(CurveHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void addDoubleListener(ObjectHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    /**
     * Removal throws for an unknown id too, even for a listener that was never added.
     */
    public void removeDoubleListener(AbstractHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void removeDoubleListener(StepHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void removeDoubleListener(CurveHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    public void removeDoubleListener(ObjectHandle handle, int paramId, ValueListener listener) {
        throw unknown("double", paramId);
    }

    /**
     * Object members are reachable only through ObjectHandle; the other handle kinds have no
     * object overloads.
     */
    public ParameterObject getObject(ObjectHandle handle, int paramId) {
        throw unknown("object", paramId);
    }

    /**
     * Object writes refuse like double writes, with the kind "object" in the message.
     */
    public void setObject(ObjectHandle handle, int paramId, ParameterObject obj) {
        throw unknown("object", paramId);
    }

    public void updateObject(ObjectHandle handle, int paramId, ParameterObject obj) {
        throw unknown("object", paramId);
    }

    protected void assignObject(ObjectHandle handle, int paramId, ParameterObject obj) {
        throw unknown("object", paramId);
    }

    /**
     * Object listener registration and removal follow the same refusal as the double listener
     * overloads.
     */
    public void addObjectListener(ObjectHandle handle, int paramId, ValueListener listener) {
        throw unknown("object", paramId);
    }

    public void removeObjectListener(ObjectHandle handle, int paramId, ValueListener listener) {
        throw unknown("object", paramId);
    }
}
