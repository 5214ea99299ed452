package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** A binding held in a field of its owner. */
public interface Binding {
    /** Holds this binding in the owner's field. */
    void bind(Object field, ChangeContext owner);
}
