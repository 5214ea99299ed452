/*
 * Holds fifteen observable layout properties, two ints and thirteen booleans, each with a getter,
 * a setter, an apply step, an overridable change hook and per-instance listener registration. A
 * setter either hands the value to a named setting found by findSetting or calls the apply step
 * directly. In this class only the apply step writes the field, and only when the value differs;
 * it then runs the hook and fires this instance's listener set with a fresh parameter reference,
 * the new value and the old one. Listener sets live in static HashMaps shared by all instances and
 * keyed by the instance. Each map is created on the first add, and entries are pruned when a set
 * empties or the object is released. Handle and type queries resolve either to getHandle, which
 * casts this object to MainLayout, or to the singleton ObjectType.INSTANCE.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParamRef;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.CoreHandle;
import com.drarovan.ramona.core.IntParamRef;
import com.drarovan.ramona.core.InvariantFailedException;

import java.util.HashMap;

/**
 * At run time a subclass instance must also be a MainLayout, because getHandle casts this to
 * MainLayout and many overrides return getHandle. Property fields are protected, so a subclass can
 * write one directly, but that bypasses the change hook and the listener notification that the
 * apply methods perform.
 */
public abstract class AbstractMainLayout extends ObjectBase implements HasHandle {
    /**
     * Does nothing itself. Field initializers and the instance blocks run before this body and set
     * the defaults, such as sceneScrollPosition 0, metersVisible false and controlSectionHeight
     * 200.
     */
    protected AbstractMainLayout() {
    }

    /**
     * Final and empty, so subclasses cannot attach setup work here; the initial property values
     * come from the initializers instead.
     */
    protected final void setUp() {
    }

    // Drops every listener set registered for this object.
    @Override
    public void release() {
        // When assertions are enabled, releasing twice trips this check. With assertions off, the
        // repeated removals below change nothing, since HashMap.remove of an absent key has no
        // effect.
        assert Assertions.check(!this.isReleased());
        // A map stays null until some instance adds a listener of that kind, so each removal is
        // guarded. Removing this object's entry also stops the static map from holding a reference
        // to the released object.
        if (sceneScrollPositionListeners != null) {
            sceneScrollPositionListeners.remove(this);
        }
        if (metersVisibleListeners != null) {
            metersVisibleListeners.remove(this);
        }
        if (timelineVisibleListeners != null) {
            timelineVisibleListeners.remove(this);
        }
        if (clipLauncherVisibleListeners != null) {
            clipLauncherVisibleListeners.remove(this);
        }
        if (noteEditorVisibleListeners != null) {
            noteEditorVisibleListeners.remove(this);
        }
        if (sendsSectionVisibleListeners != null) {
            sendsSectionVisibleListeners.remove(this);
        }
        if (browserVisibleListeners != null) {
            browserVisibleListeners.remove(this);
        }
        if (inspectorVisibleListeners != null) {
            inspectorVisibleListeners.remove(this);
        }
        if (monitorSectionToggledListeners != null) {
            monitorSectionToggledListeners.remove(this);
        }
        if (mixerVisibleListeners != null) {
            mixerVisibleListeners.remove(this);
        }
        if (deviceChainSectionVisibleListeners != null) {
            deviceChainSectionVisibleListeners.remove(this);
        }
        // The io-section set lives in monitorSectionToggledListeners and the crossfade set in
        // actionsVisibleListeners, so release covers those properties through these two names.
        if (arrangerVisibleListeners != null) {
            arrangerVisibleListeners.remove(this);
        }
        if (actionsVisibleListeners != null) {
            actionsVisibleListeners.remove(this);
        }
        if (controlSectionHeightListeners != null) {
            controlSectionHeightListeners.remove(this);
        }
        if (clipLauncherBigHeightListeners != null) {
            clipLauncherBigHeightListeners.remove(this);
        }

        // The parent release runs only after this object's listener entries have been dropped from
        // every map.
        super.release();
    }

    /**
     * Casts this object to MainLayout, then to CoreHandle, and passes it to the shared ObjectType.
     * An instance that is not a MainLayout fails here with ClassCastException. Most of the
     * overrides at the end of the class return this result.
     */
    public MainLayout getHandle() {
        return (MainLayout) ObjectType.INSTANCE.toHandle((CoreHandle) (MainLayout) this);
    }

    /**
     * All instances share ObjectType.INSTANCE. The param-ref methods ask it for the descriptor of
     * each property, for example sceneScrollPositionField.
     */
    public ObjectType getObjectType() {
        return ObjectType.INSTANCE;
    }

    /**
     * Shared by all instances; maps each layout object to its ListenerSet for scroll-position
     * changes. It stays null until the first addSceneScrollPositionListener on any instance, and
     * afterwards it is emptied but never reset to null.
     */
    private static HashMap sceneScrollPositionListeners;
    protected int sceneScrollPosition;
    {
        // Instance initializer; it runs before the constructor body, so each new object starts at
        // scroll position 0.
        this.sceneScrollPosition = 0;
    }

