package com.drarovan.ramona.core;

/** The core view of a model object. */
public interface CoreObject {
}
