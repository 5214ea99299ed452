package com.drarovan.ramona.core;

/** An object that a type descriptor reads, writes and invokes by member id. */
public interface ObjectHandle {
}
