package unnamed;

/** The display settings of an object: its display name, with listeners told each change. */
public class DisplayNameSource {
    private final ListenerSet listeners = new ListenerSet();
    private DisplayName name;

    public DisplayNameSource(DisplayName name) {
        this.name = name;
    }

    public DisplayName getName() {
        return name;
    }

    public void setName(DisplayName newName) {
        DisplayName old = name;
        name = newName;
        listeners.fireValueChanged(this, newName, old);
    }

    public void addListener(ValueListener listener) {
        listeners.addListener(listener);
    }

    public void removeListener(ValueListener listener) {
        listeners.removeListener(listener);
    }
}
