/*
 * Declares a model node carrying a primary and a secondary double, each with a factory for its
 * parameter ref, plus setPosition, applyDescriptor to take over another node's state, a
 * value-route ref, several copyAs views and links to its parent model and descriptor owner.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ObjectParamRef;

/** A model node with two values and a position, described by a descriptor. */
public interface Parameter4Model {
    DoubleParamRef createPrimaryEvent();

    double getPrimaryValue();

    DoubleParamRef createSecondaryEvent();

    double getSecondaryValue();

    boolean applyDescriptor(Parameter4Model other);

    void setPosition(double x, double y);

    ObjectParamRef getValueRoute();

    ModelNode copyAsNode();

    HostContext getHostContext();

    ObjectHandle copyAsHandle();

    ChangeContext copyAsChangeContext();

    KindHandle getKindHandle();

    ObjectKind getObjectKind();

    Parameter4Model getParentModel();

    DescriptorBase getDescriptorOwner();
}
