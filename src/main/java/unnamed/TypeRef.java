/*
 * Gives model objects that take part in expressions do-nothing defaults for a subclass to
 * override: attach and detach hooks, a validation hook and an evaluation scope. createEvalCache
 * makes a fresh scope and has populateEvalCache fill it. The base never caches, so hasEvalCache is
 * false and getEvalCache returns null unless a subclass overrides them.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.expression.eval.EvalScope;

/**
 * Base of the model objects that expressions can refer to: attached to and detached from the model, with
 * an evaluation scope that subclasses fill and cache.
 */
public abstract class TypeRef extends ModelObject {

    /** Enters the model; the base does nothing more. */
    public void attach() {
    }

    /** Leaves the model; the base does nothing more. */
    public void detach() {
    }

    /** True while an owner holds this object. */
    public boolean hasOwner() {
        // Depends only on whether an owner context is set, not on whether attach was called.
        return getOwnerContext() != null;
    }

    public boolean supportsEvaluation() {
        return true;
    }

    public boolean hasEvalCache() {
        return false;
    }

    /** The cached scope of this object; the base caches none. */
    public EvalScope getEvalCache() {
        return null;
    }

    /** A new scope holding the names this object shows to expressions. */
    protected EvalScope createEvalCache() {
        // A new scope is built on every call; keeping it is left to the subclass.
        EvalScope scope = new EvalScope();
        populateEvalCache(scope);
        return scope;
    }

    protected void resetEvalCache() {
    }

    /** Puts the names this object shows to expressions; the base shows none. */
    protected void populateEvalCache(EvalScope scope) {
    }

    /** Whether the object holds a slot to be valid; the base needs none. */
    public boolean requiresSlot() {
        return false;
    }

    public void validate() throws InvariantFailedException {
    }
}
