/*
 * Creates one PropertyKey per session component, owned by this descriptor, and returns each from a
 * getter of the same name. The keys are instance fields, so each SessionRegistry, the shared
 * instance or a subclass instance, has its own set rather than sharing one. Key ids run from 1 to
 * 53 in declaration order with no gaps. resolve passes a handle through unchanged, and no other
 * method here does more than return a stored field.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectHandle;

/** Type descriptor of the session: the key of each component it binds, and the backend of its handles and contexts. */
public class SessionRegistry extends ObjectType implements HandleBackend, ContextBackend {
    /**
     * Shared instance; the static field is set during class initialization, after the constructor
     * and every key initializer have run.
     */
    public static final SessionRegistry instance = new SessionRegistry();

    /**
     * Instance initializers run after super("session", 9002) returns and in textual order, so this
     * is already an initialized ObjectType when each key receives it, and the keys are built with
     * ascending ids. Each key records this registry as its owner, unlike the keys of
     * ServiceContext, which are built with null.
     */
    private final PropertyKey transport = new PropertyKey("transport", 1, this);
    private final PropertyKey mixer = new PropertyKey("mixer", 2, this);
    private final PropertyKey arranger = new PropertyKey("arranger", 3, this);
    private final PropertyKey browser = new PropertyKey("browser", 4, this);
    private final PropertyKey clipGrid = new PropertyKey("clipGrid", 5, this);
    private final PropertyKey pitchBend = new PropertyKey("pitchBend", 6, this);
    private final PropertyKey sendBank = new PropertyKey("sendBank", 7, this);
    private final PropertyKey trackBank = new PropertyKey("trackBank", 8, this);
    private final PropertyKey deviceChain = new PropertyKey("deviceChain", 9, this);
    private final PropertyKey masterTrack = new PropertyKey("masterTrack", 10, this);
    private final PropertyKey volumeParam = new PropertyKey("volumeParam", 11, this);
    private final PropertyKey panParam = new PropertyKey("panParam", 12, this);
    private final PropertyKey recorder = new PropertyKey("recorder", 13, this);
    private final PropertyKey scheduler = new PropertyKey("scheduler", 14, this);
    private final PropertyKey tempoParam = new PropertyKey("tempoParam", 15, this);
    private final PropertyKey loopStart = new PropertyKey("loopStart", 16, this);
    private final PropertyKey loopEnd = new PropertyKey("loopEnd", 17, this);
    private final PropertyKey punchIn = new PropertyKey("punchIn", 18, this);
    private final PropertyKey metronome = new PropertyKey("metronome", 19, this);
    private final PropertyKey undoStack = new PropertyKey("undoStack", 20, this);
    private final PropertyKey redoStack = new PropertyKey("redoStack", 21, this);
    private final PropertyKey markers = new PropertyKey("markers", 22, this);
    private final PropertyKey groove = new PropertyKey("groove", 23, this);
    private final PropertyKey automation = new PropertyKey("automation", 24, this);
    private final PropertyKey selection = new PropertyKey("selection", 25, this);
    private final PropertyKey looper = new PropertyKey("looper", 26, this);
    private final PropertyKey ticker = new PropertyKey("ticker", 27, this);
    private final PropertyKey clipLauncher = new PropertyKey("clipLauncher", 28, this);
    private final PropertyKey videoSync = new PropertyKey("videoSync", 29, this);
    private final PropertyKey lightSync = new PropertyKey("lightSync", 30, this);
    private final PropertyKey midiSync = new PropertyKey("midiSync", 31, this);
    private final PropertyKey keyMap = new PropertyKey("keyMap", 32, this);
    private final PropertyKey noteRepeat = new PropertyKey("noteRepeat", 33, this);
    private final PropertyKey audioEngine = new PropertyKey("audioEngine", 34, this);
    private final PropertyKey sampleCache = new PropertyKey("sampleCache", 35, this);
    private final PropertyKey plugins = new PropertyKey("plugins", 36, this);
    private final PropertyKey presets = new PropertyKey("presets", 37, this);
    private final PropertyKey modulators = new PropertyKey("modulators", 38, this);
    private final PropertyKey macros = new PropertyKey("macros", 39, this);
    private final PropertyKey routing = new PropertyKey("routing", 40, this);
    private final PropertyKey inputMonitor = new PropertyKey("inputMonitor", 41, this);
    private final PropertyKey outputMonitor = new PropertyKey("outputMonitor", 42, this);
    private final PropertyKey cueOutput = new PropertyKey("cueOutput", 43, this);
    private final PropertyKey hostSync = new PropertyKey("hostSync", 44, this);
    private final PropertyKey clock = new PropertyKey("clock", 45, this);
    private final PropertyKey meterBridge = new PropertyKey("meterBridge", 46, this);
    private final PropertyKey levelMeter = new PropertyKey("levelMeter", 47, this);
    private final PropertyKey projectInfo = new PropertyKey("projectInfo", 48, this);
    private final PropertyKey context = new PropertyKey("context", 49, this);
    private final PropertyKey device = new PropertyKey("device", 50, this);
    private final PropertyKey grid = new PropertyKey("grid", 51, this);
    private final PropertyKey notes = new PropertyKey("notes", 52, this);
    /**
     * Highest id, 53; the ids form an unbroken run from transport at 1.
     */
    private final PropertyKey copier = new PropertyKey("copier", 53, this);

