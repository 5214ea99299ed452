/*
 * Keeps a document node's contents: six ordered node lists, a root, main, aux, input and output
 * slot, and three boolean flags (active, enabled, visible), each with its own lazily created
 * listener set. Every list change follows one order: a notify hook, the list change and any
 * attach/adopt, then listener firing. Only the primary, aux and tertiary lists attach and adopt
 * their entries; the other lists just hold references. Slots come from abstract factories, called
 * in initialize and read and again in enterContext and readState. The many dispatch methods wrap
 * abstract do hooks in undo recording, so subclasses supply the work and this class supplies the
 * undo bookkeeping.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.flt.document.core.iface.Element;
import com.drarovan.flt.document.core.iface.ParentContainer;
import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ListParamRef;
import com.drarovan.ramona.core.NodeRef;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.core.RamonaBinding;
import com.drarovan.ramona.core.UndoContext;
import com.drarovan.ramona.serial.StateReader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Abstract base for container nodes; subclasses must supply the slot factories, every do hook, the
 * two templates and the name lookups, while the list, flag and undo plumbing is fixed here.
 */
public abstract class AbstractNodeContainer extends AbstractNode implements ParentContainer {
    /**
     * Listener set for the chain (children) list; stays null until addChildListener first runs,
     * and every firing site skips it when it is null or empty.
     */
    protected ObserverSet chainObserver;
    /**
     * Children list; null until the first linkChild and set back to null by clearChildren, so null
     * and empty both mean no children, and every reader checks for null first.
     */
    protected List chainItems;
    /**
     * Listener set for the primary list, created on first addPrimaryListener and never reset to
     * null.
     */
    protected ObserverSet primaryObserver;
    /**
     * Primary entries are owned: linkPrimary attaches each one under primaryKey and adopts it, and
     * unlink or clear detaches it again.
     */
    protected List primaryItems;
    /**
     * Listener set for the secondary list, created on first addSecondaryListener.
     */
    protected ObserverSet secondaryObserver;
    /**
     * Secondary entries are only referenced; linking neither attaches nor adopts them, so their
     * parent is left as it was.
     */
    protected List secondaryItems;
    /**
     * Listener set for the aux list, created on first addAuxListener.
     */
    protected ObserverSet auxObserver;
    /**
     * Aux entries are SecondaryNodes owned the same way as primary entries: attached under auxKey
     * on link and detached on unlink or clear.
     */
    protected List auxItems;
    /**
     * Single root node, set only through setRoot, which attaches it under rootKey; null until
     * then.
     */
    protected SecondaryNode rootItem;
    /**
     * Listener set for the extra list, created on first addExtraListener.
     */
    protected ObserverSet extraObserver;
    /**
     * Extra entries are referenced only, like the chain and secondary lists.
     */
    protected List extraItems;
    /**
     * Value listeners told when replaceMain swaps the main node; firing checks only for null, not
     * for emptiness.
     */
    protected ListenerSet nodeListeners;
    /**
     * Main slot; made by createMainSlot in initialize or read, and replaced only through
     * replaceMain.
     */
    protected MainNode mainNode;
    /**
     * Aux slot; made by createAuxSlot in initialize or read, when still null after super.read.
     */
    protected AuxSlot auxSlot;
    /**
     * Listener set for the tertiary list, created on first addTertiaryListener.
     */
    protected ObserverSet tertiaryObserver;
    /**
     * Tertiary entries are owned like primary entries, attached under tertiaryKey.
     */
    protected List tertiaryItems;
    /**
     * Input slot; enterContext and readState assert it is null and then build a new one, so it
     * must be cleared before either runs again.
     */
    protected InputSlot inputSlot;
    /**
     * Output slot, handled exactly like the input slot.
     */
    protected OutputSlot outputSlot;
    /**
     * Listeners for the active flag, told the new and old value on each real change.
     */
    protected ListenerSet activeListeners;
    /**
     * Starts false and changes only through setActiveInternal, so a change always runs the notify
     * hook and listeners.
     */
    protected boolean active = false;
    protected ListenerSet enabledListeners;
    /**
     * Starts false and changes only through setEnabledInternal.
     */
    protected boolean enabled = false;
    protected ListenerSet visibleListeners;
    /**
     * Starts false and changes only through setVisibleInternal.
     */
    protected boolean visible = false;
    /**
     * Dispatcher behind addEventListener and fireStateEvent; null until the first listener is
     * added.
     */
    protected EventDispatcher eventDispatcher;
    /**
     * Dispatcher behind addCustomListener and fireCustomEvent; null until the first listener is
     * added.
     */
    protected EventDispatcher customDispatcher;
    /**
     * Built during construction, before any constructor body runs, so getTypeRegistry must already
     * answer at that point; here it returns the shared static instance.
     */
    private final RamonaBinding ramonaBinding = new RamonaBinding(this, getTypeRegistry().bindingKey());

    /**
     * Does nothing; slots are made later by initialize, read, enterContext or readState, so the
     * slot getters return null until one of these has run.
     */
    protected AbstractNodeContainer() {
    }

    /**
     * The assertion requires a non-null root. Unlike replaceMain, this calls no notify hook and
     * fires no listeners; it only stores the node and attaches it under rootKey with this
     * container as owner.
     */
    protected final void setRoot(final SecondaryNode root) {
        assert FloatCoreModule.isCodeGenEnabled(root != null);
        this.rootItem = root;
        this.rootItem.attach(getTypeRegistry().rootKey(), this);
    }

    @Override
    protected void initialize() {
        super.initialize();
        mainNode = createMainSlot();
        auxSlot = createAuxSlot();
        inputSlot = createInputSlot();
        outputSlot = createOutputSlot();
        this.mainNode.attach(getTypeRegistry().mainKey(), this);
        this.auxSlot.attach(this.getTypeRegistry().auxSlotKey(), this);
        this.inputSlot.attach(this.getTypeRegistry().inputSlotKey(), this);
        this.outputSlot.attach(this.getTypeRegistry().outputSlotKey(), this);
    }

    @Override
    public void enterContext(ChangeContext chgContext) {
        super.enterContext(chgContext);
        assert FloatCoreModule.isCodeGenEnabled(this.inputSlot == null);
        this.inputSlot = this.createInputSlot();
        this.inputSlot.attach(getTypeRegistry().inputSlotKey(), this);
        assert FloatCoreModule.isCodeGenEnabled(this.outputSlot == null);
        this.outputSlot = this.createOutputSlot();
        this.outputSlot.attach(getTypeRegistry().outputSlotKey(), this);
    }

    @Override
    public void readState(StateReader reader) {
        super.readState(reader);
        assert FloatCoreModule.isCodeGenEnabled(this.inputSlot == null);
        this.inputSlot = this.createInputSlot();
        this.inputSlot.attach(getTypeRegistry().inputSlotKey(), this);
        assert FloatCoreModule.isCodeGenEnabled(this.outputSlot == null);
        this.outputSlot = this.createOutputSlot();
        this.outputSlot.attach(getTypeRegistry().outputSlotKey(), this);
    }

    @Override
    public void read(StateReader reader) throws InvalidDocumentException {
        super.read(reader);
        if (mainNode == null) {
            mainNode = createMainSlot();
            mainNode.attach(getTypeRegistry().mainKey(), this);
        }
        if (auxSlot == null) {
            auxSlot = createAuxSlot();
            auxSlot.attach(this.getTypeRegistry().auxSlotKey(), this);
        }
    }

