/*
 * A checked exception, with a message and optionally its cause, thrown when a document's contents
 * cannot be turned into its objects.
 */
package com.drarovan.base.serial;

/** A document being read does not hold what its objects need. */
public class InvalidDocumentException extends Exception {
    public InvalidDocumentException(String message) {
        super(message);
    }

    public InvalidDocumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
