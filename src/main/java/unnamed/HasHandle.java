/*
 * Fourteen accessors with no default bodies, so an implementer must answer every one;
 * getCoreHandle and getNativeHandle return types from com.drarovan.ramona.core.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreHandle;

/** A model object that hands out its handle, and itself and its type under their views. */
public interface HasHandle {
    TypeKind getTypeKind();

    ObjectBase getOwner();

    MetaBackend getTypeMeta();

    CoreHandle getCoreHandle();

    TypeDesc getTypeDesc();

    TypeRef getTypeRef();

    TypeInfo getTypeInfo();

    BaseSetting getCoreObject();

    ClassInfo getClassInfo();

    BaseNode getTypeBridge();

    HostAlias getTypeSchema();

    DelegateValue getTypeDelegate();

    ChangeContext getNativeHandle();

    ModelBackend getTypeSpec();
}
