/*
 * Keeps one step history per open document in a static identity map; open registers a document,
 * close drops it, and of walks an object's owner chain to the nearest open one. record appends a
 * step and raises the bracket depth, commit lowers it, and noteChange appends only at depth zero.
 * The begin/end and other alias names all forward to record or commit, so each opener needs
 * exactly one closer.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The undo history of one document. Its lookup returns the context of the document that holds an object,
 * or null when none is open; the change is then applied without a record. A bracket (begin/record ...
 * end/commit/complete) records one step: the ref and the new value.
 */
public class UndoContext {
    /** One recorded step: the property ref and its new value (the arguments, for a recorded call). */
    public record Step(Object ref, Object value) {
    }

    /**
     * Guarded by the class lock that open, close and of take.
     */
    private static final Map<ChangeContext, UndoContext> OPEN = new IdentityHashMap<>();

    private final List<Step> history = new ArrayList<>();
    /**
     * Brackets opened by record and not yet committed.
     */
    private int depth;

    /** Opens the undo context of a document, so that edits made under it are recorded. */
    public static synchronized UndoContext open(ChangeContext document) {
        return OPEN.computeIfAbsent(document, d -> new UndoContext());
    }

    public static synchronized void close(ChangeContext document) {
        OPEN.remove(document);
    }

    /** The context of the document that holds the object, or null. */
    public static synchronized UndoContext of(Object object) {
        // Example: a node owned by document D yields D's context if D is open; otherwise the
        // search goes on to D's owner, and a chain with nothing open yields null.
        for (Object o = object; o instanceof ChangeContext c; o = c.getOwnerContext()) {
            UndoContext context = OPEN.get(c);
            if (context != null) {
                return context;
            }
        }
        return null;
    }

    public static UndoContext current(Object object) {
        return of(object);
    }

    public static UndoContext forObject(Object object) {
        return of(object);
    }

    public synchronized List<Step> getHistory() {
        // An immutable copy, so later records don't show up in it.
        return List.copyOf(history);
    }

    /** Opens a bracket and records its step. */
    public synchronized void record(Object ref, Object value) {
        depth++;
        history.add(new Step(ref, value));
    }

    /** Closes the innermost bracket. */
    public synchronized void commit() {
        // Closing when no bracket is open fails, so depth never drops below zero.
        if (depth == 0) {
            throw new IllegalStateException("no change is open");
        }
        depth--;
    }

    /** Records a change that no bracket covers. */
    synchronized void noteChange(Object ref, Object value) {
        // Inside a bracket the change adds nothing, because the bracket's own step stands for it.
        if (depth == 0) {
            history.add(new Step(ref, value));
        }
    }

    public void end() {
        commit();
    }

    public void complete() {
        commit();
    }

    public void beginChange(Object ref, Object value) {
        record(ref, value);
    }

    public void endChange() {
        commit();
    }

    public void beginValueChange(Object ref, Object value) {
        record(ref, value);
    }

    public void endValueChange() {
        commit();
    }

    public void beginPropertyChange(Object ref, Object value) {
        record(ref, value);
    }

    public void endPropertyChange() {
        commit();
    }

    /** Records a call with its arguments; a call without arguments may give null, and an argument may be null. */
    public void beginCall(Object ref, Object[] arguments) {
        // The array is cloned, so later writes to it can't alter the step; Arrays.asList keeps
        // null arguments, which List.of would reject.
        record(ref, arguments == null ? List.of() : Collections.unmodifiableList(Arrays.asList(arguments.clone())));
    }

    public void endCall() {
        commit();
    }

    public void recordChange(Object ref, Object value) {
        record(ref, value);
    }

    public void finish() {
        commit();
    }

    public void beginBooleanSet(Object ref, boolean value) {
        record(ref, value);
    }

    public void beginDoubleSet(Object ref, double value) {
        record(ref, value);
    }

    public void endSet() {
        commit();
    }
}