    /**
     * Factory for the main slot; its result is attached at once, so it must not return null.
     */
    protected abstract MainNode createMainSlot();

    /**
     * Factory for the aux slot, called from initialize and read.
     */
    protected abstract AuxSlot createAuxSlot();

    /**
     * Factory for the input slot, called from initialize, enterContext and readState; each call
     * must give a new, unattached slot.
     */
    protected abstract InputSlot createInputSlot();

    /**
     * Factory for the output slot, called at the same points as the input factory.
     */
    protected abstract OutputSlot createOutputSlot();

    @Override
    public DocumentNode clone() {
        return (DocumentNode) TypeRegistry.instance.resolve(this);
    }

    @Override
    public TypeRegistry getTypeRegistry() {
        return TypeRegistry.instance;
    }

    @Override
    public List getChildren() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return chainItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(chainItems);
    }

    @Override
    public NodeRef childrenRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().chainKey());
    }

    @Override
    public int childCount() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return chainItems == null ? 0 : chainItems.size();
    }

    @Override
    public AbstractNode getChild(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < childCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (AbstractNode) chainItems.get(index);
    }

    @Override
    public int indexOfChild(final Element nodeItem) {
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof AbstractNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return chainItems == null ? -1 : chainItems.indexOf(nodeItem);
    }

    /**
     * Override point for inserting a child; addChild goes through here, so an override also covers
     * appends.
     */
    public void insertChild(final AbstractNode item, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkChild(item, index);
    }

    /**
     * Appends by inserting at the current count; with three children the new node goes to index 3.
     */
    public final void addChild(final AbstractNode item) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertChild(item, childCount());
    }

    /**
     * Looks up the index first; the node must be present, since a missing node gives index -1,
     * which unlinkChild's assertions reject.
     */
    public void removeChild(final AbstractNode documentNode) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkChild(documentNode, chainItems.indexOf(documentNode));
    }

    /**
     * Chain insertion: the null check throws even with assertions off, while duplicates and index
     * range (0 to count inclusive) are checked only by assertions. The node is neither attached
     * nor adopted, so its parent is left alone.
     */
    public void linkChild(final AbstractNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(chainItems == null || !chainItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= childCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (chainItems == null) {
            chainItems = new ArrayList();
        }
        // The hook runs before the insert, so it sees the list as it was.
        notifyAdding(getTypeRegistry().chainKey(), this, node, index);
        this.chainItems.add(index, node);
        // No NodeRef is built and no event fired when nobody listens; otherwise one insertion of
        // count 1 at the given index is reported.
        if (chainObserver != null && !chainObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().chainKey());
            chainObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * Removal keeps an order unlike insertion: the notify hook and the removed event both run
     * while the node is still in the list, and the entry goes only after. The chain list always
     * passes false as the last notify argument.
     */
    protected void unlinkChild(final AbstractNode documentNode, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(documentNode != null);
        assert FloatCoreModule.isCodeGenEnabled(chainItems != null);
        assert FloatCoreModule.isCodeGenEnabled(chainItems.contains(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < chainItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((AbstractNode) chainItems.get(index)).equals(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().chainKey(), this, documentNode, index, false);
        if (chainObserver != null && !chainObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().chainKey());
            chainObserver.fireRemoved(nodeRef, index, 1);
        }
        this.chainItems.remove(index);
    }

    /**
     * Does nothing when the list is null or empty, so no hook or event fires. Otherwise one
     * removal event covers everything, for example fireRemoved(ref, 0, 4) for four children, and
     * then the list is dropped to null instead of emptied.
     */
    protected void clearChildren() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (chainItems == null || chainItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().chainKey(), this);
        if (chainObserver != null && !chainObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().chainKey());
            chainObserver.fireRemoved(nodeRef, 0, chainItems.size());
        }
        chainItems = null;
    }

    /**
     * Assertions forbid adding a listener while dispatching. The observer is made on first use and
     * keyed by a fresh childrenRef.
     */
    public void addChildListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (chainObserver == null) {
            chainObserver = new ObserverSet();
        }
        chainObserver.addListener(childrenRef(), listener);
    }

    /**
     * Returns quietly when no listener was ever added, since the observer is still null.
     */
    public void removeChildListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (chainObserver == null) {
            return;
        }
        chainObserver.removeListener(childrenRef(), listener);
    }

    /**
     * Read-only live view of the primary list, or the shared empty list while it is null.
     */
    public List getPrimaryItems() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return primaryItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(primaryItems);
    }

    /**
     * Reference pairing this container with primaryKey; keys primary listeners and their events.
     */
    public NodeRef primaryItemsRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().primaryKey());
    }

    /**
     * Zero while the list is null, otherwise its size.
     */
    public int primaryCount() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return primaryItems == null ? 0 : primaryItems.size();
    }

    /**
     * Index range is checked only by assertions; out-of-range access fails in the list itself.
     */
    public AbstractNode getPrimaryAt(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < primaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (AbstractNode) primaryItems.get(index);
    }

    /**
     * Equals-based lookup; -1 when absent or when the list is null.
     */
    public int indexOfPrimary(final Element nodeItem) {
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof AbstractNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return primaryItems == null ? -1 : primaryItems.indexOf(nodeItem);
    }

    /**
     * Override point for primary insertion; addPrimary routes through it.
     */
    public void insertPrimary(final AbstractNode item, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkPrimary(item, index);
    }

    /**
     * Appends at primaryCount, so two entries means insertion at index 2.
     */
    public final void addPrimary(final AbstractNode item) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertPrimary(item, primaryCount());
    }

    /**
     * The flag is passed unchanged to notifyRemoving; the node must be present, since index -1
     * fails unlinkPrimary's assertions.
     */
    public void removePrimary(final AbstractNode documentNode, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkPrimary(documentNode, primaryItems.indexOf(documentNode), flag);
    }

    /**
     * Owned insertion: the node must have no parent yet (asserted). Steps run in order: notify
     * hook, insert, attach under primaryKey with this as owner, adopt, then the event. Listeners
     * therefore see the node already in place and attached.
     */
    public void linkPrimary(final AbstractNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(primaryItems == null || !primaryItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(node.getParent() == null);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= primaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (primaryItems == null) {
            primaryItems = new ArrayList();
        }
        notifyAdding(getTypeRegistry().primaryKey(), this, node, index);
        this.primaryItems.add(index, node);
        node.attach(getTypeRegistry().primaryKey(), this);
        adopt(node);
        if (primaryObserver != null && !primaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().primaryKey());
            primaryObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * Assertions require that this container is the node's parent and that the index matches the
     * node. The hook and event run before removal; the node is detached last with attach(null,
     * null), so both still see it attached.
     */
    protected void unlinkPrimary(final AbstractNode documentNode, final int index, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(documentNode != null);
        assert FloatCoreModule.isCodeGenEnabled(primaryItems != null);
        assert FloatCoreModule.isCodeGenEnabled(primaryItems.contains(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(documentNode.getParent() == this);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < primaryItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((AbstractNode) primaryItems.get(index)).equals(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().primaryKey(), this, documentNode, index, flag);
        if (primaryObserver != null && !primaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().primaryKey());
            primaryObserver.fireRemoved(nodeRef, index, 1);
        }
        this.primaryItems.remove(index);
        documentNode.attach((PropertyKey) null, (ChangeContext) null);
    }

    /**
     * Empty or null lists return at once without a hook or event. Otherwise one removal event
     * spans 0 to size, each entry is then detached, and the list is dropped to null.
     */
    protected void clearPrimary() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (primaryItems == null || primaryItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().primaryKey(), this);
        if (primaryObserver != null && !primaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().primaryKey());
            primaryObserver.fireRemoved(nodeRef, 0, primaryItems.size());
        }
        // Detaching runs after the event, so listeners still see each entry attached here.
        Iterator entries = primaryItems.iterator();
        while (entries.hasNext()) {
            AbstractNode node = (AbstractNode) entries.next();
            node.attach((PropertyKey) null, (ChangeContext) null);
        }
        primaryItems = null;
    }

    /**
     * Same listener rules as the chain list: not during dispatch, observer made on first use.
     */
    public void addPrimaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (primaryObserver == null) {
            primaryObserver = new ObserverSet();
        }
        primaryObserver.addListener(primaryItemsRef(), listener);
    }

    /**
     * No-op when the observer was never made.
     */
    public void removePrimaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (primaryObserver == null) {
            return;
        }
        primaryObserver.removeListener(primaryItemsRef(), listener);
    }

    @Override
    public List getSecondaryItems() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return secondaryItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(secondaryItems);
    }

    @Override
    public NodeRef secondaryItemsRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().secondaryKey());
    }

    @Override
    public int secondaryCount() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return secondaryItems == null ? 0 : secondaryItems.size();
    }

    @Override
    public SecondaryNode getSecondaryAt(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < secondaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (SecondaryNode) secondaryItems.get(index);
    }

    @Override
    public int indexOfSecondary(final NodeItem nodeItem) {
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof SecondaryNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return secondaryItems == null ? -1 : secondaryItems.indexOf(nodeItem);
    }

    /**
     * Override point for secondary insertion, used by addSecondary.
     */
    public void insertSecondary(final SecondaryNode secondaryNode, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkSecondary(secondaryNode, index);
    }

    /**
     * Appends at the current secondary count.
     */
    public final void addSecondary(final SecondaryNode secondaryNode) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertSecondary(secondaryNode, secondaryCount());
    }

    /**
     * The node must be present; its index is looked up here and checked by unlinkSecondary's
     * assertions.
     */
    public void removeSecondary(final SecondaryNode secondaryNode) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkSecondary(secondaryNode, secondaryItems.indexOf(secondaryNode));
    }

    /**
     * Referencing insertion like linkChild: no parent check, no attach, no adopt; hook first,
     * insert, then the single-item event when someone listens.
     */
    public void linkSecondary(final SecondaryNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(secondaryItems == null || !secondaryItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= secondaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (secondaryItems == null) {
            secondaryItems = new ArrayList();
        }
        notifyAdding(getTypeRegistry().secondaryKey(), this, node, index);
        this.secondaryItems.add(index, node);
        if (secondaryObserver != null && !secondaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().secondaryKey());
            secondaryObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * Hook and event run while the entry is still listed; the notify flag is always false for this
     * list, and no detach follows.
     */
    protected void unlinkSecondary(final SecondaryNode secondaryNode, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(secondaryNode != null);
        assert FloatCoreModule.isCodeGenEnabled(secondaryItems != null);
        assert FloatCoreModule.isCodeGenEnabled(secondaryItems.contains(secondaryNode));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < secondaryItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((SecondaryNode) secondaryItems.get(index)).equals(secondaryNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().secondaryKey(), this, secondaryNode, index, false);
        if (secondaryObserver != null && !secondaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().secondaryKey());
            secondaryObserver.fireRemoved(nodeRef, index, 1);
        }
        this.secondaryItems.remove(index);
    }

    /**
     * No-op when empty; otherwise one removal event for the whole range, then the list goes back
     * to null with its entries left unattached.
     */
    protected void clearSecondary() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (secondaryItems == null || secondaryItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().secondaryKey(), this);
        if (secondaryObserver != null && !secondaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().secondaryKey());
            secondaryObserver.fireRemoved(nodeRef, 0, secondaryItems.size());
        }
        secondaryItems = null;
    }

    /**
     * Adds a secondary listener; not allowed during dispatch.
     */
    public void addSecondaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (secondaryObserver == null) {
            secondaryObserver = new ObserverSet();
        }
        secondaryObserver.addListener(secondaryItemsRef(), listener);
    }

    /**
     * No-op when no secondary listener was ever added.
     */
    public void removeSecondaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (secondaryObserver == null) {
            return;
        }
        secondaryObserver.removeListener(secondaryItemsRef(), listener);
    }

    /**
     * Read-only live view of the aux list.
     */
    public List getAuxItems() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return auxItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(auxItems);
    }

    /**
     * Reference pairing this container with auxKey.
     */
    public NodeRef auxItemsRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().auxKey());
    }

    /**
     * Zero while the aux list is null.
     */
    public int auxCount() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return auxItems == null ? 0 : auxItems.size();
    }

    /**
     * Range is checked only by assertions; entries are SecondaryNodes.
     */
    public SecondaryNode getAuxAt(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < auxCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (SecondaryNode) auxItems.get(index);
    }

    /**
     * Asserts a SecondaryNode argument; -1 when absent or when the list is null.
     */
    public int indexOfAux(final NodeItem nodeItem) {
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof SecondaryNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return auxItems == null ? -1 : auxItems.indexOf(nodeItem);
    }

    /**
     * Override point for aux insertion, used by addAux.
     */
    public void insertAux(final SecondaryNode secondaryNode, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkAux(secondaryNode, index);
    }

    /**
     * Appends at the current aux count.
     */
    public final void addAux(final SecondaryNode secondaryNode) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertAux(secondaryNode, auxCount());
    }

    /**
     * The flag goes to notifyRemoving; the node must currently be in the aux list.
     */
    public void removeAux(final SecondaryNode secondaryNode, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkAux(secondaryNode, auxItems.indexOf(secondaryNode), flag);
    }

    /**
     * Owned insertion like linkPrimary: the node must be parentless, and after the insert it is
     * attached under auxKey and adopted before listeners hear of it.
     */
    public void linkAux(final SecondaryNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(auxItems == null || !auxItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(node.getParent() == null);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= auxCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (auxItems == null) {
            auxItems = new ArrayList();
        }
        notifyAdding(getTypeRegistry().auxKey(), this, node, index);
        this.auxItems.add(index, node);
        node.attach(getTypeRegistry().auxKey(), this);
        adopt(node);
        if (auxObserver != null && !auxObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().auxKey());
            auxObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * Requires this as the node's parent; the hook and event come first, then the removal, then
     * the detach.
     */
    protected void unlinkAux(final SecondaryNode secondaryNode, final int index, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(secondaryNode != null);
        assert FloatCoreModule.isCodeGenEnabled(auxItems != null);
        assert FloatCoreModule.isCodeGenEnabled(auxItems.contains(secondaryNode));
        assert FloatCoreModule.isCodeGenEnabled(secondaryNode.getParent() == this);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < auxItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((SecondaryNode) auxItems.get(index)).equals(secondaryNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().auxKey(), this, secondaryNode, index, flag);
        if (auxObserver != null && !auxObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().auxKey());
            auxObserver.fireRemoved(nodeRef, index, 1);
        }
        this.auxItems.remove(index);
        secondaryNode.attach((PropertyKey) null, (ChangeContext) null);
    }

    /**
     * Reports one removal over the whole list, detaches each entry, then drops the list to null.
     */
    protected void clearAux() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (auxItems == null || auxItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().auxKey(), this);
        if (auxObserver != null && !auxObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().auxKey());
            auxObserver.fireRemoved(nodeRef, 0, auxItems.size());
        }
        Iterator entries = auxItems.iterator();
        while (entries.hasNext()) {
            SecondaryNode node = (SecondaryNode) entries.next();
            node.attach((PropertyKey) null, (ChangeContext) null);
        }
        auxItems = null;
    }

    /**
     * Adds an aux listener; not allowed during dispatch.
     */
    public void addAuxListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (auxObserver == null) {
            auxObserver = new ObserverSet();
        }
        auxObserver.addListener(auxItemsRef(), listener);
    }

    /**
     * No-op when no aux listener exists.
     */
    public void removeAuxListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (auxObserver == null) {
            return;
        }
        auxObserver.removeListener(auxItemsRef(), listener);
    }

    @Override
    public SecondaryNode getRoot() {
        return rootItem;
    }

    @Override
    public ParentEvent primaryNodesRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ParentEvent(this, getTypeRegistry().rootKey());
    }

    @Override
    public List getExtraItems() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return extraItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(extraItems);
    }

    @Override
    public NodeRef extraItemsRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().extraKey());
    }

    @Override
    public int extraCount() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return extraItems == null ? 0 : extraItems.size();
    }

    @Override
    public AbstractNode getExtraAt(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < extraCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (AbstractNode) extraItems.get(index);
    }

    @Override
    public int indexOfExtra(final Element nodeItem) {
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof AbstractNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return extraItems == null ? -1 : extraItems.indexOf(nodeItem);
    }

    /**
     * Override point for extra insertion, used by addExtra.
     */
    public void insertExtra(final AbstractNode item, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkExtra(item, index);
    }

    /**
     * Appends at the current extra count.
     */
    public final void addExtra(final AbstractNode item) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertExtra(item, extraCount());
    }

    /**
     * The node must be present in the extra list.
     */
    public void removeExtra(final AbstractNode documentNode) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkExtra(documentNode, extraItems.indexOf(documentNode));
    }

    /**
     * Referencing insertion: no parent check, attach or adopt; the hook runs before the insert and
     * the event after.
     */
    public void linkExtra(final AbstractNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(extraItems == null || !extraItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= extraCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (extraItems == null) {
            extraItems = new ArrayList();
        }
        notifyAdding(getTypeRegistry().extraKey(), this, node, index);
        this.extraItems.add(index, node);
        if (extraObserver != null && !extraObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().extraKey());
            extraObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * The notify flag is always false here; removal happens after the hook and event, with no
     * detach.
     */
    protected void unlinkExtra(final AbstractNode documentNode, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(documentNode != null);
        assert FloatCoreModule.isCodeGenEnabled(extraItems != null);
        assert FloatCoreModule.isCodeGenEnabled(extraItems.contains(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < extraItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((AbstractNode) extraItems.get(index)).equals(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().extraKey(), this, documentNode, index, false);
        if (extraObserver != null && !extraObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().extraKey());
            extraObserver.fireRemoved(nodeRef, index, 1);
        }
        this.extraItems.remove(index);
    }

    /**
     * Whole-list removal event, then the list is dropped to null; entries stay as they were.
     */
    protected void clearExtra() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (extraItems == null || extraItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().extraKey(), this);
        if (extraObserver != null && !extraObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().extraKey());
            extraObserver.fireRemoved(nodeRef, 0, extraItems.size());
        }
        extraItems = null;
    }

    /**
     * Adds an extra listener; not allowed during dispatch.
     */
    public void addExtraListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (extraObserver == null) {
            extraObserver = new ObserverSet();
        }
        extraObserver.addListener(extraItemsRef(), listener);
    }

    /**
     * No-op when no extra listener exists.
     */
    public void removeExtraListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (extraObserver == null) {
            return;
        }
        extraObserver.removeListener(extraItemsRef(), listener);
    }

    @Override
    public MainNode getMainNode() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return mainNode;
    }

    /**
     * Final entry point; the work goes through the overridable setMainGeneric.
     */
    public final void setMain(final MainHolder mainHolder) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        setMainGeneric(mainHolder);
    }

    /**
     * Asserts the holder is a MainNode and casts it; a different MainHolder throws
     * ClassCastException at the cast.
     */
    protected void setMainGeneric(final MainHolder holder) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(holder instanceof MainNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        replaceMain((MainNode) holder);
    }

    /**
     * A new main that equals the current one changes nothing and fires nothing. Otherwise: notify
     * hook, swap, attach and adopt the new node, run onMainChanged with the old one, fire
     * listeners with new then old, and detach the old node last, so every earlier step still sees
     * it attached. No undo record is made here.
     */
    protected void replaceMain(final MainNode newMain) {
        assert FloatCoreModule.isCodeGenEnabled(newMain != null);
        assert FloatCoreModule.isCodeGenEnabled(newMain instanceof MainNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (newMain.equals(mainNode)) {
            return;
        }
        notifyChanging(getTypeRegistry().mainKey(), this, newMain, true);
        MainNode oldMain = mainNode;
        mainNode = newMain;
        if (newMain != null) {
            newMain.attach(getTypeRegistry().mainKey(), this);
            adopt(newMain);
        }
        onMainChanged(oldMain);
        if (nodeListeners != null) {
            ParentEvent parentEvent = new ParentEvent(this, getTypeRegistry().mainKey());
            nodeListeners.fireValueChanged(parentEvent, newMain, oldMain);
        }
        if (oldMain != null) {
            oldMain.attach((PropertyKey) null, (ChangeContext) null);
        }
    }

    /**
     * Empty hook; it runs after the new main is attached but before listeners are told.
     */
    protected void onMainChanged(final MainNode oldMain) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
    }

    /**
     * Adds a main-change listener; not allowed during dispatch, and the set is made on first use.
     */
    public void addNodeListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (nodeListeners == null) {
            nodeListeners = new ListenerSet();
        }
        nodeListeners.addListener(listener);
    }

    /**
     * Assertions expect a listener set to exist; without assertions a missing set is simply
     * ignored.
     */
    public void removeNodeListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(nodeListeners != null);
        if (nodeListeners == null) {
            return;
        }
        nodeListeners.removeListener(listener);
    }

    @Override
    public AuxSlot getAuxSlot() {
        return this.auxSlot;
    }

    @Override
    public SelfNode getNode() {
        return (SelfNode) super.getNode();
    }

    /**
     * Read-only live view of the tertiary list.
     */
    public List getTertiaryItems() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return tertiaryItems == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(tertiaryItems);
    }

    @Override
    public NodeRef tertiaryItemsRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new NodeRef(this, getTypeRegistry().tertiaryKey());
    }

    public int tertiaryCount() {
        // Zero while the tertiary list is null.
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return tertiaryItems == null ? 0 : tertiaryItems.size();
    }

    public AbstractNode getTertiaryAt(final int index) {
        // Range is checked only by assertions.
        assert FloatCoreModule.isCodeGenEnabled(index >= 0);
        assert FloatCoreModule.isCodeGenEnabled(index < tertiaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return (AbstractNode) tertiaryItems.get(index);
    }

    public int indexOfTertiary(final Element nodeItem) {
        // Equals-based lookup; -1 when absent or when the list is null.
        assert FloatCoreModule.isCodeGenEnabled(nodeItem != null);
        assert FloatCoreModule.isCodeGenEnabled(nodeItem instanceof AbstractNode);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return tertiaryItems == null ? -1 : tertiaryItems.indexOf(nodeItem);
    }

    /**
     * Override point for tertiary insertion, used by addTertiary.
     */
    public void insertTertiary(final AbstractNode item, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        linkTertiary(item, index);
    }

    /**
     * Appends at the current tertiary count.
     */
    public final void addTertiary(final AbstractNode item) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        insertTertiary(item, tertiaryCount());
    }

    /**
     * The flag goes to notifyRemoving; the node must be present.
     */
    public void removeTertiary(final AbstractNode documentNode, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        unlinkTertiary(documentNode, tertiaryItems.indexOf(documentNode), flag);
    }

    /**
     * Owned insertion: the node must be parentless; it is attached under tertiaryKey and adopted
     * before the event.
     */
    public void linkTertiary(final AbstractNode node, final int index) {
        if (node == null) {
            throw new IllegalArgumentException();
        }
        assert FloatCoreModule.isCodeGenEnabled(tertiaryItems == null || !tertiaryItems.contains(node));
        assert FloatCoreModule.isCodeGenEnabled(node.getParent() == null);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index <= tertiaryCount());
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (tertiaryItems == null) {
            tertiaryItems = new ArrayList();
        }
        notifyAdding(getTypeRegistry().tertiaryKey(), this, node, index);
        this.tertiaryItems.add(index, node);
        node.attach(getTypeRegistry().tertiaryKey(), this);
        adopt(node);
        if (tertiaryObserver != null && !tertiaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().tertiaryKey());
            tertiaryObserver.fireInserted(nodeRef, index, 1);
        }
    }

    /**
     * Requires this as the node's parent; the hook and event run before the removal and the
     * detach.
     */
    protected void unlinkTertiary(final AbstractNode documentNode, final int index, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(documentNode != null);
        assert FloatCoreModule.isCodeGenEnabled(tertiaryItems != null);
        assert FloatCoreModule.isCodeGenEnabled(tertiaryItems.contains(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(documentNode.getParent() == this);
        assert FloatCoreModule.isCodeGenEnabled(index >= 0 && index < tertiaryItems.size());
        assert FloatCoreModule.isCodeGenEnabled(((AbstractNode) tertiaryItems.get(index)).equals(documentNode));
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        notifyRemoving(getTypeRegistry().tertiaryKey(), this, documentNode, index, flag);
        if (tertiaryObserver != null && !tertiaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().tertiaryKey());
            tertiaryObserver.fireRemoved(nodeRef, index, 1);
        }
        this.tertiaryItems.remove(index);
        documentNode.attach((PropertyKey) null, (ChangeContext) null);
    }

    /**
     * One removal event over the whole list, then each entry is detached and the list dropped to
     * null.
     */
    protected void clearTertiary() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (tertiaryItems == null || tertiaryItems.isEmpty()) {
            return;
        }
        notifyClearing(getTypeRegistry().tertiaryKey(), this);
        if (tertiaryObserver != null && !tertiaryObserver.isEmpty()) {
            NodeRef nodeRef = new NodeRef(this, getTypeRegistry().tertiaryKey());
            tertiaryObserver.fireRemoved(nodeRef, 0, tertiaryItems.size());
        }
        Iterator entries = tertiaryItems.iterator();
        while (entries.hasNext()) {
            AbstractNode node = (AbstractNode) entries.next();
            node.attach((PropertyKey) null, (ChangeContext) null);
        }
        tertiaryItems = null;
    }

    /**
     * Adds a tertiary listener; not allowed during dispatch.
     */
    public void addTertiaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (tertiaryObserver == null) {
            tertiaryObserver = new ObserverSet();
        }
        tertiaryObserver.addListener(tertiaryItemsRef(), listener);
    }

    /**
     * No-op when no tertiary listener exists.
     */
    public void removeTertiaryListener(final ItemListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (tertiaryObserver == null) {
            return;
        }
        tertiaryObserver.removeListener(tertiaryItemsRef(), listener);
    }

    /**
     * Null until initialize, enterContext or readState has made the slot.
     */
    public InputSlot getInputSlot() {
        return this.inputSlot;
    }

    /**
     * Null until initialize, enterContext or readState has made the slot.
     */
    public OutputSlot getOutputSlot() {
        return this.outputSlot;
    }

    @Override
    public BooleanParamRef activeRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new BooleanParamRef(this, getTypeRegistry().activeKey());
    }

    @Override
    public boolean isActive() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return active;
    }

    /**
     * Three layers: this records the requested value for undo before applying, then closes with
     * end() rather than the commit() used by the dispatch methods. applyActive is the override
     * point and setActiveInternal does the change.
     */
    protected void setActive(final boolean active) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(activeRef(), Boolean.valueOf(active));
        }
        applyActive(active);
        if (undoContext != null) {
            undoContext.end();
        }
    }

    /**
     * Override point between undo recording and the actual change.
     */
    protected void applyActive(final boolean active) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        setActiveInternal(active);
    }

    /**
     * No-op when unchanged. For example, false to true runs notifyChanging(activeKey, this, true),
     * stores true, calls onActiveChanged(false), then fires (ref, true, false).
     */
    protected void setActiveInternal(final boolean active) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (active != this.active) {
            notifyChanging(getTypeRegistry().activeKey(), this, active);
            boolean oldActive = this.active;
            this.active = active;
            onActiveChanged(oldActive);
            if (activeListeners != null) {
                BooleanParamRef booleanParamRef = activeRef();
                activeListeners.fireValueChanged(booleanParamRef, active, oldActive);
            }
        }
    }

    /**
     * Empty hook; runs after the field is set and before listeners fire.
     */
    protected void onActiveChanged(final boolean oldActive) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
    }

    /**
     * Adds an active listener; not allowed during dispatch.
     */
    @Override
    public void addActiveListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (activeListeners == null) {
            activeListeners = new ListenerSet();
        }
        activeListeners.addListener(listener);
    }

    /**
     * Assertions expect a listener set to exist; otherwise it returns quietly.
     */
    @Override
    public void removeActiveListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(activeListeners != null);
        if (activeListeners == null) {
            return;
        }
        activeListeners.removeListener(listener);
    }

    @Override
    public BooleanParamRef enabledRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new BooleanParamRef(this, getTypeRegistry().enabledKey());
    }

    @Override
    public boolean isEnabled() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return enabled;
    }

    /**
     * Records the requested value for undo, applies it through applyEnabled, then calls end().
     */
    protected void setEnabled(final boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(enabledRef(), Boolean.valueOf(enabled));
        }
        applyEnabled(enabled);
        if (undoContext != null) {
            undoContext.end();
        }
    }

    /**
     * Override point between undo recording and the change.
     */
    protected void applyEnabled(final boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        setEnabledInternal(enabled);
    }

    /**
     * Same sequence as setActiveInternal: nothing happens when the value is unchanged; otherwise
     * the hook, the store, onEnabledChanged(old) and then listeners with the new and old values.
     */
    protected void setEnabledInternal(final boolean enabled) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (enabled != this.enabled) {
            notifyChanging(getTypeRegistry().enabledKey(), this, enabled);
            boolean oldEnabled = this.enabled;
            this.enabled = enabled;
            onEnabledChanged(oldEnabled);
            if (enabledListeners != null) {
                BooleanParamRef booleanParamRef = enabledRef();
                enabledListeners.fireValueChanged(booleanParamRef, enabled, oldEnabled);
            }
        }
    }

    /**
     * Empty hook; runs before the enabled listeners.
     */
    protected void onEnabledChanged(final boolean oldEnabled) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
    }

    /**
     * Adds an enabled listener; not allowed during dispatch.
     */
    @Override
    public void addEnabledListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (enabledListeners == null) {
            enabledListeners = new ListenerSet();
        }
        enabledListeners.addListener(listener);
    }

    /**
     * Assertions expect a listener set to exist; otherwise a no-op.
     */
    @Override
    public void removeEnabledListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(enabledListeners != null);
        if (enabledListeners == null) {
            return;
        }
        enabledListeners.removeListener(listener);
    }

    @Override
    public BooleanParamRef visibleRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new BooleanParamRef(this, getTypeRegistry().visibleKey());
    }

    public boolean isVisible() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return visible;
    }

    /**
     * Records the requested value for undo, applies it through applyVisible, then calls end().
     */
    protected void setVisible(final boolean visible) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(visibleRef(), Boolean.valueOf(visible));
        }
        applyVisible(visible);
        if (undoContext != null) {
            undoContext.end();
        }
    }

    /**
     * Override point between undo recording and the change.
     */
    protected void applyVisible(final boolean visible) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        setVisibleInternal(visible);
    }

    /**
     * Unchanged values are ignored; a change runs the hook, the store, onVisibleChanged(old) and
     * then listeners with the new and old values.
     */
    protected void setVisibleInternal(final boolean visible) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        if (visible != this.visible) {
            notifyChanging(getTypeRegistry().visibleKey(), this, visible);
            boolean oldVisible = this.visible;
            this.visible = visible;
            onVisibleChanged(oldVisible);
            if (visibleListeners != null) {
                BooleanParamRef booleanParamRef = visibleRef();
                visibleListeners.fireValueChanged(booleanParamRef, visible, oldVisible);
            }
        }
    }

    /**
     * Empty hook; runs before the visible listeners.
     */
    protected void onVisibleChanged(final boolean oldVisible) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
    }

    /**
     * Adds a visible listener; not allowed during dispatch.
     */
    public void addVisibleListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(!isDispatching());
        if (visibleListeners == null) {
            visibleListeners = new ListenerSet();
        }
        visibleListeners.addListener(listener);
    }

    /**
     * Assertions expect a listener set to exist; otherwise a no-op.
     */
    public void removeVisibleListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        assert FloatCoreModule.isCodeGenEnabled(visibleListeners != null);
        if (visibleListeners == null) {
            return;
        }
        visibleListeners.removeListener(listener);
    }

    /**
     * Key under which dispatchInsert records its arguments for undo.
     */
    public ListParamRef insertEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().insertKey());
    }

    @Override
    public void dispatchInsert(final int index, final ParameterTarget target) {
        dispatchInsert(index, (ParameterSink) target);
    }

    /**
     * Template used by almost every dispatch method: when an undo context is current, the
     * arguments are recorded first (here index then sink), the do hook runs, and the context is
     * committed. The commit is reached only when the hook returns normally.
     */
    public final void dispatchInsert(final int index, final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(insertEventRef(), new Object[] {Integer.valueOf(index), parameterSink});
        }
        doInsert(index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    /**
     * Subclass work for an insert; runs inside the undo record when one exists.
     */
    protected abstract void doInsert(final int index, final ParameterSink parameterSink);

    /**
     * Key for dispatchSet's undo record.
     */
    public ListParamRef setEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().setKey());
    }

    @Override
    public void dispatchSet(final int index, final ParameterTarget target) {
        dispatchSet(index, (ParameterSink) target);
    }

    /**
     * Records index and sink, runs doSet, then commits.
     */
    public final void dispatchSet(final int index, final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(setEventRef(), new Object[] {Integer.valueOf(index), parameterSink});
        }
        doSet(index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doSet(final int index, final ParameterSink parameterSink);

    /**
     * Key for dispatchClear's undo record.
     */
    public ListParamRef removeEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().removeKey());
    }

    /**
     * Records with null arguments, since a clear has none, then runs doClear and commits.
     */
    public final void dispatchClear() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(removeEventRef(), null);
        }
        doClear();
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doClear();

    /**
     * Key for dispatchReorder's undo record.
     */
    public ListParamRef reorderEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().reorderKey());
    }

    /**
     * The indices array is stored as given inside a one-element Object array, so later changes to
     * that array would show in the record.
     */
    public final void dispatchReorder(final int[] indices) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(reorderEventRef(), new Object[] {indices});
        }
        doReorder(indices);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doReorder(final int[] indices);

    /**
     * Key for dispatchBulk's undo record.
     */
    public ListParamRef bulkEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().bulkKey());
    }

    /**
     * Records with null arguments, runs doBulk, then commits.
     */
    public final void dispatchBulk() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(bulkEventRef(), null);
        }
        doBulk();
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doBulk();

    /**
     * Key for dispatchListUpdate's undo record.
     */
    public ListParamRef listEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().listKey());
    }

    /**
     * Records the list as given, runs doListUpdate, then commits.
     */
    public final void dispatchListUpdate(final List list) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(listEventRef(), new Object[] {list});
        }
        doListUpdate(list);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doListUpdate(final List list);

    /**
     * Key for dispatchReset's undo record.
     */
    public ListParamRef resetEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().resetKey());
    }

    /**
     * Records with null arguments, runs doReset, then commits.
     */
    public final void dispatchReset() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(resetEventRef(), null);
        }
        doReset();
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doReset();

    /**
     * Key for dispatchIndexed's undo record.
     */
    public ListParamRef indexedEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().indexedKey());
    }

    @Override
    public final void dispatchIndexed(final int[] indices, final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(indexedEventRef(), new Object[] {indices, Integer.valueOf(index)});
        }
        doIndexed(indices, index);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doIndexed(final int[] indices, final int index);

    /**
     * Abstract template accessors required by the container interface.
     */
    @Override
    public abstract SecondaryNode getFirstTemplate();

    @Override
    public abstract SecondaryNode getSecondTemplate();

    @Override
    public void dispatchChildChanged(final ParentContainer parentContainer, final boolean flag,
            final ChangeInfo changeInfo) {
        doChildChanged((DocumentNode) parentContainer, flag, changeInfo);
    }

    protected abstract void doChildChanged(final DocumentNode parentContainer, final boolean flag,
            final ChangeInfo changeInfo);

    @Override
    public void dispatchItemChanged(final NodeItem nodeItem, final ChangeInfo changeInfo) {
        doItemChanged((SecondaryNode) nodeItem, changeInfo);
    }

    protected abstract void doItemChanged(final SecondaryNode nodeItem, final ChangeInfo changeInfo);

    /**
     * Key for dispatchSetAll's undo record.
     */
    public ListParamRef setAllEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().allKey());
    }

    @Override
    public final void dispatchSetAll(final List list, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(setAllEventRef(), new Object[] {list, Boolean.valueOf(flag)});
        }
        doSetAll(list, flag);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doSetAll(final List list, final boolean flag);

    /**
     * Key for dispatchInsertAll's undo record.
     */
    public ListParamRef insertAllEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().insertAllKey());
    }

    @Override
    public void dispatchInsertAll(final List list, final int index, final boolean flag,
            final ParameterTarget target) {
        dispatchInsertAll(list, index, flag, (ParameterSink) target);
    }

    /**
     * Records list, index, flag and sink in parameter order, then runs doInsertAll and commits.
     */
    public final void dispatchInsertAll(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(insertAllEventRef(),
                    new Object[] {list, Integer.valueOf(index), Boolean.valueOf(flag), parameterSink});
        }
        doInsertAll(list, index, flag, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doInsertAll(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink);

    /**
     * Key for removeAll's undo record.
     */
    public ListParamRef removeAllEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().removeAllKey());
    }

    @Override
    public final void removeAll(final List list, final boolean flag) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(removeAllEventRef(), new Object[] {list, Boolean.valueOf(flag)});
        }
        dispatchRemoveAll(list, flag);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void dispatchRemoveAll(final List list, final boolean flag);

    /**
     * Key for dispatchMove's undo record.
     */
    public ListParamRef moveEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().moveKey());
    }

    @Override
    public void dispatchMove(final List list, final int index, final boolean flag,
            final ParameterTarget target) {
        dispatchMove(list, index, flag, (ParameterSink) target);
    }

    /**
     * Records list, index, flag and sink, runs doMove, then commits.
     */
    public final void dispatchMove(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(moveEventRef(),
                    new Object[] {list, Integer.valueOf(index), Boolean.valueOf(flag), parameterSink});
        }
        doMove(list, index, flag, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doMove(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchReplace's undo record.
     */
    public ListParamRef replaceEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().replaceKey());
    }

    @Override
    public void dispatchReplace(final List list, final int index, final boolean flag,
            final ParameterTarget target) {
        dispatchReplace(list, index, flag, (ParameterSink) target);
    }

    /**
     * Records list, index, flag and sink, runs doReplace, then commits.
     */
    public final void dispatchReplace(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(replaceEventRef(),
                    new Object[] {list, Integer.valueOf(index), Boolean.valueOf(flag), parameterSink});
        }
        doReplace(list, index, flag, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doReplace(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchStrings' undo record.
     */
    public ListParamRef stringsEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().stringsKey());
    }

    @Override
    public void dispatchStrings(final String[] strings, final int index, final ParameterTarget target) {
        dispatchStrings(strings, index, (ParameterSink) target);
    }

    /**
     * Records the strings array as given, with the index and sink, then runs doStrings and
     * commits.
     */
    public final void dispatchStrings(final String[] strings, final int index,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(stringsEventRef(), new Object[] {strings, Integer.valueOf(index), parameterSink});
        }
        doStrings(strings, index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doStrings(final String[] strings, final int index,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchStringSet's undo record.
     */
    public ListParamRef stringSetEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().stringSetKey());
    }

    @Override
    public void dispatchStringSet(final String[] strings, final int index, final ParameterTarget target) {
        dispatchStringSet(strings, index, (ParameterSink) target);
    }

    /**
     * Same record, run, commit order as dispatchStrings, under its own key.
     */
    public final void dispatchStringSet(final String[] strings, final int index,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(stringSetEventRef(), new Object[] {strings, Integer.valueOf(index), parameterSink});
        }
        doStringSet(strings, index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doStringSet(final String[] strings, final int index,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchMulti's undo record.
     */
    public ListParamRef multiEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().multiKey());
    }

    @Override
    public void dispatchMulti(final List list, final ValueSpec valueSpec, final int index,
            final int otherIndex, final boolean flag, final boolean otherFlag,
            final RangeSpec rangeSpec) {
        dispatchMulti(list, (ValueHandle) valueSpec, index, otherIndex, flag, otherFlag, (RangeParam) rangeSpec);
    }

    /**
     * Records all seven arguments in parameter order, boxing the two ints and two booleans.
     */
    public final void dispatchMulti(final List list, final ValueHandle valueHandle, final int index,
            final int otherIndex, final boolean flag, final boolean otherFlag,
            final RangeParam rangeParam) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(multiEventRef(),
                    new Object[] {list, valueHandle, Integer.valueOf(index), Integer.valueOf(otherIndex),
                            Boolean.valueOf(flag), Boolean.valueOf(otherFlag), rangeParam});
        }
        doMulti(list, valueHandle, index, otherIndex, flag, otherFlag, rangeParam);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doMulti(final List list, final ValueHandle valueHandle, final int index,
            final int otherIndex, final boolean flag, final boolean otherFlag,
            final RangeParam rangeParam);

    /**
     * Key for dispatchDouble's undo record.
     */
    public ListParamRef doubleEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().valueKeyDouble());
    }

    @Override
    public void dispatchDouble(final List list, final ValueSpec valueSpec, final int index,
            final double value, final boolean flag, final ScalarSpec scalarSpec) {
        dispatchDouble(list, (ValueHandle) valueSpec, index, value, flag, (ScalarParam) scalarSpec);
    }

    /**
     * Records the six arguments, boxing the index, the double and the flag, then runs doDouble and
     * commits.
     */
    public final void dispatchDouble(final List list, final ValueHandle valueHandle, final int index,
            final double value, final boolean flag, final ScalarParam scalarParam) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(doubleEventRef(),
                    new Object[] {list, valueHandle, Integer.valueOf(index), Double.valueOf(value),
                            Boolean.valueOf(flag), scalarParam});
        }
        doDouble(list, valueHandle, index, value, flag, scalarParam);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doDouble(final List list, final ValueHandle valueHandle, final int index,
            final double value, final boolean flag, final ScalarParam scalarParam);

    /**
     * Key for dispatchVector's undo record.
     */
    public ListParamRef vectorEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().vectorKey());
    }

    @Override
    public void dispatchVector(final List list, final StepSpec stepSpec, final int index,
            final double value, final boolean flag, final boolean otherFlag,
            final ScalarSpec scalarSpec) {
        dispatchVector(list, (StepHandle) stepSpec, index, value, flag, otherFlag, (ScalarParam) scalarSpec);
    }

    /**
     * Records all seven arguments in parameter order, then runs doVector and commits.
     */
    public final void dispatchVector(final List list, final StepHandle stepHandle, final int index,
            final double value, final boolean flag, final boolean otherFlag,
            final ScalarParam scalarParam) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(vectorEventRef(),
                    new Object[] {list, stepHandle, Integer.valueOf(index), Double.valueOf(value), Boolean.valueOf(flag),
                            Boolean.valueOf(otherFlag), scalarParam});
        }
        doVector(list, stepHandle, index, value, flag, otherFlag, scalarParam);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doVector(final List list, final StepHandle stepHandle, final int index,
            final double value, final boolean flag, final boolean otherFlag,
            final ScalarParam scalarParam);

    /**
     * Key for dispatchPair's undo record.
     */
    public ListParamRef pairEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().pairKey());
    }

    @Override
    public void dispatchPair(final List list, final StepSpec stepSpec, final int index,
            final int otherIndex, final boolean flag, final RangeSpec rangeSpec) {
        dispatchPair(list, (StepHandle) stepSpec, index, otherIndex, flag, (RangeParam) rangeSpec);
    }

    /**
     * Records list, handle, both indices, flag and range, then runs doPair and commits.
     */
    public final void dispatchPair(final List list, final StepHandle stepHandle, final int index,
            final int otherIndex, final boolean flag, final RangeParam rangeParam) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(pairEventRef(), new Object[] {list, stepHandle, Integer.valueOf(index),
                    Integer.valueOf(otherIndex), Boolean.valueOf(flag), rangeParam});
        }
        doPair(list, stepHandle, index, otherIndex, flag, rangeParam);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doPair(final List list, final StepHandle stepHandle, final int index,
            final int otherIndex, final boolean flag, final RangeParam rangeParam);

    /**
     * Key for dispatchNode's undo record.
     */
    public ListParamRef nodeEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().nodeKey());
    }

    @Override
    public void dispatchNode(final Element element, final int index, final boolean flag,
            final ParameterTarget target) {
        dispatchNode((AbstractNode) element, index, flag, (ParameterSink) target);
    }

    /**
     * Records node, index, flag and sink, runs doNode, then commits.
     */
    public final void dispatchNode(final AbstractNode node, final int index, final boolean flag,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext
                    .record(nodeEventRef(), new Object[] {node, Integer.valueOf(index), Boolean.valueOf(flag), parameterSink});
        }
        doNode(node, index, flag, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doNode(final AbstractNode node, final int index, final boolean flag,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchListNode's undo record.
     */
    public ListParamRef listNodeEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().listNodeKey());
    }

    /**
     * Records list, index, flag and sink, runs doListNode, then commits.
     */
    public final void dispatchListNode(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(listNodeEventRef(),
                    new Object[] {list, Integer.valueOf(index), Boolean.valueOf(flag), parameterSink});
        }
        doListNode(list, index, flag, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doListNode(final List list, final int index, final boolean flag,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchListIndex's undo record.
     */
    public ListParamRef listIndexEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().listIndexKey());
    }

    /**
     * Records list, index and sink, runs doListIndex, then commits.
     */
    public final void dispatchListIndex(final List list, final int index,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(listIndexEventRef(), new Object[] {list, Integer.valueOf(index), parameterSink});
        }
        doListIndex(list, index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doListIndex(final List list, final int index,
            final ParameterSink parameterSink);

    /**
     * Key for dispatchListPair's undo record.
     */
    public ListParamRef listPairEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().listPairKey());
    }

    /**
     * Records list, index and sink, runs doListPair, then commits.
     */
    public final void dispatchListPair(final List list, final int index,
            final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(listPairEventRef(), new Object[] {list, Integer.valueOf(index), parameterSink});
        }
        doListPair(list, index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doListPair(final List list, final int index,
            final ParameterSink parameterSink);

    @Override
    public void dispatchStringRange(final String[] strings, final int index, final int otherIndex,
            final boolean flag, final RangeSpec rangeSpec, final Bounds bounds) {
        dispatchStringRange(strings, index, otherIndex, flag, (RangeParam) rangeSpec, bounds);
    }

    // Not recorded for undo, unlike the other dispatch methods.
    public final void dispatchStringRange(final String[] strings, final int index, final int otherIndex,
            final boolean flag, final RangeParam rangeParam, final Bounds bounds) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        doStringRange(strings, index, otherIndex, flag, rangeParam, bounds);
    }

    protected abstract void doStringRange(final String[] strings, final int index, final int otherIndex,
            final boolean flag, final RangeParam rangeParam, final Bounds bounds);

    /**
     * Key for dispatchStringDouble's undo record.
     */
    public ListParamRef stringDoubleEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().stringDoubleKey());
    }

    @Override
    public void dispatchStringDouble(final String[] strings, final int index,
            final double value, final boolean flag, final ScalarSpec scalarSpec) {
        dispatchStringDouble(strings, index, value, flag, (ScalarParam) scalarSpec);
    }

    /**
     * Records strings, index, value, flag and scalar in parameter order, then runs doStringDouble
     * and commits.
     */
    public final void dispatchStringDouble(final String[] strings, final int index,
            final double value, final boolean flag, final ScalarParam scalarParam) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(stringDoubleEventRef(),
                    new Object[] {strings, Integer.valueOf(index), Double.valueOf(value),
                            Boolean.valueOf(flag), scalarParam});
        }
        doStringDouble(strings, index, value, flag, scalarParam);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doStringDouble(final String[] strings, final int index,
            final double value, final boolean flag, final ScalarParam scalarParam);

    /**
     * Key for dispatchIndex's undo record.
     */
    public ListParamRef indexEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().indexKey());
    }

    @Override
    public void dispatchIndex(final int index, final ParameterTarget target) {
        dispatchIndex(index, (ParameterSink) target);
    }

    /**
     * Records index and sink, runs doIndex, then commits.
     */
    public final void dispatchIndex(final int index, final ParameterSink parameterSink) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(indexEventRef(), new Object[] {Integer.valueOf(index), parameterSink});
        }
        doIndex(index, parameterSink);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doIndex(final int index, final ParameterSink parameterSink);

    /**
     * Key for dispatchPoint's undo record.
     */
    public ListParamRef pointEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().pointKey());
    }

    @Override
    public final void dispatchPoint(final double first, final double second) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(pointEventRef(), new Object[] {Double.valueOf(first), Double.valueOf(second)});
        }
        doPoint(first, second);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doPoint(final double first, final double second);

    /**
     * Key for dispatchValue's undo record.
     */
    public ListParamRef valueEventRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().valueKey());
    }

    @Override
    public final void dispatchValue(final double value) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(valueEventRef(), new Object[] {Double.valueOf(value)});
        }
        doValue(value);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doValue(final double value);

    /**
     * Builds a new StateEvent on every call, even when no listener is registered.
     */
    protected void notifyStateChanged() {
        fireStateEvent(new StateEvent(this));
    }

    /**
     * Local listeners hear the event first; notifyEvent under stateKey runs afterwards, and runs
     * even when no dispatcher exists.
     */
    protected void fireStateEvent(final StateEvent event) {
        if (eventDispatcher != null) {
            eventDispatcher.fireEvent(event);
        }
        notifyEvent(getTypeRegistry().stateKey(), this, event);
    }

    @Override
    public void addEventListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        if (eventDispatcher == null) {
            eventDispatcher = new EventDispatcher();
        }
        eventDispatcher.addListener(listener);
    }

    @Override
    public void removeEventListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        eventDispatcher.removeListener(listener);
    }

    /**
     * Builds a new CustomEvent and fires it through fireCustomEvent.
     */
    protected void notifyCustom() {
        fireCustomEvent(new CustomEvent(this));
    }

    /**
     * Custom listeners hear the event first, then notifyEvent runs under customKey whether or not
     * any listener exists.
     */
    protected void fireCustomEvent(final CustomEvent event) {
        if (customDispatcher != null) {
            customDispatcher.fireEvent(event);
        }
        notifyEvent(getTypeRegistry().customKey(), this, event);
    }

    @Override
    public void addCustomListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        if (customDispatcher == null) {
            customDispatcher = new EventDispatcher();
        }
        customDispatcher.addListener(listener);
    }

    @Override
    public void removeCustomListener(final ValueListener listener) {
        assert FloatCoreModule.isCodeGenEnabled(listener != null);
        customDispatcher.removeListener(listener);
    }

    /**
     * Key for onIndexChanged's undo record.
     */
    public ListParamRef indexChangedRef() {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return new ListParamRef(this, getTypeRegistry().indexChangedKey());
    }

    @Override
    public final void onIndexChanged(final int index) {
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        UndoContext undoContext = UndoContext.current(this);
        if (undoContext != null) {
            undoContext.record(indexChangedRef(), new Object[] {Integer.valueOf(index)});
        }
        doIndexChanged(index);
        if (undoContext != null) {
            undoContext.commit();
        }
    }

    protected abstract void doIndexChanged(final int index);

    /**
     * Name lookups are left entirely to subclasses; nothing here searches the lists.
     */
    @Override
    public abstract SecondaryNode findSecondaryByName(final String name);

    @Override
    public abstract DocumentNode lookupNode(final String name);

    public RamonaBinding getRamonaBinding() {
        // Returns the binding made at construction; the same instance is returned on every call.
        assert FloatCoreModule.isCodeGenEnabled(isValid());
        return ramonaBinding;
    }
}
