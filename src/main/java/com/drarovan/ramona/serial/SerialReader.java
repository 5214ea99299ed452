package com.drarovan.ramona.serial;

/** Reads the saved state of a document's objects back; restoring objects rebuild from it what is not saved. */
public class SerialReader {
}
