package com.drarovan.ramona.core;

/** A model object handed out as the handle that its type descriptor resolves. */
public interface CoreHandle {
}
