/*
 * Writes one value per call through a DataOutputStream around the given stream. Strings carry a
 * leading presence flag so that null survives the round trip.
 */
package com.drarovan.base.io;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes values to a binary stream, in the form BinaryReader reads them back. */
public class BinaryWriter {
    private final DataOutputStream output;

    public BinaryWriter(OutputStream output) {
        this.output = new DataOutputStream(output);
    }

    /** Writes whether the string is there, then the string; a null string is read back as null. */
    public void writeString(String value) throws IOException {
        output.writeBoolean(value != null);
        if (value != null) {
            // writeUTF stores modified UTF-8 after a two-byte length, so a string above 65535
            // encoded bytes fails with UTFDataFormatException.
            output.writeUTF(value);
        }
    }

    public void writeLong(long value) throws IOException {
        output.writeLong(value);
    }

    public void writeInt(int value) throws IOException {
        output.writeInt(value);
    }
}
