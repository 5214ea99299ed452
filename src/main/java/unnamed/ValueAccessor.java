/*
 * Lets generic code get and set a single value on any change context.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** Reads and writes one value of the object it is handed. */
public interface ValueAccessor<T> {
    T readValue(ChangeContext object);

    void writeValue(ChangeContext object, T value);
}
