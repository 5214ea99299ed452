package com.drarovan.flt.library.metadata.master;

/** The item view of a metadata parameter. */
public interface ItemBackend {
}
