/*
 * Roots the model. It opens one undo context for itself when constructed, keeps that context for
 * its lifetime, and adopts model objects through add, which hands them to the inherited hold.
 */
package com.drarovan.flt.document.core;

import com.drarovan.flt.document.core.iface.Document;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.UndoContext;
import unnamed.BooleanParameterOwner;
import unnamed.ParameterContainer2;

/**
 * The document that the boot opens: the root of the model objects, with its undo context open. It is
 * the owner of the boolean settings and the container of the parameters held under it.
 */
public final class ProjectDocument extends ChangeContext
        implements Document, BooleanParameterOwner, ParameterContainer2 {
    /**
     * Opened in the field initializer, so the context exists before any add call can be made.
     */
    private final UndoContext undoContext = UndoContext.open(this);

    /** Holds a model object under the key, so that its edits are recorded in this document's history. */
    public <T extends ChangeContext> T add(Object key, T object) {
        return hold(key, object);
    }

    @Override
    public UndoContext getUndoContext() {
        return undoContext;
    }
}
