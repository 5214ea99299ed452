/*
 * Declares the full contract of a container node, with no implementation. It exposes three indexed
 * node lists, the children, the secondary items and the extra items, each through the same five
 * views, plus a root, a main node, an aux slot and two template nodes. Boolean flags come as a
 * param reference, a getter and listener registration. The many dispatch methods only take
 * arguments, grouped by the payload they carry.
 */
package com.drarovan.flt.document.core.iface;

import java.util.List;
import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.NodeRef;
import com.drarovan.ramona.core.ParentEvent;
import unnamed.AbstractNode;
import unnamed.AuxSlot;
import unnamed.Bounds;
import unnamed.ChangeInfo;
import unnamed.DocumentNode;
import unnamed.MainNode;
import unnamed.NodeItem;
import unnamed.ParameterTarget;
import unnamed.RangeSpec;
import unnamed.ScalarSpec;
import unnamed.SecondaryNode;
import unnamed.StepSpec;
import unnamed.ValueListener;
import unnamed.ValueSpec;

/** A document node that holds node lists, a main node, slots, flags and recorded functions. */
public interface ParentContainer {
    /**
     * The children come as a raw List, a NodeRef, a count, an indexed get and an index lookup; the
     * secondary and extra lists repeat this pattern below.
     */
    List getChildren();

    NodeRef childrenRef();

    int childCount();

    AbstractNode getChild(int index);

    int indexOfChild(Element nodeItem);

    List getSecondaryItems();

    NodeRef secondaryItemsRef();

    int secondaryCount();

    SecondaryNode getSecondaryAt(int index);

    /**
     * Unlike the other index lookups, this one takes a NodeItem rather than an Element.
     */
    int indexOfSecondary(NodeItem nodeItem);

    SecondaryNode getRoot();

    ParentEvent primaryNodesRef();

    List getExtraItems();

    NodeRef extraItemsRef();

    int extraCount();

    AbstractNode getExtraAt(int index);

    int indexOfExtra(Element nodeItem);

    MainNode getMainNode();

    AuxSlot getAuxSlot();

    /**
     * The tertiary items have only a reference here, with no list, count or indexed access.
     */
    NodeRef tertiaryItemsRef();

    /**
     * Active and enabled each have a reference, a getter and an add/remove listener pair, and a
     * listener is removed through the remove method that matches the one that added it.
     */
    BooleanParamRef activeRef();

    boolean isActive();

    void addActiveListener(ValueListener listener);

    void removeActiveListener(ValueListener listener);

    BooleanParamRef enabledRef();

    boolean isEnabled();

    void addEnabledListener(ValueListener listener);

    void removeEnabledListener(ValueListener listener);

    /**
     * Visible has only a reference, with no getter or listeners here.
     */
    BooleanParamRef visibleRef();

    /**
     * The insert, set and index dispatches carry a position and a ParameterTarget, and the indexed
     * form also takes an int array.
     */
    void dispatchInsert(int index, ParameterTarget target);

    void dispatchSet(int index, ParameterTarget target);

    void dispatchIndexed(int[] indices, int index);

    SecondaryNode getFirstTemplate();

    SecondaryNode getSecondTemplate();

    void dispatchChildChanged(ParentContainer parentContainer, boolean flag, ChangeInfo changeInfo);

    void dispatchItemChanged(NodeItem nodeItem, ChangeInfo changeInfo);

    /**
     * The list dispatches take their items as a raw List with a flag; insert, move and replace
     * also take a position and a ParameterTarget.
     */
    void dispatchSetAll(List list, boolean flag);

    void dispatchInsertAll(List list, int index, boolean flag, ParameterTarget target);

    void removeAll(List list, boolean flag);

    void dispatchMove(List list, int index, boolean flag, ParameterTarget target);

    void dispatchReplace(List list, int index, boolean flag, ParameterTarget target);

    /**
     * The string dispatches take a String[] in place of a List, each paired with the same kinds of
     * position, flag and spec arguments as its List counterpart.
     */
    void dispatchStrings(String[] strings, int index, ParameterTarget target);

    void dispatchStringSet(String[] strings, int index, ParameterTarget target);

    void dispatchMulti(List list, ValueSpec valueSpec, int index, int otherIndex, boolean flag, boolean otherFlag,
            RangeSpec rangeSpec);

    void dispatchDouble(List list, ValueSpec valueSpec, int index, double d, boolean flag, ScalarSpec scalarSpec);

    void dispatchVector(List list, StepSpec stepSpec, int index, double d, boolean flag, boolean otherFlag,
            ScalarSpec scalarSpec);

    void dispatchPair(List list, StepSpec stepSpec, int index, int otherIndex, boolean flag, RangeSpec rangeSpec);

    void dispatchNode(Element element, int index, boolean flag, ParameterTarget target);

    void dispatchStringRange(String[] strings, int index, int otherIndex, boolean flag, RangeSpec rangeSpec,
            Bounds bounds);

    void dispatchStringDouble(String[] strings, int index, double d, boolean flag, ScalarSpec scalarSpec);

    void dispatchIndex(int index, ParameterTarget target);

    void dispatchPoint(double first, double second);

    void dispatchValue(double d);

    /**
     * Event and custom listeners have their own add/remove pairs, apart from the flag listeners
     * above.
     */
    void addEventListener(ValueListener listener);

    void removeEventListener(ValueListener listener);

    void addCustomListener(ValueListener listener);

    void removeCustomListener(ValueListener listener);

    void onIndexChanged(int index);

    SecondaryNode findSecondaryByName(String string);

    DocumentNode lookupNode(String string);
}
