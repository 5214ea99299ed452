package com.drarovan.flt.library.metadata.master;

/** The UI view of a parameter store. */
public interface UiBackend {
}
