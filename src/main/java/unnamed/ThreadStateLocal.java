package unnamed;

/**
 * Each thread gets its own ThreadState, created on its first get().
 */
final class ThreadStateLocal extends ThreadLocal
{
    protected ThreadState createValue()
    {
        ThreadState state = new ThreadState();
        return state;
    }

    protected Object initialValue()
    {
        return createValue();
    }

}
