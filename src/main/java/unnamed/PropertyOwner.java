/*
 * Declares what a property owner must supply: seven getters of its type under different type
 * interfaces and seven copy methods returning the object under different object interfaces.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/** An object that owns properties: its views of its type and of itself. */
public interface PropertyOwner {
    ObjectType getObjectType();

    ModelObject copyModelObject();

    StructType getStructType();

    ObjectHandle copyObjectHandle();

    TypeInfo getTypeInfo();

    ValueObject copyValueObject();

    ClassDescriptor getClassDescriptor();

    DataObject copyDataObject();

    ElementType getElementType();

    StructObject copyStructObject();

    NodeType getNodeType();

    NodeObject copyNodeObject();

    /**
     * copyChangeContext is the one view with no matching type getter.
     */
    ChangeContext copyChangeContext();

    DataType getDataType();
}
