/*
 * Declares thirteen accessors, each yielding the node's kind, its owner or the node itself under
 * another interface type, so callers get a view without casting.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** A boolean value node: its views of its kind, its owner and itself. */
public interface BooleanValue {
    ObjectKind getObjectKind();

    OwnerHandle getOwnerRef();

    ObjectHandle copyAsHandle();

    KindReference getKindRef();

    TypedReference toTypedRef();

    KindOwner getKindOwner();

    RouteValue toRouteValue();

    ClassInfo getKindRoot();

    BaseNode toBoolValue();

    HostAlias getKindBind();

    DelegateValue toBoolRef();

    ChangeContext copyAsChangeContext();

    KindHandle getKindHandle();
}
