/*
 * Keeps the shared state of a type descriptor and the queries over it. A type is built in stages:
 * code in this package sets its schema, and the three pass methods record pass numbers 1 to 3.
 * Subclasses link super types and call setMembers. Lookups such as getMember then walk the member
 * map and the super-type list. Each instance also makes and caches, on first request, one
 * MemberDescriptor for each named field of the main layout's view state.
 */
package unnamed;

import com.drarovan.ramona.core.CoreHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Root of the type descriptors that a module registers: the module that owns it (its schema) and
 * the three float_core passes mgN, QdP and bKU. Each family base runs its own hooks from the
 * passes, and keeps here what they all share: the super types, the members by id and the
 * attributes. INSTANCE is the root object type that the core types hand out. It serves every type view
 * (TypeInfo, ClassInfo, HostAlias, ModelType, ElementType, ComponentType, ChangeContextType).
 */
public class ObjectType implements TypeInfo, ClassInfo, HostAlias, ModelType, ElementType, ComponentType,
        ChangeContextType, TypeKind, MetaBackend, TypeDesc, ModelBackend {
    /**
     * The root type is named "object" with id 1, so its referenceType is "object_ref".
     */
    public static final ObjectType INSTANCE = new ObjectType("object", 1);

    private final String name;
    private final int id;
    /**
     * Set only through the package-private setSchema, so only code in this package ties a type to
     * its module.
     */
    private AtomModule schema;
    /**
     * Stays 0 until a pass runs.
     */
    private int pass;
    /**
     * Kept in insertion order: getSuperType returns the first, and getMember searches them in this
     * order.
     */
    private final List<ObjectType> superTypes = new ArrayList<>();
    /**
     * Starts as an empty immutable map and is replaced wholesale by setMembers, never changed in
     * place.
     */
    private Map<Integer, MemberDescriptor> members = Map.of();
    private final Map<String, Boolean> attributes = new HashMap<>();
    /**
     * Cache of layout field descriptors by field name, filled by layoutField.
     */
    private final Map<String, MemberDescriptor> layoutFields = new HashMap<>();

    /** For a component whose name and id no file gives. */
    protected ObjectType() {
        // With a null name, string building prints "null": referenceType gives "null_ref" and
        // unknownMember(7) says "type null has no member 7".
        this(null, 0);
    }

    public ObjectType(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String getTypeName() {
        return name;
    }

    /** The module this type was registered in, or null before registration. */
    public AtomModule getSchema() {
        return schema;
    }

    void setSchema(AtomModule schema) {
        this.schema = schema;
    }

    /** Pass 1: links the super types. */
    public void mgN() {
        // pass records the last pass called, not the highest: calling bKU and then mgN leaves
        // getPass at 1. Because setPass is final, an override keeps the number only if it calls
        // setPass or the super method.
        setPass(1);
    }

    /** Pass 2: collects the members. */
    public void QdP() {
        setPass(2);
    }

    /** Pass 3: finishes the type. */
    public void bKU() {
        setPass(3);
    }

    protected final void setPass(int pass) {
        this.pass = pass;
    }

    /** 0 before any pass, then the number of the last pass this type went through. */
    public int getPass() {
        return pass;
    }

    /** Adds a super type once, however often the passes run. */
    protected void addSuperType(ObjectType superType) {
        // contains uses equals in a linear scan, so repeating pass 1 adds no duplicate and keeps
        // the first position.
        if (!superTypes.contains(superType)) {
            superTypes.add(superType);
        }
    }

    /** The first super type, or null before pass 1 linked one. */
    public ObjectType getSuperType() {
        return superTypes.isEmpty() ? null : superTypes.get(0);
    }

    /** Keeps the members that pass 2 collected, by id. */
    protected final void setMembers(List<?> collected) {
        // A later member whose id was already seen replaces the earlier one: ids 3, 5, 3 keep two
        // entries, and the second 3 wins. An element that is not a MemberDescriptor throws
        // ClassCastException.
        Map<Integer, MemberDescriptor> byId = new HashMap<>();
        for (Object member : collected) {
            byId.put(((MemberDescriptor) member).getId(), (MemberDescriptor) member);
        }
        // A second call drops everything from the first; members from two calls are never merged.
        members = byId;
    }

    /** The member with this id, declared here or else inherited from a super type, or null. */
    public MemberDescriptor getMember(int id) {
        MemberDescriptor member = members.get(id);
        // Own members are searched first, then each super type in list order, and each super type
        // is searched the same way before the next, so the first match depth first wins. Example:
        // if B declares 4 and is A's first super type, and A does not declare 4, A.getMember(4)
        // returns B's member.
        for (int i = 0; member == null && i < superTypes.size(); i++) {
            member = superTypes.get(i).getMember(id);
        }
        return member;
    }

    /** The refusal of an id that no type on the way up handled. */
    protected IllegalArgumentException unknownMember(int id) {
        // Only builds the exception; the caller throws it.
        return new IllegalArgumentException("type " + name + " has no member " + id);
    }

    public void setAttribute(String attribute, Boolean value) {
        // Storing null and storing false both read back as false from hasAttribute.
        attributes.put(attribute, value);
    }

    /** The attribute's value, false when it was never set. */
    public boolean hasAttribute(String attribute) {
        return Boolean.TRUE.equals(attributes.get(attribute));
    }

    /** The value type of a reference to an object of this type. */
    public ValueType referenceType() {
        // A new ValueType is built on every call.
        return new ValueType(name + "_ref");
    }

    /** The object as the handle this type resolves it to: the object itself. */
    public CoreHandle toHandle(CoreHandle object) {
        // Identity: the argument is returned unchanged.
        return object;
    }

    /** The field of the main layout's view state of that name, which the root type carries. */
    private synchronized MemberDescriptor layoutField(String fieldName, int fieldId) {
        // computeIfAbsent makes the descriptor only on the first request for a name, so every
        // later call returns that same instance and fieldId only matters the first time.
        // synchronized stops two first calls from building two descriptors. The cache is per type
        // instance, so different types hand out different descriptors for the same name.
        return layoutFields.computeIfAbsent(fieldName, key -> new MemberDescriptor(key, fieldId, this));
    }

    /**
     * Each of the fifteen accessors passes a fixed name and id, from 1 here to 15 for
     * clip_launcher_big_height.
     */
    public MemberDescriptor sceneScrollPositionField() {
        return layoutField("scene_scroll_position", 1);
    }

    public MemberDescriptor metersVisibleField() {
        return layoutField("meters_visible", 2);
    }

    public MemberDescriptor timelineVisibleField() {
        return layoutField("timeline_visible", 3);
    }

    public MemberDescriptor clipLauncherVisibleField() {
        return layoutField("clip_launcher_visible", 4);
    }

    public MemberDescriptor noteEditorVisibleField() {
        return layoutField("note_editor_visible", 5);
    }

    public MemberDescriptor sendsSectionVisibleField() {
        return layoutField("sends_section_visible", 6);
    }

    public MemberDescriptor browserVisibleField() {
        return layoutField("browser_visible", 7);
    }

    public MemberDescriptor inspectorVisibleField() {
        return layoutField("inspector_visible", 8);
    }

    public MemberDescriptor ioSectionVisibleField() {
        return layoutField("io_section_visible", 9);
    }

    public MemberDescriptor mixerVisibleField() {
        return layoutField("mixer_visible", 10);
    }

    public MemberDescriptor deviceChainSectionVisibleField() {
        return layoutField("device_chain_section_visible", 11);
    }

    public MemberDescriptor arrangerVisibleField() {
        return layoutField("arranger_visible", 12);
    }

    public MemberDescriptor crossfadeSectionVisibleField() {
        return layoutField("crossfade_section_visible", 13);
    }

    public MemberDescriptor controlSectionHeightField() {
        return layoutField("control_section_height", 14);
    }

    public MemberDescriptor clipLauncherBigHeightField() {
        return layoutField("clip_launcher_big_height", 15);
    }
}
