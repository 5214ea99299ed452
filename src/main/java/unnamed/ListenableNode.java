/*
 * Interface through which an observable node exposes itself under many typed views, from its model
 * and handle forms to its type info, settings, host alias, change context and query backend.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** An observable node as it hands out its type and itself under their views. */
public interface ListenableNode {
    ModelType getModelType();

    ModelObject getModelObject();

    TypeBackend getTypeBackend();

    ObjectHandle getObjectHandle();

    HandleType getHandleType();

    HandleObject getHandleObject();

    TypeInfo getTypeInfo();

    BaseSetting getBaseSetting();

    ClassInfo getClassInfo();

    BaseNode getBaseNode();

    HostAlias getHostAlias();

    DelegateValue getDelegateValue();

    ChangeContext getChangeContext();

    QueryBackend getQueryBackend();
}
