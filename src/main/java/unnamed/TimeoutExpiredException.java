/*
 * Serializable problem reporting that a named wait was not signaled within a timeout. It carries
 * the name, the timeout amount and its TimeUnit, writes them after the superclass state, and reads
 * them back in the same order. It reports itself as a retryable error.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class TimeoutExpiredException extends SerializableProblem
{
    private final String name;
    private final long timeout;
    private final TimeUnit unit;

    /**
     * Must read in exactly the order write emits: the superclass data, then name, timeout, and
     * unit ordinal.
     */
    public TimeoutExpiredException (final com.drarovan.base.io.BinaryReader input, final int version) throws IOException
    {
        super(input, version);
        name = input.readString ();
        timeout = input.readLong ();
        final int ordinal = input.readInt();
        // The unit is stored as its ordinal; an ordinal outside TimeUnit's range throws
        // ArrayIndexOutOfBoundsException.
        unit = TimeUnit.values()[ordinal];
    }

    @Override
    public void write(com.drarovan.base.io.BinaryWriter data, WriteContext type) throws IOException
    {
        super.write(data, type);
        data.writeString(name);
        data.writeLong(timeout);
        data.writeInt(unit.ordinal());
    }

    public TimeoutExpiredException (final String name, final long timeout, final TimeUnit unit)
    {
        // Captures the creating thread's stack trace at the point of construction.
        super (Thread.currentThread ().getStackTrace ());
        this.name = name;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public String getMessage ()
    {
        return name;
    }

    @Override
    public String getDescription ()
    {
        // For example, name "flush", timeout 5 and unit SECONDS give "Timeout expired flush: Was
        // not signaled within 5 SECONDS".
        return "Timeout expired " + name + ": Was not signaled within " + timeout + " " + unit;
    }

    @Override
    public Severity getSeverity ()
    {
        return Severity.ERROR;
    }

    @Override
    public boolean isRetryable ()
    {
        return true;
    }

    @Override
    protected ErrorCode getErrorCode ()
    {
        return ErrorCode.TIMEOUT_EXPIRED;
    }
}
