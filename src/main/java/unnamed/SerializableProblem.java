/*
 * Serializes an exception as an error-code string, a frame count and seven fields per stack frame,
 * followed by the subclass's own data. read dispatches on the code to a subclass constructor,
 * which chains to the stream constructor here, so the frame reading must mirror write field for
 * field and in the same order.
 */
package unnamed;

import com.drarovan.base.io.BinaryReader;
import com.drarovan.base.io.BinaryWriter;
import java.io.IOException;

/**
 * A problem that is written to a binary stream and read back on the other side: its error code,
 * its stack trace, then the data of the problem itself. read maps the code back to the problem's
 * reading constructor.
 */
public abstract class SerializableProblem extends RuntimeException {
    protected SerializableProblem(StackTraceElement[] stackTrace) {
        setStackTrace(stackTrace);
    }

    /** Reads the stack trace; the error code before it was read by read. */
    protected SerializableProblem(BinaryReader input, int version) throws IOException {
        // The frame count comes first; a count of zero yields an empty trace.
        StackTraceElement[] stackTrace = new StackTraceElement[input.readInt()];
        for (int i = 0; i < stackTrace.length; i++) {
            // Java evaluates these reads left to right, matching the order write used: class
            // loader, module, module version, class, method, file, then line number.
            stackTrace[i] = new StackTraceElement(input.readString(), input.readString(), input.readString(),
                    input.readString(), input.readString(), input.readString(), input.readInt());
        }
        setStackTrace(stackTrace);
    }

    /** Reads a problem that write wrote: its error code, then the problem of that code. */
    public static SerializableProblem read(BinaryReader input, int version) throws IOException {
        String code = input.readString();
        // Any other code ends in an IOException, so each subclass that must be readable needs its
        // own branch here.
        if (ErrorCode.TIMEOUT_EXPIRED.name().equals(code)) {
            return new TimeoutExpiredException(input, version);
        }
        throw new IOException("Unknown error code " + code);
    }

    /** Writes the error code and the stack trace; a subclass writes its own data after them. */
    public void write(BinaryWriter data, WriteContext type) throws IOException {
        // The enum constant's name is what read compares against, so renaming a constant makes
        // data written under the old name unreadable.
        data.writeString(getErrorCode().name());
        StackTraceElement[] stackTrace = getStackTrace();
        data.writeInt(stackTrace.length);
        for (StackTraceElement element : stackTrace) {
            data.writeString(element.getClassLoaderName());
            data.writeString(element.getModuleName());
            data.writeString(element.getModuleVersion());
            data.writeString(element.getClassName());
            data.writeString(element.getMethodName());
            data.writeString(element.getFileName());
            data.writeInt(element.getLineNumber());
        }
    }

    public abstract String getDescription();

    public abstract Severity getSeverity();

    public abstract boolean isRetryable();

    /**
     * Supplies the code that write puts first; it must match the branch in read that rebuilds this
     * subclass.
     */
    protected abstract ErrorCode getErrorCode();
}