    /**
     * Names the type "session" with type id 9002; the fifty-three keys are created right after
     * this call returns.
     */
    protected SessionRegistry() {
        super("session", 9002);
    }

    /** The object as this type hands it out: itself, typed as its handle. */
    public ObjectHandle resolve(ObjectHandle object) {
        // No conversion: the same handle comes back, null included.
        return object;
    }

    /**
     * Each getter returns the field set at construction, so one registry always returns the same
     * key object for a component, while two registries return different objects for it.
     */
    public PropertyKey transport() {
        return transport;
    }

    public PropertyKey mixer() {
        return mixer;
    }

    public PropertyKey arranger() {
        return arranger;
    }

    public PropertyKey browser() {
        return browser;
    }

    public PropertyKey clipGrid() {
        return clipGrid;
    }

    public PropertyKey pitchBend() {
        return pitchBend;
    }

    public PropertyKey sendBank() {
        return sendBank;
    }

    public PropertyKey trackBank() {
        return trackBank;
    }

    public PropertyKey deviceChain() {
        return deviceChain;
    }

    public PropertyKey masterTrack() {
        return masterTrack;
    }

    public PropertyKey volumeParam() {
        return volumeParam;
    }

    public PropertyKey panParam() {
        return panParam;
    }

    public PropertyKey recorder() {
        return recorder;
    }

    public PropertyKey scheduler() {
        return scheduler;
    }

    public PropertyKey tempoParam() {
        return tempoParam;
    }

    public PropertyKey loopStart() {
        return loopStart;
    }

    public PropertyKey loopEnd() {
        return loopEnd;
    }

    public PropertyKey punchIn() {
        return punchIn;
    }

    public PropertyKey metronome() {
        return metronome;
    }

    public PropertyKey undoStack() {
        return undoStack;
    }

    public PropertyKey redoStack() {
        return redoStack;
    }

    public PropertyKey markers() {
        return markers;
    }

    public PropertyKey groove() {
        return groove;
    }

    public PropertyKey automation() {
        return automation;
    }

    /**
     * Id 25; the Selection component is bound to the session under a key, and this getter returns
     * the one named "selection".
     */
    public PropertyKey selection() {
        return selection;
    }

    public PropertyKey looper() {
        return looper;
    }

    public PropertyKey ticker() {
        return ticker;
    }

    public PropertyKey clipLauncher() {
        return clipLauncher;
    }

    public PropertyKey videoSync() {
        return videoSync;
    }

    public PropertyKey lightSync() {
        return lightSync;
    }

    public PropertyKey midiSync() {
        return midiSync;
    }

    public PropertyKey keyMap() {
        return keyMap;
    }

    public PropertyKey noteRepeat() {
        return noteRepeat;
    }

    public PropertyKey audioEngine() {
        return audioEngine;
    }

    public PropertyKey sampleCache() {
        return sampleCache;
    }

    public PropertyKey plugins() {
        return plugins;
    }

    public PropertyKey presets() {
        return presets;
    }

    public PropertyKey modulators() {
        return modulators;
    }

    public PropertyKey macros() {
        return macros;
    }

    public PropertyKey routing() {
        return routing;
    }

    public PropertyKey inputMonitor() {
        return inputMonitor;
    }

    public PropertyKey outputMonitor() {
        return outputMonitor;
    }

    public PropertyKey cueOutput() {
        return cueOutput;
    }

    public PropertyKey hostSync() {
        return hostSync;
    }

    public PropertyKey clock() {
        return clock;
    }

    public PropertyKey meterBridge() {
        return meterBridge;
    }

    public PropertyKey levelMeter() {
        return levelMeter;
    }

    public PropertyKey projectInfo() {
        return projectInfo;
    }

    public PropertyKey context() {
        return context;
    }

    public PropertyKey device() {
        return device;
    }

    public PropertyKey grid() {
        return grid;
    }

    public PropertyKey notes() {
        return notes;
    }

    public PropertyKey copier() {
        return copier;
    }
}
