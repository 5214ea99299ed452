/*
 * Reads one value per call from a DataInputStream around the given stream, so calls must match the
 * writer's order and types.
 */
package com.drarovan.base.io;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/** Reads the values that BinaryWriter wrote to a binary stream. */
public class BinaryReader {
    private final DataInputStream input;

    public BinaryReader(InputStream input) {
        this.input = new DataInputStream(input);
    }

    public String readString() throws IOException {
        // A false flag yields null and reads nothing more.
        return input.readBoolean() ? input.readUTF() : null;
    }

    public long readLong() throws IOException {
        return input.readLong();
    }

    public int readInt() throws IOException {
        return input.readInt();
    }
}
