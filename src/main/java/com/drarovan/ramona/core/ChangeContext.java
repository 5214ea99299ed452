package com.drarovan.ramona.core;

/**
 * Root class of the model objects. Equality is identity: listener maps are keyed by instance.
 */
public abstract class ChangeContext implements ObjectHandle {
}
