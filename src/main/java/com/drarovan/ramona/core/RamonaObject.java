package com.drarovan.ramona.core;

/** An object of the model as its type registry resolves it; the object handle under another name. */
public interface RamonaObject extends ObjectHandle {
}
