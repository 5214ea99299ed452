package com.drarovan.ramona.serial;

/** The reader of a node's state: the document reader under the name the node files use. */
public class StateReader extends SerialReader {
}