    /**
     * Builds a new reference on every call, pairing this object with the field descriptor.
     * applySceneScrollPosition passes one as the first argument of fireValueChanged so listeners
     * can tell which property changed.
     */
    public IntParamRef sceneScrollPositionParam() {
        assert Assertions.check(isAccessible());
        return new IntParamRef(this, this.getObjectType().sceneScrollPositionField());
    }

    public int getSceneScrollPosition() {
        assert Assertions.check(isAccessible());
        return this.sceneScrollPosition;
    }

    // Goes through the stored setting when there is one, else applies the value directly.
    public void setSceneScrollPosition(int value) {
        // A plain assert, so the accessibility check runs only when the JVM has assertions
        // enabled.
        assert isAccessible();

        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        IntegerParameter settingParameter;
        // The setting under "scene_scroll_position" is cast to IntegerParameter, and a setting of
        // another type stored there would throw ClassCastException. When a setting exists, this
        // method does not write sceneScrollPosition and fires nothing itself.
        if ((settingParameter = ((IntegerParameter) this.findSetting("scene_scroll_position"))) != null) {
            // A setting that is not settable swallows the call. The value is dropped, the field
            // keeps its old value and no listener is told.
            if (settingParameter.isSettable()) {
                settingParameter.setIntegerValue(value);
            }
        } else {
            // With no stored setting, the value goes straight to the apply step, which performs
            // the equality check and the notification.
            this.applySceneScrollPosition(value);
        }
    }

