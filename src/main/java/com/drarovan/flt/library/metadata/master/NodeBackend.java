package com.drarovan.flt.library.metadata.master;

/** The node view of a parameter store. */
public interface NodeBackend {
}
