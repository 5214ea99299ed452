package unnamed;

import java.lang.ref.SoftReference;

/**
 * A soft value holder.
 *
 */
public class SoftValueHolder
{
    /**
     * The held value.
     */
    private Object value;


    /**
     * Gets the held value.
     *
     * @return the held value
     */
    public Object getValue ()
    {
        // A soft value may have been cleared by the garbage collector, so this can return null
        // even after a non-null setValue.
        if (this.value instanceof SoftReference<?>)
            return ((SoftReference<?>) this.value).get ();
        return this.value;
    }


    /**
     * Set the value.
     *
     * @param value the new value
     */
    public void setValue (final Object value)
    {
        // A plain value replaces any soft reference and is held strongly. A SoftReference passed
        // in is treated as soft by getValue.
        this.value = value;
    }


    /**
     * Make the value reference soft.
     */
    public void makeSoft ()
    {
        final Object value2Soft = this.value;
        // Null is left as is, and a value that is already soft is not wrapped twice.
        if (value2Soft != null && !(this.value instanceof SoftReference<?>))
            this.value = new SoftReference<> (value2Soft);
    }


    /**
     * Follow the reference and store the instance as strong reference.
     */
    public void restoreStrong ()
    {
        // If the referent has already been cleared, the value becomes null and stays null.
        if (this.value instanceof SoftReference<?>)
            this.value = ((SoftReference<?>) this.value).get ();
    }
}
