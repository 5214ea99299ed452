package com.drarovan.flt.document.core.iface;

/** A document: the root that holds the model objects of one project. */
public interface Document {
}
