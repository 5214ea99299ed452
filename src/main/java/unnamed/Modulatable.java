/*
 * Read-only view of a modulatable parameter. It gives parameter refs for value, scale, offset and
 * gain, curve and unit settings, an enabled flag, and getters that return the same parameter as
 * descriptor, handle and backend types.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.DoubleParamRef;
import com.drarovan.ramona.core.ObjectHandle;

/** A parameter that can be modulated: its properties and its views of its descriptors and of itself. */
public interface Modulatable {
    DoubleParamRef getValueRef();

    DoubleParamRef getScaleRef();

    CurveType getCurve();

    ValueUnit getUnit();

    DoubleParamRef getOffsetRef();

    DoubleParamRef getGainRef();

    CurveType getGainCurve();

    ValueUnit getDisplayUnit();

    boolean isEnabled();

    DescriptorBase getDescriptorBase();

    ModelObject getModelObject();

    DescriptorRoot getParameterRoot();

    ObjectHandle getCoreObject();

    DescriptorFactory getDescriptorFactory();

    ObjectHandle getParameterHandle();

    DescriptorSource getDescriptorRef();

    LinkedHandle getLinkedHandle();

    DescriptorProvider getGainDescriptor();

    ParameterKnob getParameterKnob();

    ChangeContext getValueHandle();

    DescriptorBackend getScaleDescriptor();
}
