/*
 * Keeps a lane's items in three collections that must stay in step: items fixes their order,
 * states maps each one to its Item record, and selection picks a subset. add and remove change
 * membership item by item, and doClearContent empties all three at once; remove also drops the
 * item from the selection. Bulk operations work on edited(), which follows the selection, and the
 * can-checks gate edits on isEditable, membership and the range. clipboard holds detached Item
 * copies, so copy and paste never share state with the lane, and gestureDepth drives the touched
 * flag.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * A parameter lane: its numbers and flags, and the items on it, each with a start, a length, fades,
 * a value between 0 and 1 and its muted, enabled and looped flags. Operations on "the items" edit the
 * selected items, or every item while none is selected. An operation on an item that the lane does not
 * hold does nothing. A curve may be written to it as its target.
 */
public class ParameterHandle extends AbstractParameter6 implements ParameterSink {
    /** The step that quantizeValues rounds the item values to. */
    private static final double VALUE_STEP = 1.0 / 16;

    /** The state of one item on the lane. */
    private static final class Item {
        double start;
        /**
         * A new Item starts at 0 with length 1, no fades and value 0, enabled but neither muted
         * nor looped; doInsertItems, doPasteItems and doInsertAt give this state to the items they
         * add.
         */
        double length = 1.0;
        double fadeIn;
        double fadeOut;
        double value;
        boolean muted;
        boolean enabled = true;
        boolean looped;

        /**
         * Field-by-field copy, so the clipboard and split or pasted parts never share an Item with
         * the lane.
         */
        Item copy() {
            Item item = new Item();
            item.start = start;
            item.length = length;
            item.fadeIn = fadeIn;
            item.fadeOut = fadeOut;
            item.value = value;
            item.muted = muted;
            item.enabled = enabled;
            item.looped = looped;
            return item;
        }

        /**
         * End of the item, e.g. start 2 and length 1.5 give 3.5; join, split and paste rely on it.
         */
        double end() {
            return start + length;
        }
    }

    /** An item that the lane made itself: a part split off an item, or a pasted copy. */
    private static final class Part extends ChangeContext {
    }

    /**
     * Lane order of the items; every item here is a key of states, and the order is what edited(),
     * doMoveItems and doSlideTo follow.
     */
    private final List<ChangeContext> items = new ArrayList<>();
    private final Map<ChangeContext, Item> states = new HashMap<>();
    /**
     * A LinkedHashSet ignores duplicates; its own order does not matter to edits, since edited()
     * reads the lane order.
     */
    private final Set<ChangeContext> selection = new LinkedHashSet<>();
    /**
     * Detached copies of the states last copied; doClearContent leaves them, so a copy survives
     * clearing the lane.
     */
    private final List<Item> clipboard = new ArrayList<>();
    private final Random random = new Random();
    /**
     * The range starts unbounded, so every event position is accepted until doSetRange narrows it.
     */
    private double rangeStart = Double.NEGATIVE_INFINITY;
    private double rangeEnd = Double.POSITIVE_INFINITY;
    private boolean focused;
    private boolean learning;
    private boolean recording;
    private boolean frozen;
    /**
     * Number of open gestures; the touched flag is on while it is above zero.
     */
    private int gestureDepth;
    private double tempo = 120.0;
    private double zoom = 1.0;

    public List<ChangeContext> getItems() {
        // List.copyOf hands out an unmodifiable snapshot, so callers cannot change the lane
        // through it.
        return List.copyOf(items);
    }

    public List<ChangeContext> getSelection() {
        return List.copyOf(selection);
    }

    /**
     * The item must be on the lane: for any other, states.get returns null and the call throws
     * NullPointerException; the same holds for getItemLength and getItemValue.
     */
    public double getItemStart(ChangeContext item) {
        return states.get(item).start;
    }

    public double getItemLength(ChangeContext item) {
        return states.get(item).length;
    }

    public double getItemValue(ChangeContext item) {
        return states.get(item).value;
    }

    public double getRangeStart() {
        return rangeStart;
    }

    public double getRangeEnd() {
        return rangeEnd;
    }

    public boolean isFocused() {
        return focused;
    }

    public boolean isRecording() {
        return recording;
    }

    public boolean isFrozen() {
        return frozen;
    }

    public double getZoom() {
        return zoom;
    }

    /** Items can be added, moved or removed while the lane is neither locked nor frozen. */
    private boolean isEditable() {
        // Consulted only by the can-checks below; the do-methods themselves do not call it.
        return !locked && !frozen;
    }

