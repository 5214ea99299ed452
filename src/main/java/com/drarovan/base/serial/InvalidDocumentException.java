package com.drarovan.base.serial;

/** A stored document that cannot be read. */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }
}