    /**
     * The only method in this class that writes sceneScrollPosition. Example: with the field at 0,
     * a call with 12 stores 12, calls onSceneScrollPositionChanged(0), then fires (param, 12, 0).
     * A second call with 12 does nothing.
     */
    protected void applySceneScrollPosition(int sceneScrollPosition) {
        assert Assertions.check(sceneScrollPosition >= Integer.MIN_VALUE);
        assert Assertions.check(sceneScrollPosition <= Integer.MAX_VALUE);
        assert Assertions.check(isAccessible());
        if (sceneScrollPosition != this.sceneScrollPosition) {
            // The old value is captured before the overwrite because both the hook and the
            // listeners receive it.
            int oldSceneScrollPosition = this.sceneScrollPosition;
            this.sceneScrollPosition = sceneScrollPosition;
            // The hook runs before any listener fires, so anything a subclass updates in it is
            // already in place when listeners are notified.
            this.onSceneScrollPositionChanged(oldSceneScrollPosition);
            // The map is null until any instance registers such a listener, and an instance
            // without an entry gets no event.
            if (sceneScrollPositionListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.sceneScrollPositionListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.sceneScrollPositionParam(), sceneScrollPosition, oldSceneScrollPosition);
                }
            }
        }
    }

    /**
     * Empty here and meant for subclasses to override. It reads the new value from the field and
     * receives the previous one as its argument.
     */
    protected void onSceneScrollPositionChanged(int oldSceneScrollPosition) {
        assert Assertions.check(isAccessible());
    }

    /**
     * On first use, creates the shared map; on this instance's first listener, creates its
     * ListenerSet; then adds the listener to that set.
     */
    public void addSceneScrollPositionListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        // Release drops this instance's entry, so listeners are expected to be added only while
        // the object is live.
        assert Assertions.check(!this.isReleased());
        if (sceneScrollPositionListeners == null) {
            sceneScrollPositionListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.sceneScrollPositionListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.sceneScrollPositionListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    /**
     * Affects only this instance's set; listeners registered on other layout objects stay
     * untouched.
     */
    public void removeSceneScrollPositionListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        // When assertions are enabled, calling this before any listener of this kind was ever
        // added trips the check. With assertions off, the null check below turns the call into a
        // no-op.
        assert Assertions.check(AbstractMainLayout.sceneScrollPositionListeners != null);
        if (sceneScrollPositionListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.sceneScrollPositionListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                // When the last listener goes, the instance's entry is removed, so later changes
                // skip firing and release has nothing to drop for this property.
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.sceneScrollPositionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Holds the meters-visible listener sets per instance, with the same lazy creation and pruning
     * as the scroll-position map.
     */
    private static HashMap metersVisibleListeners;
    protected boolean metersVisible;
    {
        // Meters start hidden, so with no setting and no listeners, the first
        // setMetersVisible(true) flips this to true.
        this.metersVisible = false;
    }

    public BooleanParamRef metersVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().metersVisibleField());
    }

    public boolean isMetersVisible() {
        assert Assertions.check(isAccessible());
        return this.metersVisible;
    }

    public void setMetersVisible(boolean value) {
        assert isAccessible();
        BooleanParameter settingParameter;
        // If a setting exists under "are_meters_visible", the value is handed to it with setValue,
        // and applyMetersVisible is not called from here.
        if ((settingParameter = this.findSetting("are_meters_visible")) != null) {
            // If the setting exists but is not settable, the request is dropped without any error
            // or event.
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyMetersVisible(value);
        }
    }

    /**
     * Example: with metersVisible false, applyMetersVisible(true) stores true, calls
     * onMetersVisibleChanged(false), then fires (param, true, false) to this instance's listeners
     * if it has any. A later applyMetersVisible(false) reverses this and passes true as the old
     * value.
     */
    protected void applyMetersVisible(boolean metersVisible) {
        assert isAccessible();
        if (metersVisible != this.metersVisible) {
            boolean oldMetersVisible = this.metersVisible;
            this.metersVisible = metersVisible;
            this.onMetersVisibleChanged(oldMetersVisible);
            if (metersVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.metersVisibleListeners.get(this)) != null) {
                    // The param ref is built only when a listener set exists to receive it.
                    listenerSet.fireValueChanged(this.metersVisibleParam(), metersVisible, oldMetersVisible);
                }
            }
        }
    }

    /**
     * Runs after the field holds the new value and before listeners are fired.
     */
    protected void onMetersVisibleChanged(boolean oldMetersVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addMetersVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first meters listener on any instance allocates the shared map.
        if (metersVisibleListeners == null) {
            metersVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.metersVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.metersVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeMetersVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.metersVisibleListeners != null);
        if (metersVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.metersVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                // An emptied set is taken out of the map rather than kept around.
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.metersVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Per-instance listener sets for timeline visibility, shared across all instances.
     */
    private static HashMap timelineVisibleListeners;
    protected boolean timelineVisible;
    {
        // The timeline starts visible.
        this.timelineVisible = true;
    }

    public BooleanParamRef timelineVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().timelineVisibleField());
    }

    public boolean isTimelineVisible() {
        assert Assertions.check(isAccessible());
        return this.timelineVisible;
    }

    /**
     * No setting lookup for this property: every call goes straight to applyTimelineVisible, so no
     * stored setting can intercept or refuse the value.
     */
    public void setTimelineVisible(boolean value) {
        assert isAccessible() == true;
        this.applyTimelineVisible(value);
    }

    protected void applyTimelineVisible(boolean timelineVisible) {
        assert isAccessible();
        // Setting the current value again, such as true while the field is already true, skips
        // both the hook and the listeners.
        if (timelineVisible != this.timelineVisible) {
            boolean oldTimelineVisible = this.timelineVisible;
            this.timelineVisible = timelineVisible;
            // Subclass reaction comes first, listener notification second, as with every property
            // here.
            this.onTimelineVisibleChanged(oldTimelineVisible);
            if (timelineVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.timelineVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.timelineVisibleParam(), timelineVisible, oldTimelineVisible);
                }
            }
        }
    }

    protected void onTimelineVisibleChanged(boolean oldTimelineVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addTimelineVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first timeline listener on any instance creates the shared map.
        if (timelineVisibleListeners == null) {
            timelineVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.timelineVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.timelineVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeTimelineVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.timelineVisibleListeners != null);
        if (timelineVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.timelineVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                // The entry is removed once its count reaches zero, keeping the map limited to
                // instances that still have listeners.
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.timelineVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for clip-launcher visibility, keyed by instance.
     */
    private static HashMap clipLauncherVisibleListeners;
    /**
     * The default true comes from an inline initializer rather than an instance block; both run
     * before the constructor body.
     */
    protected boolean clipLauncherVisible = true;

    public BooleanParamRef clipLauncherVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().clipLauncherVisibleField());
    }

    public boolean isClipLauncherVisible() {
        assert Assertions.check(isAccessible());
        return this.clipLauncherVisible;
    }

    public void setClipLauncherVisible(boolean value) {
        assert isAccessible();

        BooleanParameter settingParameter;
        // Routed through the setting "is_clip_launcher_visible" when one exists; otherwise applied
        // directly below.
        if ((settingParameter = this.findSetting("is_clip_launcher_visible")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyClipLauncherVisible(value);
        }
    }

    /**
     * Example: the field starts true, so applyClipLauncherVisible(false) stores false, calls the
     * hook with true, and fires (param, false, true).
     */
    protected void applyClipLauncherVisible(boolean clipLauncherVisible) {
        assert isAccessible();
        if (clipLauncherVisible != this.clipLauncherVisible) {
            boolean oldClipLauncherVisible = this.clipLauncherVisible;
            this.clipLauncherVisible = clipLauncherVisible;
            this.onClipLauncherVisibleChanged(oldClipLauncherVisible);
            if (clipLauncherVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.clipLauncherVisibleParam(), clipLauncherVisible, oldClipLauncherVisible);
                }
            }
        }
    }

    protected void onClipLauncherVisibleChanged(boolean oldClipLauncherVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addClipLauncherVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first clip-launcher listener on any instance creates the shared map.
        if (clipLauncherVisibleListeners == null) {
            clipLauncherVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.clipLauncherVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeClipLauncherVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.clipLauncherVisibleListeners != null);
        if (clipLauncherVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                // The entry is dropped only after the last listener has been removed.
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.clipLauncherVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for note-editor visibility, keyed by instance.
     */
    private static HashMap noteEditorVisibleListeners;
    protected boolean noteEditorVisible;
    {
        // The note editor starts visible.
        this.noteEditorVisible = true;
    }

    public BooleanParamRef noteEditorVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().noteEditorVisibleField());
    }

    public boolean isNoteEditorVisible() {
        assert Assertions.check(isAccessible());
        return this.noteEditorVisible;
    }

    /**
     * Always applied directly. This property has no stored setting, so the value reaches the field
     * whenever it differs.
     */
    public void setNoteEditorVisible(boolean value) {
        assert isAccessible() == true;
        this.applyNoteEditorVisible(value);
    }

    protected void applyNoteEditorVisible(boolean noteEditorVisible) {
        assert isAccessible();
        // An unchanged value returns here without calling the hook or the listeners.
        if (noteEditorVisible != this.noteEditorVisible) {
            boolean oldNoteEditorVisible = this.noteEditorVisible;
            this.noteEditorVisible = noteEditorVisible;
            this.onNoteEditorVisibleChanged(oldNoteEditorVisible);
            if (noteEditorVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.noteEditorVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.noteEditorVisibleParam(), noteEditorVisible, oldNoteEditorVisible);
                }
            }
        }
    }

    protected void onNoteEditorVisibleChanged(boolean oldNoteEditorVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addNoteEditorVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first note-editor listener on any instance creates the shared map.
        if (noteEditorVisibleListeners == null) {
            noteEditorVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.noteEditorVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.noteEditorVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeNoteEditorVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.noteEditorVisibleListeners != null);
        if (noteEditorVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.noteEditorVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.noteEditorVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for sends-section visibility, keyed by instance; the field defaults to true.
     */
    private static HashMap sendsSectionVisibleListeners;
    protected boolean sendsSectionVisible = true;

    public BooleanParamRef sendsSectionVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().sendsSectionVisibleField());
    }

    public boolean isSendsSectionVisible() {
        assert Assertions.check(isAccessible());
        return this.sendsSectionVisible;
    }

    public void setSendsSectionVisible(boolean value) {
        assert isAccessible();

        BooleanParameter settingParameter;
        // Uses the setting "is_sends_section_visible" when present, and leaves the field update to
        // whatever that setting does.
        if ((settingParameter = this.findSetting("is_sends_section_visible")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applySendsSectionVisible(value);
        }
    }

    /**
     * Example: the field is true, so applySendsSectionVisible(true) is a no-op, while
     * applySendsSectionVisible(false) stores false and notifies with the old value true.
     */
    protected void applySendsSectionVisible(boolean sendsSectionVisible) {
        assert isAccessible();

        if (sendsSectionVisible != this.sendsSectionVisible) {
            boolean oldSendsSectionVisible = this.sendsSectionVisible;
            this.sendsSectionVisible = sendsSectionVisible;
            this.onSendsSectionVisibleChanged(oldSendsSectionVisible);
            if (sendsSectionVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.sendsSectionVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.sendsSectionVisibleParam(), sendsSectionVisible, oldSendsSectionVisible);
                }
            }
        }
    }

    protected void onSendsSectionVisibleChanged(boolean oldSendsSectionVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addSendsSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first sends-section listener on any instance creates the shared map.
        if (sendsSectionVisibleListeners == null) {
            sendsSectionVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.sendsSectionVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.sendsSectionVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeSendsSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.sendsSectionVisibleListeners != null);
        if (sendsSectionVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.sendsSectionVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.sendsSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for browser visibility, keyed by instance; the field starts true.
     */
    private static HashMap browserVisibleListeners;
    protected boolean browserVisible = true;

    public BooleanParamRef browserVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().browserVisibleField());
    }

    public boolean isBrowserVisible() {
        assert Assertions.check(isAccessible());
        return this.browserVisible;
    }

    /**
     * Direct path with no setting lookup; the apply step decides whether anything changes.
     */
    public void setBrowserVisible(boolean value) {
        assert isAccessible() == true;
        this.applyBrowserVisible(value);
    }

    protected void applyBrowserVisible(boolean browserVisible) {
        assert isAccessible();
        // Only a real change from the current value reaches the hook and the listeners.
        if (browserVisible != this.browserVisible) {
            boolean oldBrowserVisible = this.browserVisible;
            this.browserVisible = browserVisible;
            this.onBrowserVisibleChanged(oldBrowserVisible);
            if (browserVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.browserVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.browserVisibleParam(), browserVisible, oldBrowserVisible);
                }
            }
        }
    }

    protected void onBrowserVisibleChanged(boolean oldBrowserVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addBrowserVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first browser listener on any instance creates the shared map.
        if (browserVisibleListeners == null) {
            browserVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.browserVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.browserVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeBrowserVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.browserVisibleListeners != null);
        if (browserVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.browserVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.browserVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for inspector visibility, keyed by instance; the field starts true.
     */
    private static HashMap inspectorVisibleListeners;
    protected boolean inspectorVisible = true;

    public BooleanParamRef inspectorVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().inspectorVisibleField());
    }

    public boolean isInspectorVisible() {
        assert Assertions.check(isAccessible());
        return this.inspectorVisible;
    }

    /**
     * Direct path with no setting lookup, like the timeline, note-editor, browser, mixer and
     * arranger setters.
     */
    public void setInspectorVisible(boolean value) {
        assert isAccessible() == true;
        this.applyInspectorVisible(value);
    }

    protected void applyInspectorVisible(boolean inspectorVisible) {
        assert isAccessible();
        // An equal value leaves the field, hook and listeners untouched.
        if (inspectorVisible != this.inspectorVisible) {
            boolean oldInspectorVisible = this.inspectorVisible;
            this.inspectorVisible = inspectorVisible;
            this.onInspectorVisibleChanged(oldInspectorVisible);
            if (inspectorVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.inspectorVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.inspectorVisibleParam(), inspectorVisible, oldInspectorVisible);
                }
            }
        }
    }

    protected void onInspectorVisibleChanged(boolean oldInspectorVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addInspectorVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        if (inspectorVisibleListeners == null) {
            inspectorVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.inspectorVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.inspectorVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeInspectorVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.inspectorVisibleListeners != null);
        if (inspectorVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.inspectorVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.inspectorVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * The io-section listener sets are stored under the name monitorSectionToggledListeners. Add,
     * remove, apply and release all use this same map for the property.
     */
    private static HashMap monitorSectionToggledListeners;
    protected boolean ioSectionVisible = true;

    public BooleanParamRef ioSectionVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().ioSectionVisibleField());
    }

    public boolean isIoSectionVisible() {
        assert Assertions.check(isAccessible());
        return this.ioSectionVisible;
    }

    public void setIoSectionVisible(boolean value) {
        assert isAccessible();

        BooleanParameter settingParameter;
        // Routed through "is_io_section_visible" when that setting exists; a setting that is not
        // settable drops the value.
        if ((settingParameter = this.findSetting("is_io_section_visible")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyIoSectionVisible(value);
        }
    }

    /**
     * Example: applyIoSectionVisible(false) on the default true stores false, calls
     * onIoSectionVisibleChanged(true), and fires to the set found in
     * monitorSectionToggledListeners.
     */
    protected void applyIoSectionVisible(boolean ioSectionVisible) {
        assert isAccessible();
        if (ioSectionVisible != this.ioSectionVisible) {
            boolean oldIoSectionVisible = this.ioSectionVisible;
            this.ioSectionVisible = ioSectionVisible;
            this.onIoSectionVisibleChanged(oldIoSectionVisible);
            if (monitorSectionToggledListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.monitorSectionToggledListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.ioSectionVisibleParam(), ioSectionVisible, oldIoSectionVisible);
                }
            }
        }
    }

    protected void onIoSectionVisibleChanged(boolean oldIoSectionVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addIoSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first io-section listener on any instance creates the map named
        // monitorSectionToggledListeners.
        if (monitorSectionToggledListeners == null) {
            monitorSectionToggledListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.monitorSectionToggledListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.monitorSectionToggledListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeIoSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.monitorSectionToggledListeners != null);
        if (monitorSectionToggledListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.monitorSectionToggledListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.monitorSectionToggledListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for mixer visibility, keyed by instance; the field starts true.
     */
    private static HashMap mixerVisibleListeners;
    protected boolean mixerVisible = true;

    public BooleanParamRef mixerVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().mixerVisibleField());
    }

    public boolean isMixerVisible() {
        assert Assertions.check(isAccessible());
        return this.mixerVisible;
    }

    /**
     * Direct path; no stored setting can intercept this value.
     */
    public void setMixerVisible(boolean value) {
        assert isAccessible() == true;
        this.applyMixerVisible(value);
    }

    protected void applyMixerVisible(boolean mixerVisible) {
        assert isAccessible();
        // A repeated value returns without calling the hook or the listeners.
        if (mixerVisible != this.mixerVisible) {
            boolean oldMixerVisible = this.mixerVisible;
            this.mixerVisible = mixerVisible;
            this.onMixerVisibleChanged(oldMixerVisible);
            if (mixerVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.mixerVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.mixerVisibleParam(), mixerVisible, oldMixerVisible);
                }
            }
        }
    }

    protected void onMixerVisibleChanged(boolean oldMixerVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addMixerVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first mixer listener on any instance creates the shared map.
        if (mixerVisibleListeners == null) {
            mixerVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.mixerVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.mixerVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeMixerVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.mixerVisibleListeners != null);
        if (mixerVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.mixerVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.mixerVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for device-chain-section visibility, keyed by instance; the field starts true.
     */
    private static HashMap deviceChainSectionVisibleListeners;
    protected boolean deviceChainSectionVisible = true;

    public BooleanParamRef deviceChainSectionVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().deviceChainSectionVisibleField());
    }

    public boolean isDeviceChainSectionVisible() {
        assert Assertions.check(isAccessible());
        return this.deviceChainSectionVisible;
    }

    public void setDeviceChainSectionVisible(boolean value) {
        assert isAccessible();
        BooleanParameter settingParameter;
        // Routed through "is_device_chain_section_visible" when it exists; otherwise the value is
        // applied directly.
        if ((settingParameter = this.findSetting("is_device_chain_section_visible")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyDeviceChainSectionVisible(value);
        }
    }

    /**
     * Example: applyDeviceChainSectionVisible(false) on the default true stores false, runs the
     * hook with true, then fires (param, false, true).
     */
    protected void applyDeviceChainSectionVisible(boolean deviceChainSectionVisible) {
        assert isAccessible();
        if (deviceChainSectionVisible != this.deviceChainSectionVisible) {
            boolean oldDeviceChainSectionVisible = this.deviceChainSectionVisible;
            this.deviceChainSectionVisible = deviceChainSectionVisible;
            this.onDeviceChainSectionVisibleChanged(oldDeviceChainSectionVisible);
            if (deviceChainSectionVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.deviceChainSectionVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.deviceChainSectionVisibleParam(), deviceChainSectionVisible, oldDeviceChainSectionVisible);
                }
            }
        }
    }

    protected void onDeviceChainSectionVisibleChanged(boolean oldDeviceChainSectionVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addDeviceChainSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first device-chain listener on any instance creates the shared map.
        if (deviceChainSectionVisibleListeners == null) {
            deviceChainSectionVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.deviceChainSectionVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.deviceChainSectionVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeDeviceChainSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.deviceChainSectionVisibleListeners != null);
        if (deviceChainSectionVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.deviceChainSectionVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.deviceChainSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for arranger visibility, keyed by instance; the field starts true.
     */
    private static HashMap arrangerVisibleListeners;
    protected boolean arrangerVisible = true;

    public BooleanParamRef arrangerVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().arrangerVisibleField());
    }

    public boolean isArrangerVisible() {
        assert Assertions.check(isAccessible());
        return this.arrangerVisible;
    }

    /**
     * Direct path with no setting lookup.
     */
    public void setArrangerVisible(boolean value) {
        assert isAccessible() == true;
        this.applyArrangerVisible(value);
    }

    protected void applyArrangerVisible(boolean arrangerVisible) {
        assert isAccessible();
        // Writing the same value again produces no hook call and no event.
        if (arrangerVisible != this.arrangerVisible) {
            boolean oldArrangerVisible = this.arrangerVisible;
            this.arrangerVisible = arrangerVisible;
            this.onArrangerVisibleChanged(oldArrangerVisible);
            if (arrangerVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.arrangerVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.arrangerVisibleParam(), arrangerVisible, oldArrangerVisible);
                }
            }
        }
    }

    protected void onArrangerVisibleChanged(boolean oldArrangerVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addArrangerVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first arranger listener on any instance creates the shared map.
        if (arrangerVisibleListeners == null) {
            arrangerVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.arrangerVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.arrangerVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeArrangerVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.arrangerVisibleListeners != null);
        if (arrangerVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.arrangerVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.arrangerVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * The crossfade-section listener sets are stored under the name actionsVisibleListeners, which
     * every crossfade add, remove and fire, as well as release, use.
     */
    private static HashMap actionsVisibleListeners;
    /**
     * The crossfade section is the only visibility flag besides the meters that starts false.
     */
    protected boolean crossfadeSectionVisible = false;

    public BooleanParamRef crossfadeSectionVisibleParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().crossfadeSectionVisibleField());
    }

    public boolean isCrossfadeSectionVisible() {
        assert Assertions.check(isAccessible());
        return this.crossfadeSectionVisible;
    }

    public void setCrossfadeSectionVisible(boolean value) {
        assert isAccessible();
        BooleanParameter settingParameter;
        // Routed through "is_crossfade_section_visible" when it exists; a setting that is not
        // settable drops the value silently.
        if ((settingParameter = this.findSetting("is_crossfade_section_visible")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyCrossfadeSectionVisible(value);
        }
    }

    protected void applyCrossfadeSectionVisible(boolean crossfadeSectionVisible) {
        assert isAccessible();
        // Example: with the default false, applyCrossfadeSectionVisible(true) stores true, calls
        // the hook with false, and fires (param, true, false) through actionsVisibleListeners.
        if (crossfadeSectionVisible != this.crossfadeSectionVisible) {
            boolean oldCrossfadeSectionVisible = this.crossfadeSectionVisible;
            this.crossfadeSectionVisible = crossfadeSectionVisible;
            this.onCrossfadeSectionVisibleChanged(oldCrossfadeSectionVisible);
            if (actionsVisibleListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.actionsVisibleListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.crossfadeSectionVisibleParam(), crossfadeSectionVisible, oldCrossfadeSectionVisible);
                }
            }
        }
    }

    protected void onCrossfadeSectionVisibleChanged(boolean oldCrossfadeSectionVisible) {
        assert Assertions.check(isAccessible());
    }

    public void addCrossfadeSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first crossfade listener on any instance creates the map named
        // actionsVisibleListeners.
        if (actionsVisibleListeners == null) {
            actionsVisibleListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.actionsVisibleListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.actionsVisibleListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeCrossfadeSectionVisibleListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.actionsVisibleListeners != null);
        if (actionsVisibleListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.actionsVisibleListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.actionsVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for control-section height, keyed by instance.
     */
    private static HashMap controlSectionHeightListeners;
    /**
     * The height starts at 200, so only a different value triggers a change.
     */
    protected int controlSectionHeight = 200;

    public IntParamRef controlSectionHeightParam() {
        assert Assertions.check(isAccessible());
        return new IntParamRef(this, this.getObjectType().controlSectionHeightField());
    }

    public int getControlSectionHeight() {
        assert Assertions.check(isAccessible());
        return this.controlSectionHeight;
    }

    public void setControlSectionHeight(int value) {
        assert isAccessible();

        value = Math.min(Math.max(value, Integer.MIN_VALUE), Integer.MAX_VALUE);
        IntegerParameter settingParameter;
        // The setting "control_section_height" is cast to IntegerParameter and receives the value
        // through setIntegerValue; a setting of another type there would throw ClassCastException.
        if ((settingParameter = ((IntegerParameter) this.findSetting("control_section_height"))) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setIntegerValue(value);
            }
        } else {
            this.applyControlSectionHeight(value);
        }
    }

    /**
     * Example: with the field at 200, applyControlSectionHeight(240) stores 240, calls
     * onControlSectionHeightChanged(200), then fires (param, 240, 200). Passing 200 instead does
     * nothing.
     */
    protected void applyControlSectionHeight(int controlSectionHeight) {
        assert Assertions.check(controlSectionHeight >= Integer.MIN_VALUE);
        assert Assertions.check(controlSectionHeight <= Integer.MAX_VALUE);
        assert Assertions.check(isAccessible());
        if (controlSectionHeight != this.controlSectionHeight) {
            int oldControlSectionHeight = this.controlSectionHeight;
            this.controlSectionHeight = controlSectionHeight;
            this.onControlSectionHeightChanged(oldControlSectionHeight);
            if (controlSectionHeightListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.controlSectionHeightListeners.get(this)) != null) {
                    // Listeners receive the new and old heights as ints together with a fresh
                    // IntParamRef.
                    listenerSet.fireValueChanged(this.controlSectionHeightParam(), controlSectionHeight, oldControlSectionHeight);
                }
            }
        }
    }

    /**
     * Empty override point. The field already holds the new height when this hook runs.
     */
    protected void onControlSectionHeightChanged(int oldControlSectionHeight) {
        assert Assertions.check(isAccessible());
    }

    public void addControlSectionHeightListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first height listener on any instance creates the shared map.
        if (controlSectionHeightListeners == null) {
            controlSectionHeightListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.controlSectionHeightListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.controlSectionHeightListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeControlSectionHeightListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.controlSectionHeightListeners != null);
        if (controlSectionHeightListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.controlSectionHeightListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.controlSectionHeightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Listener sets for the clip-launcher big-height flag, keyed by instance.
     */
    private static HashMap clipLauncherBigHeightListeners;
    /**
     * The flag starts false.
     */
    protected boolean clipLauncherBigHeight = false;

    public BooleanParamRef clipLauncherBigHeightParam() {
        assert Assertions.check(isAccessible());
        return new BooleanParamRef(this, this.getObjectType().clipLauncherBigHeightField());
    }

    public boolean isClipLauncherBigHeight() {
        assert Assertions.check(isAccessible());
        return this.clipLauncherBigHeight;
    }

    public void setClipLauncherBigHeight(boolean value) {
        assert isAccessible();

        BooleanParameter settingParameter;
        // Routed through "is_clip_launcher_big_height" when that setting exists; otherwise applied
        // directly.
        if ((settingParameter = this.findSetting("is_clip_launcher_big_height")) != null) {
            if (settingParameter.isSettable()) {
                settingParameter.setValue(value);
            }
        } else {
            this.applyClipLauncherBigHeight(value);
        }
    }

    /**
     * Example: applyClipLauncherBigHeight(true) on the default false stores true, calls the hook
     * with false, then fires (param, true, false).
     */
    protected void applyClipLauncherBigHeight(boolean clipLauncherBigHeight) {
        assert isAccessible();
        if (clipLauncherBigHeight != this.clipLauncherBigHeight) {
            boolean oldClipLauncherBigHeight = this.clipLauncherBigHeight;
            this.clipLauncherBigHeight = clipLauncherBigHeight;
            this.onClipLauncherBigHeightChanged(oldClipLauncherBigHeight);
            if (clipLauncherBigHeightListeners != null) {
                ListenerSet listenerSet;
                if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherBigHeightListeners.get(this)) != null) {
                    listenerSet.fireValueChanged(this.clipLauncherBigHeightParam(), clipLauncherBigHeight, oldClipLauncherBigHeight);
                }
            }
        }
    }

    protected void onClipLauncherBigHeightChanged(boolean oldClipLauncherBigHeight) {
        assert Assertions.check(isAccessible());
    }

    public void addClipLauncherBigHeightListener(ValueListener valueListener) {
        assert Assertions.check(valueListener != null);
        assert Assertions.check(isAccessible());
        assert Assertions.check(!this.isReleased());
        // The first big-height listener on any instance creates the shared map.
        if (clipLauncherBigHeightListeners == null) {
            clipLauncherBigHeightListeners = new HashMap();
        }
        ListenerSet listenerSet;
        if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherBigHeightListeners.get(this)) == null) {
            listenerSet = new ListenerSet();
            AbstractMainLayout.clipLauncherBigHeightListeners.put(this, listenerSet);
        }
        listenerSet.addListener(valueListener);
    }

    public void removeClipLauncherBigHeightListener(ValueListener valueListener) {
        assert Assertions.check(isAccessible());
        assert Assertions.check(AbstractMainLayout.clipLauncherBigHeightListeners != null);
        if (clipLauncherBigHeightListeners != null) {
            ListenerSet listenerSet;
            if ((listenerSet = (ListenerSet) AbstractMainLayout.clipLauncherBigHeightListeners.get(this)) != null) {
                listenerSet.removeListener(valueListener);
                // Removing the last listener drops this instance's entry.
                if (listenerSet.getListenerCount() == 0) {
                    AbstractMainLayout.clipLauncherBigHeightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Adds no checks of its own; only the parent's invariants are verified.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException {
        super.checkInvariants();
    }

    /**
     * Type-describing queries such as this one return the shared ObjectType, so ObjectType must be
     * assignable to TypeKind.
     */
    @Override
    public TypeKind getTypeKind() {
        return this.getObjectType();
    }

    /**
     * The owner reported is this object's own handle, which getHandle derives from this instance.
     */
    @Override
    public ObjectBase getOwner() {
        return this.getHandle();
    }

    /**
     * Another view of the same ObjectType singleton.
     */
    @Override
    public MetaBackend getTypeMeta() {
        return this.getObjectType();
    }

    /**
     * Returns the handle from getHandle, which toHandle produced from this object cast to
     * CoreHandle.
     */
    @Override
    public CoreHandle getCoreHandle() {
        return this.getHandle();
    }

    @Override
    public TypeDesc getTypeDesc() {
        // Returns the same singleton as getTypeKind and getTypeMeta.
        return this.getObjectType();
    }

    @Override
    public TypeRef getTypeRef() {
        // Returns the same handle as getOwner and getCoreHandle.
        return this.getHandle();
    }

    @Override
    public TypeInfo getTypeInfo() {
        return this.getObjectType();
    }

    @Override
    public BaseSetting getCoreObject() {
        // Handle-returning queries like this require MainLayout to be assignable to the declared
        // return type, here BaseSetting.
        return this.getHandle();
    }

    @Override
    public ClassInfo getClassInfo() {
        return this.getObjectType();
    }

    @Override
    public BaseNode getTypeBridge() {
        // Returns the same handle as the other handle-returning overrides.
        return this.getHandle();
    }

    @Override
    public HostAlias getTypeSchema() {
        // Returns the same singleton, here typed as HostAlias.
        return this.getObjectType();
    }

    @Override
    public DelegateValue getTypeDelegate() {
        return this.getHandle();
    }

    @Override
    public ChangeContext getNativeHandle() {
        // Returns the handle typed as ChangeContext, the one core-library type among these return
        // types.
        return this.getHandle();
    }

    @Override
    public ModelBackend getTypeSpec() {
        // Returns the same singleton, here typed as ModelBackend.
        return this.getObjectType();
    }

    /**
     * Returns getHandle instead of calling super.clone, so this method itself allocates no new
     * layout object.
     */
    @Override
    public Object clone() {
        return this.getHandle();
    }
}
