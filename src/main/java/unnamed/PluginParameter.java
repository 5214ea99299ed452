/*
 * Bridges one plug-in host parameter into the device parameter model: writes go straight to the
 * host, the displayed text is read live, and pluginChanged, called from PluginSlot's plug-in
 * listener, notifies listeners only when the host's text differs from a cached copy.
 */
package unnamed;

/**
 * A device parameter that a plug-in holds: it reads and writes through the plug-in host, and tells its
 * listeners each change of its displayed value as a ChangeEvent(this, new text, old text).
 */
public class PluginParameter extends DeviceParameter {
    private final PluginHost.Parameter parameter;
    private final ListenerSet listeners = new ListenerSet();
    /**
     * Cached text, seeded in the constructor, so the first pluginChanged fires only if the text
     * has changed since then.
     */
    private String displayed;

    public PluginParameter(PluginHost.Parameter parameter) {
        super(parameter.getId(), "");
        this.parameter = parameter;
        this.displayed = parameter.getDisplayText();
    }

    @Override
    public void setValue(double newValue) {
        // Fires nothing itself; listeners hear of the new value only when pluginChanged next runs.
        parameter.setValue(newValue);
    }

    @Override
    public String getDisplayedValue() {
        return parameter.getDisplayText();
    }

    /** Called when the plug-in changed: tells the listeners if the displayed value changed. */
    void pluginChanged() {
        String old = displayed;
        displayed = parameter.getDisplayText();
        // Example: cached "1.0 dB" and host now "2.0 dB" fires (this, "2.0 dB", "1.0 dB"); equal
        // text fires nothing. The new text must not be null, since equals is called on it.
        if (!displayed.equals(old)) {
            listeners.fireValueChanged(this, displayed, old);
        }
    }

    public void addListener(ChangeListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ChangeListener listener) {
        listeners.removeListener(listener);
    }
}
