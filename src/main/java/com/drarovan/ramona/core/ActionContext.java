/*
 * perform calls the action's apply directly with this context and adds no recording or checks of
 * its own.
 */
package com.drarovan.ramona.core;

/** The action framework: applies actions in this context. */
public class ActionContext {
    public void perform(Action action) {
        action.apply(this);
    }
}
