/*
 * Declares a parameter's contract with no code of its own: six create methods for events of its
 * text, value, minimum, maximum, offset and scale, a curve accessor, a row of to-methods that
 * return typed views of the same parameter, and getters for the source and target signals it
 * connects.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CurveEvent;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ValueEvent;

/**
 * A parameter with text, value, range, scale, offset and curve, linked to source and target signals; it
 * owns the property objects that describe it.
 */
public interface Parameter extends ObjectOwner {
    ParameterValue createTextEvent();

    ValueEvent createValueEvent();

    ValueEvent createMinimumEvent();

    ValueEvent createMaximumEvent();

    ValueEvent createOffsetEvent();

    ValueEvent createScaleEvent();

    CurveType getCurve();

    RamonaContext toHost();

    ParameterBase toParent();

    OwnerType toOwner();

    ObjectHandle toAdapter();

    EnvironmentType toEnvironment();

    ObjectHandle toHandle();

    ProviderType toProvider();

    AdapterType toSourceView();

    ChangeContext toWrapper();

    MutableType toMutable();

    Signal getTargetSignal();

    Signal getSourceSignal();
}
