/*
 * Checked exception thrown by FileLocation.parse for a null, blank or unparsable name.
 */
package com.drarovan.flt.document.file;

/** A file name that names no file location. */
public class InvalidFileLocationException extends Exception {
    public InvalidFileLocationException(String message) {
        super(message);
    }
}
