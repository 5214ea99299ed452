/*
 * Every getter is abstract, so an implementer must supply all eleven views of its owner, its
 * descriptor and itself.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** A property object as it hands out its owner, its descriptor and itself under their views. */
public interface DescribedObject {
    ObjectOwner getOwner();

    ObjectInfo getInfo();

    ModelObject getTargetObject();

    KindDescriptor getKind();

    ObjectHandle getTargetRef();

    ClassInfo getSource();

    BaseNode getTargetHandle();

    HostAlias getRuntimeInfo();

    DelegateValue getTargetView();

    ChangeContext getTargetNode();

    BaseDescriptor getBaseInfo();
}
