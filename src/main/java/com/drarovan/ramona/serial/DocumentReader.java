package com.drarovan.ramona.serial;

/** Reads the state of model objects from a stored document. */
public interface DocumentReader {
}
