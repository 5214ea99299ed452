/*
 * Base for objects that may be bound to a Slot. setSlot stores the slot, attach announces it to
 * subclasses through onSlotAttached, and detach calls onSlotDetached before clearing it. Most
 * interface accessors below return either getTrack(), which subclasses must supply, or getOwner(),
 * which throws IllegalStateException here. A subclass must therefore override getOwner for
 * getEvent, getSlotOrScene and evaluation to work. An EvalScope is built lazily, kept until
 * resetEvalCache, and carries a "slot_or_scene" entry.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Event;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParentEvent;
import com.drarovan.ramona.expression.eval.EvalScope;

public abstract class SlotBoundBase extends TypeRef implements SlotAware {

	/**
	 * True when assertions are off for this class, so each check guarded by it runs only with
	 * assertions enabled.
	 */
	static final boolean assertionsDisabled = !SlotBoundBase.class.desiredAssertionStatus();

	protected SlotBoundBase() {
	}

	protected final void setSlot(Slot slot) {
		if (!assertionsDisabled && !DebugAssert.check(slot != null)) {
			throw new AssertionError();
		}
		this.slot = slot;
	}

	@Override
	public void attach() {
		// The superclass attaches first, so the hook sees an already attached object; setSlot
		// never calls the hook, so a slot set after attach is announced only when attach runs
		// again.
		super.attach();
		if (slot != null)
			onSlotAttached(slot);
	}

	@Override
	public void detach() {
		if (!assertionsDisabled && !DebugAssert.check(!isLocked())) {
			throw new AssertionError();
		}
		// The hook runs before the field is cleared so it still receives the slot, and the
		// superclass detaches last.
		if (slot != null) {
			onSlotDetached(slot);
			slot = null;
		}
		super.detach();
	}

	public abstract Track getTrack();

	public Owner getOwner() {
		throw new IllegalStateException();
	}

	@Override
	public Event getEvent() {
		return getSlotOrScene();
	}

	protected void onSlotAttached(Slot slot) {
		if (!assertionsDisabled && slot == null) {
			throw new AssertionError();
		}
	}

	protected void onSlotDetached(Slot slot) {
		if (!assertionsDisabled && slot == null) {
			throw new AssertionError();
		}
	}

	public Slot getSlotValue() {
		return slot;
	}

	public ParentEvent getSlotOrScene() {
		if (!assertionsDisabled && !DebugAssert.check(hasOwner())) {
			throw new AssertionError();
		}
		// A new ParentEvent is built on each call, so getEvent returns a fresh object every time.
		return new ParentEvent(this, getOwner().getDescriptor());
	}

	@Override
	public boolean hasEvalCache() {
		return true;
	}

	@Override
	public EvalScope getEvalCache() {
		if (!assertionsDisabled && !supportsEvaluation()) {
			throw new AssertionError();
		}
		if (!assertionsDisabled && !hasEvalCache()) {
			throw new AssertionError();
		}
		// Built on first use and reused until resetEvalCache sets it back to null.
		if (evalCache == null)
			evalCache = createEvalCache();
		return evalCache;
	}

	@Override
	protected void resetEvalCache() {
		if (!assertionsDisabled && !hasEvalCache()) {
			throw new AssertionError();
		}
		super.resetEvalCache();
		evalCache = null;
	}

	@Override
	protected void populateEvalCache(EvalScope scope) {
		super.populateEvalCache(scope);
		scope.put("slot_or_scene", getSlotOrScene());
	}

	@Override
	public void validate() throws InvariantFailedException {
		super.validate();
		// Checked only with assertions on: a subclass whose requiresSlot() is true must have a
		// slot by the time it is validated.
		if (!assertionsDisabled && !DebugAssert.check(requiresSlot() ? getSlotValue() != null : true)) {
			throw new AssertionError();
		}
	}

	@Override
	public TypeDesc getTypeDesc() {
		return getOwner();
	}

	@Override
	public TypeRef getTypeRef() {
		return getTrack();
	}

	@Override
	public OwnerType getOwnerType() {
		return getOwner();
	}

	@Override
	public ObjectHandle getHandle() {
		return getTrack();
	}

	@Override
	public TypeInfo getTypeInfo() {
		return getOwner();
	}

	@Override
	public BaseSetting getSetting() {
		return getTrack();
	}

	@Override
	public ClassInfo getClassInfo() {
		return getOwner();
	}

	@Override
	public BaseNode getNode() {
		return getTrack();
	}

	@Override
	public HostAlias getHostAlias() {
		return getOwner();
	}

	@Override
	public DelegateValue getDelegate() {
		return getTrack();
	}

	@Override
	public ChangeContext getChangeContext() {
		return getTrack();
	}

	@Override
	public Backend getBackend() {
		return getOwner();
	}

	@Override
	public Object clone() {
		return getTrack();
	}

	protected Slot slot;
	private EvalScope evalCache;
}
