/*
 * Creates five parameter objects, each added to the document under its own fixed key. It keeps
 * them for the program's lifetime and disposes whichever are still alive at stop.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.document.core.ProjectDocument;
import com.drarovan.ramona.core.ChangeContext;
import java.util.List;
import unnamed.BooleanParameter;
import unnamed.CoreParameter;
import unnamed.ParameterHandle;
import unnamed.PropertiesObject;
import unnamed.ToggleNode;

/** The parameter objects that the boot creates and holds under the document. */
public final class ParameterObjects {
    private final CoreParameter coreParameter;
    private final ParameterHandle parameterHandle;
    private final BooleanParameter booleanParameter;
    private final PropertiesObject properties;
    private final ToggleNode toggles;

    private ParameterObjects(ProjectDocument document) {
        // Each object is added under a distinct key, and the result of add is what the matching
        // getter returns.
        coreParameter = document.add("core_parameter", new CoreParameter());
        parameterHandle = document.add("parameter_handle", new ParameterHandle());
        booleanParameter = document.add("boolean_parameter", new BooleanParameter());
        properties = document.add("boolean_properties", new PropertiesObject());
        toggles = document.add("toggle_settings", new ToggleNode());
    }

    /**
     * Package-private, so only the app package creates the set; here that is the boot in
     * AppContext.start.
     */
    static ParameterObjects create(ProjectDocument document) {
        return new ParameterObjects(document);
    }

    /** Disposes the objects that are still alive when the program stops, which drops their listeners. */
    void dispose() {
        // The isDisposed check skips objects already disposed elsewhere, so none is disposed a
        // second time here. List.of throws on a null element, so this relies on every add having
        // returned an object.
        for (ChangeContext object : List.of(coreParameter, parameterHandle, booleanParameter, properties, toggles)) {
            if (!object.isDisposed()) {
                object.dispose();
            }
        }
    }

    public CoreParameter getCoreParameter() {
        return coreParameter;
    }

    public ParameterHandle getParameterHandle() {
        return parameterHandle;
    }

    public BooleanParameter getBooleanParameter() {
        return booleanParameter;
    }

    public PropertiesObject getProperties() {
        return properties;
    }

    public ToggleNode getToggles() {
        return toggles;
    }
}