    /** The items that an operation on "the items" edits, in lane order. */
    private List<ChangeContext> edited() {
        // E.g. items [A, B, C] with selection {C, A} give [A, C]; with an empty selection all
        // three.
        List<ChangeContext> edited = new ArrayList<>();
        for (ChangeContext item : items) {
            if (selection.isEmpty() || selection.contains(item)) {
                edited.add(item);
            }
        }
        return edited;
    }

    /**
     * Adds to items and states together; membership elsewhere in this class is tested through
     * states, so the two must not drift apart.
     */
    private void add(int index, ChangeContext item, Item state) {
        items.add(index, item);
        states.put(item, state);
    }

    /**
     * Removes from all three collections, and an item not on the lane is ignored; the clipboard
     * holds copies and is not touched.
     */
    private void remove(ChangeContext item) {
        items.remove(item);
        states.remove(item);
        selection.remove(item);
    }

    /** The action of a parameter switches it on or off. */
    @Override
    protected void onAbstractAction() {
        applyActive(!active);
    }

    /** Keeps the range with its lower end first. */
    @Override
    protected void doSetRange(double start, double end) {
        // E.g. doSetRange(8, 2) stores 2 to 8.
        rangeStart = Math.min(start, end);
        rangeEnd = Math.max(start, end);
    }

    @Override
    protected void doSetFocus(boolean focused) {
        this.focused = focused;
    }

    @Override
    protected boolean canAcceptHandle(AbstractHandle source) {
        // Rejects null, a lane that is locked or frozen, and a handle already on the lane.
        return source != null && isEditable() && !states.containsKey(source);
    }

    @Override
    protected boolean canInsertHandle(AbstractHandle source, int index) {
        // An index equal to the item count appends.
        return canAcceptHandle(source) && index >= 0 && index <= items.size();
    }

    @Override
    protected boolean canMoveHandle(AbstractHandle source, int index) {
        // Here the index must name an existing slot, so it stays below the item count.
        return source != null && isEditable() && states.containsKey(source) && index >= 0 && index < items.size();
    }

    /** A link is accepted from another parameter, never from the lane itself. */
    @Override
    protected boolean canAcceptRefB(ParameterRefB source) {
        // Compares by reference, so only this very lane is refused as a source.
        return source != null && isEditable() && source.getSource() != this;
    }

    /** An event is accepted where it falls within the range. */
    @Override
    protected boolean canAcceptEventRef(ParameterEventRef source) {
        // Both ends are inclusive; a NaN position fails both comparisons and is refused even while
        // the range is unbounded.
        return source != null && isEditable() && source.getPosition() >= rangeStart
                && source.getPosition() <= rangeEnd;
    }

    @Override
    protected boolean canAcceptEventRefB(ParameterEventRefB source) {
        // Mirrors canRemoveEventRefB: an item is accepted only when it is not on the lane, and
        // removed only when it is.
        return source != null && isEditable() && !states.containsKey(source.getItem());
    }

    @Override
    protected boolean canRemoveEventRefB(ParameterEventRefB source) {
        return source != null && isEditable() && states.containsKey(source.getItem());
    }

    /** Inserts the items that the lane does not hold yet before the item given, or at the end. */
    @Override
    protected void doInsertItems(List items, ChangeContext item) {
        // E.g. with [A, B], inserting [X, Y] before B gives [A, X, Y, B]; index++ keeps their
        // given order, and an entry already on the lane, or met twice in the list, is skipped. The
        // raw list must hold ChangeContext objects or the cast fails.
        int index = this.items.contains(item) ? this.items.indexOf(item) : this.items.size();
        for (Object inserted : items) {
            if (!states.containsKey(inserted)) {
                add(index++, (ChangeContext) inserted, new Item());
            }
        }
    }

    /** Puts the thirteen flags and the lane's own modes back to their start. */
    @Override
    protected void doResetState() {
        // Items, selection, range, tempo and zoom are kept; gestureDepth returns to 0 so the next
        // doBeginGesture sets touched again.
        applyActive(false);
        applySolo(false);
        applyArmed(false);
        applyMonitoring(false);
        applyVisible(false);
        applyLocked(false);
        applyPinned(false);
        applyHidden(false);
        applyTouched(false);
        applySelected(false);
        applyExpanded(false);
        applyBypassed(false);
        applyQueued(false);
        focused = false;
        learning = false;
        recording = false;
        frozen = false;
        gestureDepth = 0;
    }

    @Override
    protected void doClearContent() {
        items.clear();
        states.clear();
        selection.clear();
    }

