/*
 * Gives every model object an owner with the key it is held under, a disposed flag and a list of
 * adopted children. Owning and adopting are separate: setOwnerContext and its aliases set the
 * owner, adoptChild and its aliases add a child, and only hold does both, so only held or adopted
 * values are disposed with this object. Nearly every access predicate reduces to the disposed
 * flag, and beforePropertyChange, the target of the notify and record aliases, refuses changes to
 * a disposed object and notes the rest in the document's undo context.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Root class of the model objects. Equality is identity: listener maps are keyed by instance.
 * It holds what they all share: the owner and the key it is held under, the disposed state, the access
 * check, the notice before a property is stored, the adopted children and the undo context of the
 * document that holds it.
 */
public abstract class ChangeContext implements ObjectHandle {
    private Object ownerKey;
    private ChangeContext ownerContext;
    private boolean disposed;
    /**
     * Every add and remove locks the list; getChildren copies it, so dispose walks a snapshot that
     * a child detaching itself mid-loop cannot disturb.
     */
    private final List<Object> children = Collections.synchronizedList(new ArrayList<>());

    /** Holds this object under the key of its owner; (null, null) detaches it. A former owner lets it go. */
    public void setOwnerContext(Object key, ChangeContext owner) {
        // The former owner drops this object only when the owner really changes; List.remove takes
        // out the first matching entry, so a child adopted twice keeps one entry there, and
        // re-setting the same owner removes nothing.
        if (ownerContext != null && ownerContext != owner) {
            ownerContext.children.remove(this);
        }
        this.ownerKey = key;
        this.ownerContext = owner;
    }

    /** The object that holds this one, or null for a root such as a document. */
    public ChangeContext getOwnerContext() {
        return ownerContext;
    }

    public Object getOwnerKey() {
        return ownerKey;
    }

    /** The undo context of the document that holds this object, or null when none is open. */
    public UndoContext getUndoContext() {
        return UndoContext.of(this);
    }

    /** Disposes this object, then the adopted children that are still alive. */
    public void dispose() {
        // The flag is set before the loop, so a child that leads back to this object finds it
        // disposed and stops; already-disposed children are skipped, so one adopted twice is
        // disposed once, and values that are not ChangeContexts are left alone.
        disposed = true;
        for (Object child : getChildren()) {
            if (child instanceof ChangeContext context && !context.isDisposed()) {
                context.dispose();
            }
        }
    }

    public void release() {
        dispose();
    }

    public boolean isDisposed() {
        return disposed;
    }

    public boolean isNotifying() {
        return isDisposed();
    }

    /** The access check that the model's getters and setters assert: the object is still alive. */
    public boolean isAccessAllowed() {
        // True until dispose; isOnOwnerThread, isAlive, isAttached, isAccessible, hasAccess,
        // canAccess, isValid, isThreadValid, isOwnerThread and isActive all return this same
        // value, so none of them checks a thread.
        return !disposed;
    }

    public boolean isOnOwnerThread() {
        return isAccessAllowed();
    }

    public boolean isAlive() {
        return isAccessAllowed();
    }

    public boolean isAttached() {
        return isAccessAllowed();
    }

    public boolean isAccessible() {
        return isAccessAllowed();
    }

    public boolean hasAccess() {
        return isAccessAllowed();
    }

    public boolean canAccess() {
        return isAccessAllowed();
    }

    public boolean isValid() {
        return isAccessAllowed();
    }

    public boolean isThreadValid() {
        return isAccessAllowed();
    }

    public boolean isOwnerThread() {
        return isAccessAllowed();
    }

    /**
     * The notice before a property of owner is stored under key: a disposed object takes no change, and
     * the change is recorded in the document's history unless a bracket of the setter records it already.
     */
    public void beforePropertyChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value, false);
    }

    public void beforePropertyChange(Object key, Object owner, Object value, boolean adopts) {
        // The disposed check comes first, so a change to a disposed object throws
        // IllegalStateException before anything reaches the history.
        if (disposed) {
            throw new IllegalStateException("change on a disposed object");
        }
        // When UndoContext.of gives null, the change passes unrecorded; otherwise a fresh
        // PropertyRef with owner first and key second is noted together with the new value.
        UndoContext undo = UndoContext.of(this);
        if (undo != null) {
            undo.noteChange(new PropertyRef(owner, key), value);
        }
    }

    /** Holds the child under the key: this object becomes its owner and adopts it. */
    public <T extends ChangeContext> T hold(Object key, T child) {
        // Owner first, then adoption: setOwnerContext removes the child from a different previous
        // owner before this list gains it; holding it again under this same owner adds a second
        // entry.
        child.setOwnerContext(key, this);
        adoptChild(child);
        return child;
    }

    /** Adopts a child value: it is kept with this object and disposed with it. */
    public void adoptChild(Object child) {
        // Duplicates are kept; a null child is stored too, but then getChildren, and with it
        // dispose, throws NullPointerException, since List.copyOf rejects null elements.
        children.add(child);
    }

    public List<Object> getChildren() {
        return List.copyOf(children);
    }

    /** Hook of a fresh object: creates what it owns. The root has nothing to create. */
    protected void initialize() {
    }

    /** Hook after the object's state is read from a document. The root reads nothing. */
    public void read(com.drarovan.ramona.serial.SerialReader reader)
            throws com.drarovan.base.serial.InvalidDocumentException {
    }

    /**
     * bind, attach, setParent and setOwner only set the owner, like setOwnerContext; none adopts,
     * so only hold both sets the owner and makes it dispose the child.
     */
    public void bind(Object key, ChangeContext owner) {
        setOwnerContext(key, owner);
    }

    public void attach(Object key, ChangeContext owner) {
        setOwnerContext(key, owner);
    }

    public boolean isActive() {
        return isAccessAllowed();
    }

    /** The not-disposed guard under the name the theme widgets use. */
    public boolean isLocked() {
        return isDisposed();
    }

    /**
     * notifyChange and recordChange are plain aliases of beforePropertyChange, with the same
     * disposed check and undo note.
     */
    public void notifyChange(Object key, Object owner, Object value) {
        beforePropertyChange(key, owner, value);
    }

    public void notifyChange(Object key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }

    public void recordChange(Object key, Object owner, Object value, boolean adopts) {
        beforePropertyChange(key, owner, value, adopts);
    }

    public void retain(Object child) {
        adoptChild(child);
    }

    public void attachChild(Object child) {
        adoptChild(child);
    }

    public void setParent(Object key, ChangeContext parent) {
        setOwnerContext(key, parent);
    }

    public void setOwner(Object key, ChangeContext owner) {
        setOwnerContext(key, owner);
    }

    public void bindTarget(Object target) {
        adoptChild(target);
    }

    /** The nearest object of the type on the way up from this one: this object, then its owners; or null. */
    public Object lookup(Class<?> type) {
        // Starts with this object, so lookup(ChangeContext.class) returns this; otherwise it walks
        // up the owners until one matches, or a root with no owner ends the walk with null.
        for (ChangeContext context = this; context != null; context = context.getOwnerContext()) {
            if (type.isInstance(context)) {
                return context;
            }
        }
        return null;
    }
}
