/*
 * Checked exception, so callers must catch or declare it; the message passes through unchanged.
 */
package com.drarovan.ramona.core;

/** A model object's invariant does not hold. */
public class InvariantFailedException extends Exception {
    public InvariantFailedException(String message) {
        super(message);
    }
}