    @Override
    protected void doNudge(double amount) {
        for (ChangeContext item : edited()) {
            // Starts move by the amount with no bound, so a start may go negative.
            states.get(item).start += amount;
        }
    }

    /** Moves the items before the item given (after it when the flag is set), or to the end. */
    @Override
    protected void doMoveItems(List items, ChangeContext item, boolean flag) {
        List<ChangeContext> moved = new ArrayList<>();
        for (Object entry : items) {
            // Skips entries not on the lane, the anchor item itself and repeats, keeping the list
            // order.
            if (states.containsKey(entry) && entry != item && !moved.contains(entry)) {
                moved.add((ChangeContext) entry);
            }
        }
        // The moved items come out before the anchor's index is read, so the index is counted
        // among the items that stay.
        this.items.removeAll(moved);
        int index = this.items.indexOf(item);
        // E.g. moving [D, A] in [A, B, C, D] before C gives [B, D, A, C]; after it, [B, C, D, A];
        // with an anchor not on the lane they go to the end.
        index = index < 0 ? this.items.size() : flag ? index + 1 : index;
        this.items.addAll(index, moved);
    }

    /** Puts the items in the order of their starts, as the view shows them. */
    @Override
    protected void doRefreshView() {
        // List.sort is stable, so items with equal starts keep their relative order.
        items.sort(Comparator.comparingDouble(item -> states.get(item).start));
    }

    /** Puts position, gain, pan and delay back to their defaults. */
    @Override
    protected void doRestoreDefault() {
        applyPosition(0.0);
        applyGain(0.0);
        applyPan(0.0);
        applyDelay(0.0);
    }

    @Override
    protected void doScaleBy(double factor) {
        for (ChangeContext item : edited()) {
            // setValue clamps the product, e.g. 0.6 scaled by 2 becomes 1.0.
            setValue(item, states.get(item).value * factor);
        }
    }

    private void setValue(ChangeContext item, double value) {
        // Clamps to 0..1, e.g. -0.2 becomes 0 and 1.3 becomes 1; every value edit below goes
        // through here.
        states.get(item).value = Math.max(0.0, Math.min(1.0, value));
    }

    @Override
    protected void doDeleteItems(List items) {
        for (Object item : items) {
            if (states.containsKey(item)) {
                remove((ChangeContext) item);
            }
        }
    }

    /** The lane is touched from the first open gesture until the last one ends. */
    @Override
    protected void doBeginGesture() {
        // The post-increment tests the old depth: 0 sets touched and becomes 1, while a nested
        // begin only counts up.
        if (gestureDepth++ == 0) {
            applyTouched(true);
        }
    }

    /** Ends the innermost open gesture; with none open it does nothing. */
    @Override
    protected void doEndGesture() {
        // The depth check keeps it from going below zero; only the step from 1 to 0 clears
        // touched.
        if (gestureDepth > 0 && --gestureDepth == 0) {
            applyTouched(false);
        }
    }

    @Override
    protected void doOffsetBy(double amount) {
        for (ChangeContext item : edited()) {
            // E.g. 0.9 offset by 0.3 is clamped to 1.0; a negative amount lowers values down to 0.
            setValue(item, states.get(item).value + amount);
        }
    }

    @Override
    protected void doRandomizeValues() {
        for (ChangeContext item : edited()) {
            // nextDouble lies in [0, 1), so the clamp never changes it.
            setValue(item, random.nextDouble());
        }
    }

    @Override
    protected void doQuantizeValues() {
        for (ChangeContext item : edited()) {
            // E.g. 0.30 / 0.0625 = 4.8, rounded to 5, gives 0.3125.
            setValue(item, Math.round(states.get(item).value / VALUE_STEP) * VALUE_STEP);
        }
    }

    @Override
    protected void doInvertValues() {
        for (ChangeContext item : edited()) {
            // E.g. 0.25 becomes 0.75.
            setValue(item, 1.0 - states.get(item).value);
        }
    }

    @Override
    protected void doFreezeState() {
        // Freezing changes what isEditable reports; the do-methods still act when called.
        frozen = true;
    }

    @Override
    protected void doUnfreezeState() {
        frozen = false;
    }

    /** Joins every item of the lane into one. */
    @Override
    protected void doConsolidateItems() {
        // Unlike doJoinItems it ignores the selection; the first item in lane order survives.
        join(new ArrayList<>(items));
    }

