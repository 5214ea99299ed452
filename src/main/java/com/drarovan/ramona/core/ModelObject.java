package com.drarovan.ramona.core;

/** The model view of an object that a context resolves to its host. */
public interface ModelObject {
}
