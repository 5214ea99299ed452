/*
 * A subclass supplies apply; ActionContext.perform is its caller and passes itself as the context.
 */
package com.drarovan.ramona.core;

/** An edit that the action framework applies in its context. */
public abstract class Action {
    protected abstract void apply(ActionContext context);
}