    /** Cuts each of the items in two at its middle: the second half becomes a new item after it. */
    @Override
    protected void doSplitItems() {
        // edited() is taken before the loop, so the parts added here are not split again in the
        // same call.
        for (ChangeContext item : edited()) {
            Item first = states.get(item);
            Item second = first.copy();
            // E.g. start 2 and length 4 leave the first half at 2 with length 2 and put the second
            // at 4 with length 2; the second keeps the copied fades, value and flags.
            first.length /= 2;
            second.start = first.end();
            second.length = first.length;
            // indexOf is read per item, so earlier insertions do not misplace the new part.
            add(items.indexOf(item) + 1, new Part(), second);
        }
    }

    /** Joins the items into the first of them, which then spans them all. */
    @Override
    protected void doJoinItems() {
        join(edited());
    }

    private void join(List<ChangeContext> joined) {
        // An empty or single-item list leaves the lane unchanged.
        if (joined.size() < 2) {
            return;
        }
        // The survivor is the first in the list, which is lane order, not the earliest start; it
        // keeps its own value, fades and flags.
        Item first = states.get(joined.get(0));
        double start = first.start;
        double end = first.end();
        for (ChangeContext item : joined.subList(1, joined.size())) {
            start = Math.min(start, states.get(item).start);
            end = Math.max(end, states.get(item).end());
            remove(item);
        }
        first.start = start;
        // E.g. a first item at 4 to 6 with others at 1 to 2 and 5 to 9 ends up at 1 with length 8.
        first.length = end - start;
    }

    @Override
    protected void doSetLearning(boolean flag) {
        learning = flag;
    }

    @Override
    protected void doSetRecording(boolean flag) {
        recording = flag;
    }

    /**
     * Pastes the items from the position on, the setting's spacing apart (all at the position when
     * there is no setting), after clearing the lane when the flag is set. Items the lane holds are moved.
     */
    @Override
    protected void doPasteItems(List items, ParameterSettingRef setting, double value, boolean flag) {
        // Clearing first means every pasted item is added fresh; the clipboard is not involved.
        if (flag) {
            doClearContent();
        }
        double start = value;
        for (Object pasted : items) {
            // An item not yet on the lane is appended with a fresh state; one already on it keeps
            // its state and place, and only its start changes.
            if (!states.containsKey(pasted)) {
                add(this.items.size(), (ChangeContext) pasted, new Item());
            }
            states.get(pasted).start = start;
            // E.g. from 10 with spacing 2, three items start at 10, 12 and 14; an item listed
            // twice ends at its later start.
            start += setting != null ? setting.getSpacing() : 0.0;
        }
    }

    @Override
    protected void doCopySelection() {
        // Each copy replaces the clipboard; with nothing on the lane it ends up empty and a paste
        // does nothing.
        clipboard.clear();
        for (ChangeContext item : edited()) {
            clipboard.add(states.get(item).copy());
        }
    }

    /** Pastes copies of the copied items after the end of the lane; they become the selection. */
    @Override
    protected void doPasteSelection() {
        if (clipboard.isEmpty()) {
            return;
        }
        // Starting from 0 puts the paste at 0 or later even on an empty lane or one that ends
        // before 0.
        double end = 0.0;
        for (Item item : states.values()) {
            end = Math.max(end, item.end());
        }
        double first = clipboard.get(0).start;
        selection.clear();
        for (Item copied : clipboard) {
            Item pasted = copied.copy();
            // Offsets are kept relative to the first copied item: copies from 3 and 5 pasted on a
            // lane ending at 10 start at 10 and 12. The first copy is first in lane order, so a
            // later copy with an earlier start lands before the end.
            pasted.start = end + copied.start - first;
            Part part = new Part();
            // Each paste makes new Part objects, so pasting twice gives two sets of items.
            add(items.size(), part, pasted);
            selection.add(part);
        }
    }

    @Override
    protected void doStretchBy(double factor) {
        // Start stays put while length and fades scale, e.g. length 2 and fade-in 0.5 by 1.5 give
        // 3 and 0.75; nothing is clamped.
        for (ChangeContext item : edited()) {
            Item state = states.get(item);
            state.length *= factor;
            state.fadeIn *= factor;
            state.fadeOut *= factor;
        }
    }

    /** Puts the item on the lane at the position, selecting it when the flag is set. */
    @Override
    protected void doInsertAt(ChangeContext item, double value, boolean flag) {
        // An item already on the lane keeps its state and only moves; without the flag the
        // selection is left as it was.
        if (!states.containsKey(item)) {
            add(items.size(), item, new Item());
        }
        states.get(item).start = value;
        if (flag) {
            selection.add(item);
        }
    }

