/*
 * Keeps the arranger's own editing state: an ordered list of ParameterSink targets, a list of
 * names, a value, a point, an anchor index and a selection. It applies the edits that reach its
 * do* overrides of AbstractNodeContainer to that state. Most target edits funnel through
 * addTargets, which inserts at a running position so that a given list keeps its order. Use create
 * rather than the protected constructor, because only create calls initialize. Name lookups search
 * the secondary nodes first, then the aux nodes, then the root.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The session's arranger: the document node that holds the node lists, the main node and the slots,
 * the three flags, and the targets, names and values that its recorded functions work on.
 */
public class Arranger extends AbstractNodeContainer implements SelfNode {
    /**
     * Positions in this list are the indices every do* method takes; getTargets hands out an
     * unmodifiable copy, so callers cannot change the list through it.
     */
    private final List<ParameterSink> targets = new ArrayList<>();
    private final List<String> names = new ArrayList<>();
    private double value;
    private double[] point;
    private int index;
    /**
     * Starts as an empty array rather than null, so getSelection can clone it before any selection
     * is made; doReset restores the empty array.
     */
    private int[] selection = new int[0];

    protected Arranger() {
    }

    /** A new arranger with its main node and slots. */
    public static Arranger create() {
        Arranger arranger = new Arranger();
        arranger.initialize();
        return arranger;
    }

    public List<ParameterSink> getTargets() {
        return List.copyOf(targets);
    }

    public double getValue() {
        return value;
    }

    public double[] getPoint() {
        // Returns the stored array itself, not a copy; it is null until doPoint runs and again
        // after doReset.
        return point;
    }

    public int getIndex() {
        return index;
    }

    public int[] getSelection() {
        // Cloned so that a caller changing the returned array does not change the stored
        // selection.
        return selection.clone();
    }

    @Override
    protected MainNode createMainSlot() {
        return new MainNode();
    }

    @Override
    protected AuxSlot createAuxSlot() {
        return new AuxSlot();
    }

    @Override
    protected InputSlot createInputSlot() {
        return new InputSlot();
    }

    @Override
    protected OutputSlot createOutputSlot() {
        return new OutputSlot();
    }

    @Override
    protected void doInsert(int index, ParameterSink parameterSink) {
        targets.add(index, parameterSink);
    }

    @Override
    protected void doSet(int index, ParameterSink parameterSink) {
        targets.set(index, parameterSink);
    }

    @Override
    protected void doClear() {
        targets.clear();
    }

    /** The target at position i moves to the position that indices lists it at. */
    @Override
    protected void doReorder(int[] indices) {
        // The new order is built in a separate list first, so that reading targets.get(i) never
        // sees entries already moved. Example: [a, b, c] with indices [2, 0, 1] becomes [c, a, b];
        // an index listed twice duplicates that target, and one left out drops it.
        List<ParameterSink> reordered = new ArrayList<>();
        for (int i : indices) {
            reordered.add(targets.get(i));
        }
        targets.clear();
        targets.addAll(reordered);
    }

    /** A change of many parts at once: announced as a state change. */
    @Override
    protected void doBulk() {
        notifyStateChanged();
    }

    @Override
    protected void doListUpdate(List list) {
        // Every item must be a ParameterSink, or the cast in addTargets throws ClassCastException
        // and leaves in place the targets added before it.
        targets.clear();
        addTargets(list, 0);
    }

    /** Back to a fresh node: no targets, names, value, point or selection. */
    @Override
    protected void doReset() {
        targets.clear();
        names.clear();
        value = 0;
        point = null;
        index = 0;
        selection = new int[0];
    }

    /** Selects the targets at indices; index is the selection's anchor. */
    @Override
    protected void doIndexed(int[] indices, int index) {
        selection = indices.clone();
        this.index = index;
    }

    @Override
    protected void doChildChanged(DocumentNode parentContainer, boolean flag, ChangeInfo changeInfo) {
        notifyStateChanged();
    }

