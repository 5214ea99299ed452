/*
 * Declares paired accessors for a parameter's settings: for each of base setting, object handle,
 * model element, model object and core object, a Spec getter and a typed view.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ObjectHandle;

/** The typed views of a parameter's UI settings and of their descriptor. */
public interface ParameterContainer {
    BaseSettingSpec getBaseSettingSpec();

    BaseSetting asBaseSetting();

    ObjectHandleSpec getObjectHandleSpec();

    ObjectHandle asObjectHandle();

    ModelElementSpec getModelElementSpec();

    ModelElement asModelElement();

    ModelObjectSpec getModelObjectSpec();

    ModelObject asModelObject();

    CoreObject asCoreObject();

    CoreObjectSpec getCoreObjectSpec();
}
