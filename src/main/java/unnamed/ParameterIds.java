/*
 * Holds one shared set of numbered descriptors, one for each property and each operation of a
 * parameter handle. Each descriptor is created with this type as its owner, which ties it to the
 * type that made it. Properties take the numbers 1 to 17 and operations 18 to 68, with no gaps,
 * and the type itself is registered as "parameter_handle" with 0. Callers fetch a descriptor
 * through its accessor instead of building one, so all users share the same instance.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/**
 * The ids of the parameter handles: the keys of their four numbers and thirteen flags, and of their
 * recorded operations.
 */
public class ParameterIds extends ObjectType implements ParameterGroup, ParameterCatalog, ParameterTree,
        ParameterDirectory {
    /**
     * Built when the class loads. The private constructor keeps this the only instance, so each
     * descriptor exists exactly once.
     */
    public static final ParameterIds INSTANCE = new ParameterIds();

    /**
     * Numbers continue from 1 after the type's 0 and must stay unique. A new descriptor takes 69,
     * the next free number, rather than reusing one.
     */
    private final MemberDescriptor position = new MemberDescriptor("position", 1, this);
    private final MemberDescriptor gain = new MemberDescriptor("gain", 2, this);
    /**
     * active sits at 3, between gain at 2 and pan at 4, so the flags are not one block: they are 3
     * and then 6 to 17.
     */
    private final MemberDescriptor active = new MemberDescriptor("active", 3, this);
    private final MemberDescriptor pan = new MemberDescriptor("pan", 4, this);
    private final MemberDescriptor delay = new MemberDescriptor("delay", 5, this);
    /**
     * solo through selected, numbers 6 to 14, appear in the same order as the BooleanParamRef
     * targets that ParameterListener declares from soloTarget to selectedTarget.
     */
    private final MemberDescriptor solo = new MemberDescriptor("solo", 6, this);
    private final MemberDescriptor armed = new MemberDescriptor("armed", 7, this);
    private final MemberDescriptor monitoring = new MemberDescriptor("monitoring", 8, this);
    private final MemberDescriptor visible = new MemberDescriptor("visible", 9, this);
    private final MemberDescriptor locked = new MemberDescriptor("locked", 10, this);
    private final MemberDescriptor pinned = new MemberDescriptor("pinned", 11, this);
    private final MemberDescriptor hidden = new MemberDescriptor("hidden", 12, this);
    private final MemberDescriptor touched = new MemberDescriptor("touched", 13, this);
    private final MemberDescriptor selected = new MemberDescriptor("selected", 14, this);
    /**
     * expanded, bypassed and queued, numbers 15 to 17, close the property numbers before the
     * operations start at 18.
     */
    private final MemberDescriptor expanded = new MemberDescriptor("expanded", 15, this);
    private final MemberDescriptor bypassed = new MemberDescriptor("bypassed", 16, this);
    private final MemberDescriptor queued = new MemberDescriptor("queued", 17, this);
    /**
     * action at 18 and range at 19 correspond by name to performAction and setRange in
     * ParameterListener.
     */
    private final MemberDescriptor action = new MemberDescriptor("action", 18, this);
    private final MemberDescriptor range = new MemberDescriptor("range", 19, this);
    private final MemberDescriptor focus = new MemberDescriptor("focus", 20, this);
    /**
     * From here to zoom at 68, the ids follow one for one, in the same order, the
     * ParameterListener operations from insertItems to setZoom. For example, nudge at 24 matches
     * nudge(double) and moveItems at 25 matches moveItems.
     */
    private final MemberDescriptor insertItems = new MemberDescriptor("insert_items", 21, this);
    private final MemberDescriptor resetState = new MemberDescriptor("reset_state", 22, this);
    private final MemberDescriptor clearContent = new MemberDescriptor("clear_content", 23, this);
    private final MemberDescriptor nudge = new MemberDescriptor("nudge", 24, this);
    private final MemberDescriptor moveItems = new MemberDescriptor("move_items", 25, this);
    private final MemberDescriptor refreshView = new MemberDescriptor("refresh_view", 26, this);
    private final MemberDescriptor restoreDefault = new MemberDescriptor("restore_default", 27, this);
    private final MemberDescriptor scaleBy = new MemberDescriptor("scale_by", 28, this);
    private final MemberDescriptor deleteItems = new MemberDescriptor("delete_items", 29, this);
    private final MemberDescriptor beginGesture = new MemberDescriptor("begin_gesture", 30, this);
    private final MemberDescriptor endGesture = new MemberDescriptor("end_gesture", 31, this);
    private final MemberDescriptor offsetBy = new MemberDescriptor("offset_by", 32, this);
    private final MemberDescriptor randomizeValues = new MemberDescriptor("randomize_values", 33, this);
    private final MemberDescriptor quantizeValues = new MemberDescriptor("quantize_values", 34, this);
    private final MemberDescriptor invertValues = new MemberDescriptor("invert_values", 35, this);
    private final MemberDescriptor freezeState = new MemberDescriptor("freeze_state", 36, this);
    private final MemberDescriptor unfreezeState = new MemberDescriptor("unfreeze_state", 37, this);
    private final MemberDescriptor consolidateItems = new MemberDescriptor("consolidate_items", 38, this);
    private final MemberDescriptor splitItems = new MemberDescriptor("split_items", 39, this);
    private final MemberDescriptor joinItems = new MemberDescriptor("join_items", 40, this);
    /**
     * learning and recording, numbers 41 and 42, correspond to setLearning and setRecording, which
     * take a boolean, yet they are numbered among the operations rather than the flags.
     */
    private final MemberDescriptor learning = new MemberDescriptor("learning", 41, this);
    private final MemberDescriptor recording = new MemberDescriptor("recording", 42, this);
    private final MemberDescriptor pasteItems = new MemberDescriptor("paste_items", 43, this);
    private final MemberDescriptor copySelection = new MemberDescriptor("copy_selection", 44, this);
    private final MemberDescriptor pasteSelection = new MemberDescriptor("paste_selection", 45, this);
    private final MemberDescriptor stretchBy = new MemberDescriptor("stretch_by", 46, this);
    private final MemberDescriptor insertAt = new MemberDescriptor("insert_at", 47, this);
    private final MemberDescriptor moveTo = new MemberDescriptor("move_to", 48, this);
    private final MemberDescriptor resizeStart = new MemberDescriptor("resize_start", 49, this);
    private final MemberDescriptor resizeEnd = new MemberDescriptor("resize_end", 50, this);
    private final MemberDescriptor fadeIn = new MemberDescriptor("fade_in", 51, this);
    private final MemberDescriptor fadeOut = new MemberDescriptor("fade_out", 52, this);
    private final MemberDescriptor slideTo = new MemberDescriptor("slide_to", 53, this);
    private final MemberDescriptor trimTo = new MemberDescriptor("trim_to", 54, this);
    private final MemberDescriptor shiftItem = new MemberDescriptor("shift_item", 55, this);
    private final MemberDescriptor itemLength = new MemberDescriptor("item_length", 56, this);
    private final MemberDescriptor removeItem = new MemberDescriptor("remove_item", 57, this);
    private final MemberDescriptor itemMuted = new MemberDescriptor("item_muted", 58, this);
    private final MemberDescriptor selectItem = new MemberDescriptor("select_item", 59, this);
    private final MemberDescriptor itemEnabled = new MemberDescriptor("item_enabled", 60, this);
    private final MemberDescriptor deselectItem = new MemberDescriptor("deselect_item", 61, this);
    private final MemberDescriptor itemLooped = new MemberDescriptor("item_looped", 62, this);
    private final MemberDescriptor collapseAll = new MemberDescriptor("collapse_all", 63, this);
    private final MemberDescriptor revealAll = new MemberDescriptor("reveal_all", 64, this);
    private final MemberDescriptor hideAll = new MemberDescriptor("hide_all", 65, this);
    private final MemberDescriptor commitChanges = new MemberDescriptor("commit_changes", 66, this);
    /**
     * tempo and zoom close the list at 67 and 68 and correspond to setTempo and setZoom, which
     * take a double.
     */
    private final MemberDescriptor tempo = new MemberDescriptor("tempo", 67, this);
    private final MemberDescriptor zoom = new MemberDescriptor("zoom", 68, this);

    /**
     * Registers the type under its name with number 0, which is below every descriptor's number.
     */
    private ParameterIds() {
        super("parameter_handle", 0);
    }

    /** The parameter as its typed view: the parameter itself. */
    public ObjectHandle duplicate(ObjectHandle parameter) {
        // No copy is made: the returned handle is the argument itself, so a change made through
        // one shows through the other, and a null argument comes back as null.
        return parameter;
    }

    /**
     * Each accessor returns the same final instance on every call, so descriptors can be compared
     * with == and kept across calls.
     */
    public MemberDescriptor positionId() {
        return position;
    }

    public MemberDescriptor gainId() {
        return gain;
    }

    public MemberDescriptor activeId() {
        return active;
    }

    public MemberDescriptor panId() {
        return pan;
    }

    public MemberDescriptor delayId() {
        return delay;
    }

    public MemberDescriptor soloId() {
        return solo;
    }

    public MemberDescriptor armedId() {
        return armed;
    }

    public MemberDescriptor monitoringId() {
        return monitoring;
    }

    public MemberDescriptor visibleId() {
        return visible;
    }

    public MemberDescriptor lockedId() {
        return locked;
    }

    public MemberDescriptor pinnedId() {
        return pinned;
    }

    public MemberDescriptor hiddenId() {
        return hidden;
    }

    public MemberDescriptor touchedId() {
        return touched;
    }

    public MemberDescriptor selectedId() {
        return selected;
    }

    public MemberDescriptor expandedId() {
        return expanded;
    }

    public MemberDescriptor bypassedId() {
        return bypassed;
    }

    public MemberDescriptor queuedId() {
        return queued;
    }

    public MemberDescriptor actionId() {
        return action;
    }

    public MemberDescriptor rangeId() {
        return range;
    }

    public MemberDescriptor focusId() {
        return focus;
    }

    public MemberDescriptor insertItemsId() {
        return insertItems;
    }

    public MemberDescriptor resetStateId() {
        return resetState;
    }

    public MemberDescriptor clearContentId() {
        return clearContent;
    }

    public MemberDescriptor nudgeId() {
        return nudge;
    }

    public MemberDescriptor moveItemsId() {
        return moveItems;
    }

    public MemberDescriptor refreshViewId() {
        return refreshView;
    }

    public MemberDescriptor restoreDefaultId() {
        return restoreDefault;
    }

    /**
     * The name reads as scaleBy plus Id, like offsetById and stretchById further on. It returns a
     * fixed field and does not look anything up by id.
     */
    public MemberDescriptor scaleById() {
        return scaleBy;
    }

    public MemberDescriptor deleteItemsId() {
        return deleteItems;
    }

    public MemberDescriptor beginGestureId() {
        return beginGesture;
    }

    public MemberDescriptor endGestureId() {
        return endGesture;
    }

    public MemberDescriptor offsetById() {
        return offsetBy;
    }

    public MemberDescriptor randomizeValuesId() {
        return randomizeValues;
    }

    public MemberDescriptor quantizeValuesId() {
        return quantizeValues;
    }

    public MemberDescriptor invertValuesId() {
        return invertValues;
    }

    public MemberDescriptor freezeStateId() {
        return freezeState;
    }

    public MemberDescriptor unfreezeStateId() {
        return unfreezeState;
    }

    public MemberDescriptor consolidateItemsId() {
        return consolidateItems;
    }

    public MemberDescriptor splitItemsId() {
        return splitItems;
    }

    public MemberDescriptor joinItemsId() {
        return joinItems;
    }

    public MemberDescriptor learningId() {
        return learning;
    }

    public MemberDescriptor recordingId() {
        return recording;
    }

    public MemberDescriptor pasteItemsId() {
        return pasteItems;
    }

    public MemberDescriptor copySelectionId() {
        return copySelection;
    }

    public MemberDescriptor pasteSelectionId() {
        return pasteSelection;
    }

    public MemberDescriptor stretchById() {
        return stretchBy;
    }

    /**
     * insertAtId through trimToId are the item placement operations. Each corresponds to a
     * ParameterListener method that takes an item and a value.
     */
    public MemberDescriptor insertAtId() {
        return insertAt;
    }

    public MemberDescriptor moveToId() {
        return moveTo;
    }

    public MemberDescriptor resizeStartId() {
        return resizeStart;
    }

    public MemberDescriptor resizeEndId() {
        return resizeEnd;
    }

    public MemberDescriptor fadeInId() {
        return fadeIn;
    }

    public MemberDescriptor fadeOutId() {
        return fadeOut;
    }

    public MemberDescriptor slideToId() {
        return slideTo;
    }

    public MemberDescriptor trimToId() {
        return trimTo;
    }

    public MemberDescriptor shiftItemId() {
        return shiftItem;
    }

    public MemberDescriptor itemLengthId() {
        return itemLength;
    }

    public MemberDescriptor removeItemId() {
        return removeItem;
    }

    public MemberDescriptor itemMutedId() {
        return itemMuted;
    }

    public MemberDescriptor selectItemId() {
        return selectItem;
    }

    public MemberDescriptor itemEnabledId() {
        return itemEnabled;
    }

    public MemberDescriptor deselectItemId() {
        return deselectItem;
    }

    public MemberDescriptor itemLoopedId() {
        return itemLooped;
    }

    /**
     * collapseAllId through commitChangesId return ids 63 to 66, the operations that take no item.
     */
    public MemberDescriptor collapseAllId() {
        return collapseAll;
    }

    public MemberDescriptor revealAllId() {
        return revealAll;
    }

    public MemberDescriptor hideAllId() {
        return hideAll;
    }

    public MemberDescriptor commitChangesId() {
        return commitChanges;
    }

    public MemberDescriptor tempoId() {
        return tempo;
    }

    public MemberDescriptor zoomId() {
        return zoom;
    }
}
