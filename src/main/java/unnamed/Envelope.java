/*
 * Declares an envelope's timing values and its rise and fall slopes, a four-value setter and two
 * envelope factories. It also declares the drawn Shape and the containing EnvelopeContainer. The
 * remaining methods return this envelope as an owner, a type or a fresh handle copy in several
 * families, from HandleOwner to ChangeContextType. That lets one envelope be passed wherever any
 * of those views is asked for.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

/**
 * An envelope: its timing values and slopes, the recorded calls that set several at once, the shape
 * it draws, the owner that contains it, and the views it hands out of itself and of its type.
 */
public interface Envelope extends CurveModel {
    /**
     * Delay has a getter but no matching setter here, so through this interface it can be read and
     * not changed.
     */
    double getDelay();

    double getHold();

    void setHold(double value);

    double getDecay();

    void setDecay(double value);

    double getSustain();

    void setSustain(double value);

    double getRelease();

    void setRelease(double value);

    CurveShape getRiseSlope();

    void setRiseSlope(CurveShape value);

    CurveShape getFallSlope();

    void setFallSlope(CurveShape value);

    void setEventSource(ParameterEventSource source);

    void setMultiValue(Object target, double v1, double v2, double v3, double v4);

    Envelope createEnvelope(boolean copyValues);

    Envelope createAltEnvelope(boolean copyValues);

    Shape getShape();

    EnvelopeContainer getContainer();

    /**
     * Each owner, type and copy method serves one interface family, and what each returns is left
     * to the implementing class.
     */
    HandleOwner getParentHandle();

    HandleType getHandleType();

    AbstractHandle copyHandle();

    ModelOwner getModelOwner();

    ObjectType getObjectType();

    ObjectHandle copyObject();

    NodeOwner getNodeOwner();

    ModelType getModelType();

    ModelHandle copyModel();

    NodeType getNodeType();

    NodeHandle copyNode();

    ElementType getElementType();

    ElementHandle copyElement();

    ComponentType getComponentType();

    ComponentHandle copyComponent();

    ChangeContext copyChangeContext();

    ChangeContextType getChangeContextType();
}
