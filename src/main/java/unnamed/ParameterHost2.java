/*
 * Declares every view accessor as a default method that throws IllegalStateException. An
 * implementer overrides only the views it serves, and a call to any other view fails at once
 * instead of returning null. No method tests whether a view is served, so a caller must know which
 * kind of implementer it holds before asking for a view. Adding an accessor here with the same
 * throwing default leaves every existing implementer compiling unchanged.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ParameterValue;
import com.drarovan.ramona.core.ParentEvent;

/**
 * The views of a parameter. Two kinds implement it: ParameterBase serves the host, context, binding
 * and property views, AbstractParameter2 the class and copy views; a view that a kind does not serve
 * throws, as the bases' own unserved accessors do.
 */
public interface ParameterHost2 {
    /**
     * Each default throws without a message, so only the stack trace shows which unserved view was
     * asked for.
     */
    default ChangeContext getHostContext() {
        throw new IllegalStateException();
    }

    default ModelObject getHostObject() {
        throw new IllegalStateException();
    }

    default ContextBase getContextBase() {
        throw new IllegalStateException();
    }

    default ContextRoot getContextRoot() {
        throw new IllegalStateException();
    }

    /**
     * Text views return ParameterValue and flag views return BooleanParamRef. Until an implementer
     * overrides them, all of them throw in the same way.
     */
    default ParameterValue nameView() {
        throw new IllegalStateException();
    }

    default BindingSource getPrimarySource() {
        throw new IllegalStateException();
    }

    default BindingSource getSecondarySource() {
        throw new IllegalStateException();
    }

    default HolderInterface getHolderRef() {
        throw new IllegalStateException();
    }

    /**
     * targetView is the only view typed as ParentEvent.
     */
    default ParentEvent targetView() {
        throw new IllegalStateException();
    }

    default ParameterValue titleView() {
        throw new IllegalStateException();
    }

    default ParameterValue descriptionView() {
        throw new IllegalStateException();
    }

    default ParameterValue unitView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef enabledView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef visibleView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef lockedView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef readOnlyView() {
        throw new IllegalStateException();
    }

    default ParameterValue displayNameView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef modulatedView() {
        throw new IllegalStateException();
    }

    default BooleanParamRef automatedView() {
        throw new IllegalStateException();
    }

    default ParameterValue valueTextView() {
        throw new IllegalStateException();
    }

    default ParameterValue formatView() {
        throw new IllegalStateException();
    }

    /**
     * The class and copy views come in pairs, first the class accessor and then the copy accessor,
     * for node, object and element. copyChangeContext and valueClass stand alone.
     */
    default NodeClass nodeClass() {
        throw new IllegalStateException();
    }

    default BaseNode copyNode() {
        throw new IllegalStateException();
    }

    default ObjectClass objectClass() {
        throw new IllegalStateException();
    }

    default CoreObject copyCoreObject() {
        throw new IllegalStateException();
    }

    default ElementClass elementClass() {
        throw new IllegalStateException();
    }

    default Element copyElement() {
        throw new IllegalStateException();
    }

    default ChangeContext copyChangeContext() {
        throw new IllegalStateException();
    }

    default ValueClass valueClass() {
        throw new IllegalStateException();
    }
}
