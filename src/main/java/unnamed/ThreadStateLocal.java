package unnamed;

/**
 * Gives each thread its own ThreadState, created on that thread's first get.
 */
final class ThreadStateLocal extends ThreadLocal
{
    protected ThreadState createValue()
    {
        return new ThreadState();
    }

    protected Object initialValue()
    {
        return createValue();
    }

}
