package com.drarovan.ramona.expression.eval;

/** An error that evaluating an expression can meet. */
public class RuntimeSemanticException extends Exception {
}
