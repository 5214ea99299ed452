package com.drarovan.flt.library.metadata.master;

/** The metadata view of a parameter store. */
public interface MetadataBackend {
}
