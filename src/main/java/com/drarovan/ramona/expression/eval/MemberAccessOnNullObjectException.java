package com.drarovan.ramona.expression.eval;

/** An error that evaluating an expression can meet. */
public class MemberAccessOnNullObjectException extends Exception {
}
