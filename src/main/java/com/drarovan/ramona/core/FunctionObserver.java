/*
 * Keeps a global registry from each model, matched by identity, to its observers, and fans each
 * reported function call out to them. An observer joins in its constructor and stays until detach,
 * which drops the model's entry once its list is empty. functionCalled looks up the list under the
 * lock but calls onFunctionCalled outside it; the copy-on-write list means an observer may detach,
 * or new ones may join, during a call without disturbing the loop.
 */
package com.drarovan.ramona.core;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import unnamed.ModelFunction;

/**
 * Watches the function calls of one model object: when the model calls one of its functions, each
 * observer of that model is told the function and the context object the call concerns.
 */
public abstract class FunctionObserver {
    private static final Map<ChangeContext, List<FunctionObserver>> OBSERVERS = new IdentityHashMap<>();
    private final ChangeContext model;

    protected FunctionObserver(ChangeContext model) {
        this.model = model;
        synchronized (OBSERVERS) {
            OBSERVERS.computeIfAbsent(model, key -> new CopyOnWriteArrayList<>()).add(this);
        }
    }

    /** Stops watching the model. */
    public void detach() {
        synchronized (OBSERVERS) {
            List<FunctionObserver> observers = OBSERVERS.get(model);
            if (observers != null && observers.remove(this) && observers.isEmpty()) {
                OBSERVERS.remove(model);
            }
        }
    }

    /** Tells the observers of the model that it called the function on the context. */
    public static void functionCalled(ChangeContext model, ModelFunction function, ChangeContext context) {
        List<FunctionObserver> observers;
        synchronized (OBSERVERS) {
            // An unknown model yields an empty list, so the call does nothing.
            observers = OBSERVERS.getOrDefault(model, List.of());
        }
        for (FunctionObserver observer : observers) {
            observer.onFunctionCalled(function, context);
        }
    }

    protected abstract void onFunctionCalled(ModelFunction function, ChangeContext context);
}
