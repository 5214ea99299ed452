package unnamed;

import com.drarovan.flt.document.core.iface.HasDisplaySettings;
import com.drarovan.ramona.core.ObjectHandle;

/** A device of the document: its parts by class, its parameters by id, and preset loading. */
public interface Device extends ObjectHandle, HasDisplaySettings {
    /** The part of the given class (module, plug-in, sampler, preset session), or null. */
    Object getExtension(Class type);

    /** Applies the parameter values of a preset file. */
    void loadPresetFile(String path);

    /** The parameter with the id, or null. */
    DeviceParameter getParameter(String id);

    /** Adds a listener told each change of the contents, with a ContentsEvent. */
    void addContentsListener(ValueListener listener);

    void removeContentsListener(ValueListener listener);
}
