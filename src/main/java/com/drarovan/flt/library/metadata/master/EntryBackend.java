package com.drarovan.flt.library.metadata.master;

/** The entry view of a metadata parameter. */
public interface EntryBackend {
}