    @Override
    protected void doItemChanged(SecondaryNode nodeItem, ChangeInfo changeInfo) {
        notifyCustom();
    }

    /** Replaces the targets with the list, or adds them after the others when append is set. */
    @Override
    protected void doSetAll(List list, boolean append) {
        // Example: targets [a, b] with list [c] give [c] when append is false and [a, b, c] when
        // it is true; the size is read after the clear.
        if (!append) {
            targets.clear();
        }
        addTargets(list, targets.size());
    }

    /** Inserts the list at index, followed by the sink when include is set. */
    @Override
    protected void doInsertAll(List list, int index, boolean include, ParameterSink parameterSink) {
        // addTargets returns the position just past the inserted items, so the sink lands right
        // after them: inserting [x, y] at 1 into [a, b] with sink s gives [a, x, y, s, b].
        int next = addTargets(list, index);
        if (include && parameterSink != null) {
            targets.add(next, parameterSink);
        }
    }

    /** Removes the listed targets, or keeps only them when invert is set. */
    @Override
    protected void dispatchRemoveAll(List list, boolean invert) {
        // Both retainAll and removeAll compare with equals and act on every matching entry,
        // duplicates included.
        if (invert) {
            targets.retainAll(list);
        } else {
            targets.removeAll(list);
        }
    }

    /** Moves the listed targets to index (counted without them), before the sink when one is given. */
    @Override
    protected void doMove(List list, int index, boolean flag, ParameterSink parameterSink) {
        // Removing first means index counts only the remaining targets, and a sink that is still
        // present after the removal wins over index. Example: moving [a] to 2 in [a, b, c, d]
        // gives [b, c, a, d].
        targets.removeAll(list);
        int at = parameterSink != null && targets.contains(parameterSink) ? targets.indexOf(parameterSink)
                : Math.min(index, targets.size());
        addTargets(list, at);
    }

    /** Replaces the target at index with the listed ones. */
    @Override
    protected void doReplace(List list, int index, boolean flag, ParameterSink parameterSink) {
        // The removal shifts later targets left, so the listed ones fill the freed slot: [a, b, c]
        // with 1 replaced by [x, y] gives [a, x, y, c].
        targets.remove(index);
        addTargets(list, index);
    }

    @Override
    protected void doStrings(String[] strings, int index, ParameterSink parameterSink) {
        names.addAll(index, List.of(strings));
    }

    @Override
    protected void doStringSet(String[] strings, int index, ParameterSink parameterSink) {
        // Overwrites names from index through index + strings.length - 1; the names must already
        // reach that far, or set throws after the earlier entries have changed.
        for (int i = 0; i < strings.length; i++) {
            names.set(index + i, strings[i]);
        }
    }

    /** Selects the range from index to otherIndex of the listed targets. */
    @Override
    protected void doMulti(List list, ValueHandle valueHandle, int index, int otherIndex, boolean flag,
            boolean otherFlag, RangeParam rangeParam) {
        // Both bounds are inclusive: index 2 and otherIndex 4 select [2, 3, 4] with anchor 2, and
        // otherIndex below index selects nothing.
        doIndexed(rangeOf(index, otherIndex), index);
    }

    @Override
    protected void doDouble(List list, ValueHandle valueHandle, int index, double d, boolean flag,
            ScalarParam scalarParam) {
        this.index = index;
        value = d;
    }

    @Override
    protected void doVector(List list, StepHandle stepHandle, int index, double d, boolean flag,
            boolean otherFlag, ScalarParam scalarParam) {
        this.index = index;
        value = d;
    }

    @Override
    protected void doPair(List list, StepHandle stepHandle, int index, int otherIndex, boolean flag,
            RangeParam rangeParam) {
        doIndexed(rangeOf(index, otherIndex), index);
    }

