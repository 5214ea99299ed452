/*
 * Holds the creating object as its context; it is set once in the constructor and only read back.
 */
package com.drarovan.ramona.expression.eval;

/** Evaluates expressions in one context: the object that created it. */
public class Evaluator {
    private final Object context;

    public Evaluator(Object context) {
        this.context = context;
    }

    public Object getContext() {
        return context;
    }
}
