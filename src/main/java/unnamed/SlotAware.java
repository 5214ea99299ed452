/*
 * Declares the accessors through which a slot-bound object hands out related objects, each
 * returning one value of its own type. The interface keeps no state and needs no order among these
 * calls.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.Event;
import com.drarovan.ramona.core.ObjectHandle;

/** An object bound to a slot, as it hands out its track and its type under their views. */
public interface SlotAware {
    Event getEvent();

    TypeDesc getTypeDesc();

    TypeRef getTypeRef();

    OwnerType getOwnerType();

    ObjectHandle getHandle();

    TypeInfo getTypeInfo();

    BaseSetting getSetting();

    ClassInfo getClassInfo();

    BaseNode getNode();

    HostAlias getHostAlias();

    DelegateValue getDelegate();

    ChangeContext getChangeContext();

    Backend getBackend();
}