    /** Inserts the node as a child at index. */
    @Override
    protected void doNode(AbstractNode node, int index, boolean flag, ParameterSink parameterSink) {
        // The node joins the inherited children; the targets list is not touched.
        insertChild(node, index);
    }

    @Override
    protected void doListNode(List list, int index, boolean flag, ParameterSink parameterSink) {
        addTargets(list, index);
    }

    @Override
    protected void doListIndex(List list, int index, ParameterSink parameterSink) {
        addTargets(list, index);
    }

    @Override
    protected void doListPair(List list, int index, ParameterSink parameterSink) {
        addTargets(list, index);
    }

    /** Replaces the names from index to otherIndex (exclusive) with the strings. */
    @Override
    protected void doStringRange(String[] strings, int index, int otherIndex, boolean flag, RangeParam rangeParam,
            Bounds bounds) {
        // The range is cleared in place, then the strings go in at index, so the name count can
        // shrink or grow: [a, b, c, d] with 1 to 3 and [x] gives [a, x, d].
        names.subList(index, otherIndex).clear();
        names.addAll(index, List.of(strings));
    }

    @Override
    protected void doStringDouble(String[] strings, int index, double d, boolean flag, ScalarParam scalarParam) {
        names.addAll(index, List.of(strings));
        value = d;
    }

    /** Removes the target at index; the sink, when given, takes its place. */
    @Override
    protected void doIndex(int index, ParameterSink parameterSink) {
        // The sink goes in at the same index after the removal, so it takes the removed target's
        // place instead of shifting it by one.
        targets.remove(index);
        if (parameterSink != null) {
            targets.add(index, parameterSink);
        }
    }

    @Override
    protected void doPoint(double first, double second) {
        // A fresh array each time, so a point handed out earlier by getPoint keeps its old
        // coordinates.
        point = new double[] {first, second};
    }

    @Override
    protected void doValue(double d) {
        value = d;
    }

    @Override
    protected void doIndexChanged(int index) {
        this.index = index;
    }

    @Override
    public SecondaryNode getFirstTemplate() {
        // With fewer than two secondary nodes, the missing template is null rather than an
        // exception.
        return secondaryCount() > 0 ? getSecondaryAt(0) : null;
    }

    @Override
    public SecondaryNode getSecondTemplate() {
        return secondaryCount() > 1 ? getSecondaryAt(1) : null;
    }

    @Override
    public SecondaryNode findSecondaryByName(String string) {
        for (Object item : getSecondaryItems()) {
            // Every item is cast to SecondaryNode and must have a non-null name, because equals is
            // called on that name; the first match in list order wins.
            if (((SecondaryNode) item).getName().equals(string)) {
                return (SecondaryNode) item;
            }
        }
        return null;
    }

    /** The named node among the secondary, aux and root nodes. */
    @Override
    public DocumentNode lookupNode(String string) {
        // The search order settles clashes: a secondary node shadows an aux node or the root with
        // the same name.
        SecondaryNode found = findSecondaryByName(string);
        if (found != null) {
            return found;
        }
        for (Object item : getAuxItems()) {
            if (((SecondaryNode) item).getName().equals(string)) {
                return (SecondaryNode) item;
            }
        }
        SecondaryNode root = getRoot();
        return root != null && root.getName().equals(string) ? root : null;
    }

    /**
     * Inserts each item at a position that moves up by one, which keeps the list's own order, and
     * returns the position after the last item, where doInsertAll places its sink.
     */
    private int addTargets(List list, int at) {
        for (Object item : list) {
            targets.add(at++, (ParameterSink) item);
        }
        return at;
    }

    private static int[] rangeOf(int from, int to) {
        // Both ends are included, hence the + 1; Math.max keeps the length from going negative
        // when to is below from.
        int[] range = new int[Math.max(0, to - from + 1)];
        for (int i = 0; i < range.length; i++) {
            range[i] = from + i;
        }
        return range;
    }
}
