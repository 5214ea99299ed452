/*
 * Contract for document devices. bind attaches a device to its owner, and the other methods
 * default to having no parts, no parameters and no listeners, so only devices that have parts
 * override them.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/**
 * A device of the document, bound to its owner under its key. The cursor device reads its parts by
 * class, its parameters by id and its contents changes, and loads its presets: a device without parts
 * (a session's track) has none of these.
 */
public interface Device {
    void bind(Object key, ChangeContext owner);

    /** The part of the given class (module, plug-in, sampler, preset session), or null. */
    default Object getExtension(Class type) {
        return null;
    }

    /** Applies the parameter values of a preset file. */
    default void loadPresetFile(String path) {
        // The default throws instead of ignoring the path, and the message names the concrete
        // class.
        throw new UnsupportedOperationException(getClass().getSimpleName() + " loads no presets");
    }

    /** The parameter with the id, or null. */
    default DeviceParameter getParameter(String id) {
        // The default returns null for every id.
        return null;
    }

    /** Adds a listener told each change of the contents, with a ContentsEvent. */
    default void addContentsListener(ValueListener listener) {
    }

    /**
     * Both listener defaults do nothing, so a listener added to a device without parts is never
     * told anything.
     */
    default void removeContentsListener(ValueListener listener) {
    }
}
