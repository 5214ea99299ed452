package com.drarovan.ramona.core;

/** A value that an object-valued parameter holds, such as a curve shape. */
public interface ParameterObject {
}
