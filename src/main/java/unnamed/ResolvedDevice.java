/*
 * create builds the session around an audio engine the caller already has and calls initialize on
 * it before returning it. Every factory override returns a newly built object, except
 * createAudioEngine, which returns the engine passed in. createDevice builds a Track with a random
 * UUID, and createClipLauncher returns a SessionClipLauncher under its base type.
 */
package unnamed;

import java.util.UUID;

/**
 * The program's session: the boot creates it with the audio engine it started, initializes it and holds
 * it under the document. Each factory makes a fresh component; the audio engine is the one the boot
 * started.
 */
public class ResolvedDevice extends AbstractSessionNode {
    /**
     * Supplied by the caller and returned unchanged by createAudioEngine; this class never builds
     * an engine of its own.
     */
    private final AudioEngine engine;

    /**
     * Protected, so code outside the package and its subclasses obtains a session through create,
     * which also runs initialize.
     */
    protected ResolvedDevice(AudioEngine engine) {
        this.engine = engine;
    }

    /** A new session with its components created and bound. */
    public static ResolvedDevice create(AudioEngine engine) {
        // Construction finishes before initialize, so engine is already assigned if initialize
        // reaches createAudioEngine; in Java, a factory called from a superclass constructor would
        // still see this field as null.
        ResolvedDevice session = new ResolvedDevice(engine);
        session.initialize();
        return session;
    }

    @Override
    protected Transport createTransport() {
        return new Transport();
    }

    @Override
    protected Mixer createMixer() {
        return new Mixer();
    }

    @Override
    protected Arranger createArranger() {
        // Uses Arranger's static factory rather than a constructor, unlike the other factories.
        return Arranger.create();
    }

    @Override
    protected Browser createBrowser() {
        return new Browser();
    }

    @Override
    protected ClipGrid createClipGrid() {
        return new ClipGrid();
    }

    @Override
    protected PitchBend createPitchBend() {
        return new PitchBend();
    }

    @Override
    protected SendBank createSendBank() {
        return new SendBank();
    }

    @Override
    protected TrackBank createTrackBank() {
        return new TrackBank();
    }

    @Override
    protected DeviceChain createDeviceChain() {
        return new DeviceChain();
    }

    @Override
    protected MasterTrack createMasterTrack() {
        return new MasterTrack();
    }

    @Override
    protected Param createVolumeParam() {
        // Volume, pan and tempo each receive a distinct Param object, so none of them shares state
        // with another.
        return new Param();
    }

    @Override
    protected Param createPanParam() {
        return new Param();
    }

    @Override
    protected Recorder createRecorder() {
        return new Recorder();
    }

    @Override
    protected Scheduler createScheduler() {
        return new Scheduler();
    }

    @Override
    protected Param createTempoParam() {
        return new Param();
    }

    @Override
    protected LoopPoint createLoopStart() {
        // Loop start, loop end and punch-in each receive their own LoopPoint instance.
        return new LoopPoint();
    }

    @Override
    protected LoopPoint createLoopEnd() {
        return new LoopPoint();
    }

    @Override
    protected LoopPoint createPunchIn() {
        return new LoopPoint();
    }

    @Override
    protected TimedUnit createMetronome() {
        // The metronome and the ticker share the TimedUnit type but are separate instances.
        return new TimedUnit();
    }

    @Override
    protected UndoHistory createUndoStack() {
        // The undo and redo stacks are two distinct UndoHistory objects, so state in one is not
        // shared with the other.
        return new UndoHistory();
    }

    @Override
    protected UndoHistory createRedoStack() {
        return new UndoHistory();
    }

    @Override
    protected Markers createMarkers() {
        return new Markers();
    }

    @Override
    protected Groove createGroove() {
        return new Groove();
    }

    @Override
    protected Automation createAutomation() {
        return new Automation();
    }

    @Override
    protected Selection createSelection() {
        return new Selection();
    }

    @Override
    protected Looper createLooper() {
        return new Looper();
    }

    @Override
    protected TimedUnit createTicker() {
        return new TimedUnit();
    }

    @Override
    protected ClipLauncher createClipLauncher() {
        // Returns the SessionClipLauncher subclass typed as ClipLauncher, so callers see only the
        // base type.
        return new SessionClipLauncher();
    }

    @Override
    protected SyncSource createVideoSync() {
        // Video, light and MIDI sync each receive their own SyncSource.
        return new SyncSource();
    }

    @Override
    protected SyncSource createLightSync() {
        return new SyncSource();
    }

    @Override
    protected SyncSource createMidiSync() {
        return new SyncSource();
    }

    @Override
    protected KeyMap createKeyMap() {
        return new KeyMap();
    }

    @Override
    protected NoteRepeat createNoteRepeat() {
        return new NoteRepeat();
    }

    @Override
    protected AudioEngine createAudioEngine() {
        // Returns the engine held by this session, so every call yields the same object, unlike
        // the other factories.
        return engine;
    }

    @Override
    protected SampleCache createSampleCache() {
        return new SampleCache();
    }

    @Override
    protected Plugins createPlugins() {
        return new Plugins();
    }

    @Override
    protected Presets createPresets() {
        return new Presets();
    }

    @Override
    protected Modulators createModulators() {
        return new Modulators();
    }

    @Override
    protected Macros createMacros() {
        return new Macros();
    }

    @Override
    protected Routing createRouting() {
        return new Routing();
    }

    @Override
    protected Monitor createInputMonitor() {
        // Input, output, cue and host sync get four separate Monitor objects.
        return new Monitor();
    }

    @Override
    protected Monitor createOutputMonitor() {
        return new Monitor();
    }

    @Override
    protected Monitor createCueOutput() {
        return new Monitor();
    }

    @Override
    protected Monitor createHostSync() {
        return new Monitor();
    }

    @Override
    protected Clock createClock() {
        return new Clock();
    }

    @Override
    protected Meter createMeterBridge() {
        // The meter bridge and the level meter are distinct Meter instances.
        return new Meter();
    }

    @Override
    protected Meter createLevelMeter() {
        return new Meter();
    }

    @Override
    protected ProjectInfo createProjectInfo() {
        return new ProjectInfo();
    }

    @Override
    protected Context createContext() {
        return new Context();
    }

    @Override
    protected Device createDevice() {
        // Each call makes a Track with a fresh random UUID and a new ItemContainer and returns it
        // as a Device, so repeated calls yield distinct tracks.
        return Track.create(UUID.randomUUID(), new ItemContainer());
    }

    @Override
    protected Grid createGrid() {
        return new Grid();
    }

    @Override
    protected Notes createNotes() {
        return new Notes();
    }

    @Override
    protected Copier createCopier() {
        return new Copier();
    }
}