    /** Moves the item to the position, selecting it when the flag is set. */
    @Override
    protected void doMoveTo(ChangeContext item, double value, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            state.start = value;
            if (flag) {
                selection.add(item);
            }
        }
    }

    /** Moves the item's start to the position, no further than its end, keeping the end. */
    @Override
    protected void doResizeStart(ChangeContext item, double value) {
        Item state = states.get(item);
        if (state != null) {
            double end = state.end();
            // E.g. an item at 2 with length 3 (end 5) resized to 4 gets length 1; resized to 7 it
            // starts at 5 with length 0.
            state.start = Math.min(value, end);
            state.length = end - state.start;
        }
    }

    /** Moves the item's end to the position, no further back than its start. */
    @Override
    protected void doResizeEnd(ChangeContext item, double value) {
        Item state = states.get(item);
        if (state != null) {
            // E.g. an item at 2 resized to 1 gets length 0.
            state.length = Math.max(0.0, value - state.start);
        }
    }

    /** Sets the fade-in length, kept within the item's length when the flag is set. */
    @Override
    protected void doFadeIn(ChangeContext item, double value, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            // E.g. with length 2 and the flag set, 3 becomes 2; without it any value is stored,
            // and a later shorter length does not shorten the fade.
            state.fadeIn = flag ? Math.min(value, state.length) : value;
        }
    }

    /** Sets the fade-out length, kept within the item's length when the flag is set. */
    @Override
    protected void doFadeOut(ChangeContext item, double value, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            state.fadeOut = flag ? Math.min(value, state.length) : value;
        }
    }

    /** Slides the item to the position; with the flag set the items after it on the lane follow it. */
    @Override
    protected void doSlideTo(ChangeContext item, double value, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            double delta = value - state.start;
            state.start = value;
            if (flag) {
                // The followers are those after the item in lane order, not by start; each moves
                // by the same delta, e.g. 4 to 6 shifts them by 2.
                for (ChangeContext after : items.subList(items.indexOf(item) + 1, items.size())) {
                    states.get(after).start += delta;
                }
            }
        }
    }

    /** Trims the item's end to the position when the flag is set, else its start. */
    @Override
    protected void doTrimTo(ChangeContext item, double value, boolean flag) {
        // Shares the limits of doResizeEnd and doResizeStart, so a trim never makes the length
        // negative.
        if (flag) {
            doResizeEnd(item, value);
        } else {
            doResizeStart(item, value);
        }
    }

    @Override
    protected void doShiftItem(ChangeContext item, double value) {
        Item state = states.get(item);
        if (state != null) {
            // No bound is applied, unlike the resize methods.
            state.start += value;
        }
    }

    @Override
    protected void doSetItemLength(ChangeContext item, double value) {
        Item state = states.get(item);
        if (state != null) {
            // Stored as given, with no lower bound, unlike doResizeEnd.
            state.length = value;
        }
    }

    @Override
    protected void doRemoveItem(ChangeContext item) {
        // An item not on the lane leaves every collection unchanged.
        remove(item);
    }

    @Override
    protected void doSetItemMuted(ChangeContext item, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            state.muted = flag;
        }
    }

    @Override
    protected void doSelectItem(ChangeContext item) {
        // Only items on the lane can be selected, so selection stays a subset of items.
        if (states.containsKey(item)) {
            selection.add(item);
        }
    }

    @Override
    protected void doSetItemEnabled(ChangeContext item, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            state.enabled = flag;
        }
    }

    @Override
    protected void doDeselectItem(ChangeContext item) {
        selection.remove(item);
    }

    @Override
    protected void doSetItemLooped(ChangeContext item, boolean flag) {
        Item state = states.get(item);
        if (state != null) {
            state.looped = flag;
        }
    }

    @Override
    protected void doCollapseAll() {
        applyExpanded(false);
    }

    @Override
    protected void doRevealAll() {
        applyHidden(false);
    }

    @Override
    protected void doHideAll() {
        applyHidden(true);
    }

    /** Commits what the open gestures changed: they end, and the lane is no longer touched. */
    @Override
    protected void doCommitChanges() {
        // Unlike doEndGesture this closes every open gesture at once; an end after it finds depth
        // 0 and does nothing.
        gestureDepth = 0;
        applyTouched(false);
    }

    @Override
    protected void doSetTempo(double value) {
        tempo = value;
    }

    @Override
    protected void doSetZoom(double value) {
        zoom = value;
    }
}
