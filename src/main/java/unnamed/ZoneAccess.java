/*
 * Declares eighteen getters with no default bodies, so an implementer must supply every view,
 * including its ObjectHandle and ChangeContext.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** The views a zone hands out: its type under the type views, itself under the object views. */
public interface ZoneAccess {
    BackendType getBackend();

    ModelObject getBase();

    OwnerType getOwner();

    ObjectHandle getObjectHandle();

    HostType getHost();

    /**
     * Zone implements TargetObject, RefObject, SourceObject, MarkerObject and SlotObject, so it
     * can return itself from these five getters.
     */
    TargetObject getTarget();

    ZoneType getAdapter();

    RefObject getRef();

    ScopeType getScope();

    SourceObject getSource();

    LayerType getLayer();

    MarkerObject getMarker();

    RootType getRoot();

    SignalRef getSignal();

    GroupType getGroup();

    SlotObject getSlot();

    ChangeContext getChangeContext();

    MutableType getMutable();
}
