package com.drarovan.ramona.serial;

/** Reads the state of model objects from a saved document. */
public class SerialReader {
}
