/*
 * Declares only getters, each returning one object tied to the named item, so implementations
 * choose whether each value is stored or computed; no call order or shared state is imposed.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** A named item as it provides itself and its type under their views. */
public interface Provider {
    Scope getTarget();

    Element2 getNode();

    Root getRoot();

    ObjectHandle getObjectRef();

    Registry getRegistry();

    Device getDevice();

    Session getSession();

    Owner getOwner();

    ChangeContext getChangeContext();

    Controller getController();
}
