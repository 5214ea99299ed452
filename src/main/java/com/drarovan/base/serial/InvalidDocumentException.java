package com.drarovan.base.serial;

/** A document that cannot be read: unreadable, malformed, or with an entry its reader does not know. */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }

    public InvalidDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
