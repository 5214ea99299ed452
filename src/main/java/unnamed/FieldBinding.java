package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The binding that a BindingSet creates for each of its fields. */
public class FieldBinding extends ModelObject implements Binding {
    @Override
    public void bind(Object field, ChangeContext owner) {
        setOwnerContext(field, owner);
    }
}
