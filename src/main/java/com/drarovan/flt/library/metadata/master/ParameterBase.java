/*
 * dispose runs through releaseListeners, whose base version calls ChangeContext.dispose; an
 * override that ends with super.releaseListeners() therefore does its own cleanup before the
 * object and its adopted children are disposed.
 */
package com.drarovan.flt.library.metadata.master;

import com.drarovan.ramona.core.ChangeContext;

/** Base of the metadata parameters: disposing one first releases its listeners. */
public abstract class ParameterBase extends ChangeContext {
    @Override
    public void dispose() {
        releaseListeners();
    }

    /** Subclasses drop their listener entries, then call this, which marks the parameter disposed. */
    public void releaseListeners() {
        super.dispose();
    }
}
