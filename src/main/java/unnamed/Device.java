package unnamed;

/** A device of the session, bound to it under its key. */
public interface Device {
    void bind(Object key, com.drarovan.ramona.core.ChangeContext owner);
}
