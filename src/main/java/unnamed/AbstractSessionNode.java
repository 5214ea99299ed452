/*
 * Holds a session's components (transport, mixer, tracks, sync sources, monitors and more) and
 * gets each one from an abstract factory method that subclasses implement. initialize first
 * creates the components in a fixed order and only then binds each one, in the same order, to its
 * matching accessor on the shared SessionRegistry.instance, passing this node along. read lets the
 * superclass load the document, then creates and binds any component that is still null, one at a
 * time. The five overrides at the end return either that registry or this node as resolved by it.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;
import com.drarovan.ramona.serial.SerialReader;

public abstract class AbstractSessionNode extends ChangeContext implements SessionNode {
   /**
    * Component references; each is null until initialize or read assigns it, and the getters
    * further down return them as stored.
    */
   protected Transport transport;
   protected Mixer mixer;
   protected Arranger arranger;
   protected Browser browser;
   protected ClipGrid clipGrid;
   protected PitchBend pitchBend;
   protected SendBank sendBank;
   protected TrackBank trackBank;
   protected DeviceChain deviceChain;
   protected MasterTrack masterTrack;
   protected ValueTarget2 cueMix;
   /**
    * Several fields share a type: Param (volume, pan, tempo), LoopPoint (loop start, loop end,
    * punch in), TimedUnit (metronome, ticker), UndoHistory (undo, redo), SyncSource (video, light,
    * midi), Monitor (four fields) and Meter (two). Only the factory method and registry accessor
    * used for each tell them apart. Swapping two same-typed lines in initialize or read would
    * cross-wire them without any compile error.
    */
   protected Param volumeParam;
   protected Param panParam;
   protected Recorder recorder;
   protected Scheduler scheduler;
   protected Param tempoParam;
   protected LoopPoint loopStart;
   protected LoopPoint loopEnd;
   protected LoopPoint punchIn;
   protected TimedUnit metronome;
   protected UndoHistory undoStack;
   protected UndoHistory redoStack;
   protected Markers markers;
   protected Groove groove;
   protected Automation automation;
   protected Selection selection;
   protected Looper looper;
   protected TimedUnit ticker;
   protected ClipLauncher clipLauncher;
   protected SyncSource videoSync;
   protected SyncSource lightSync;
   protected SyncSource midiSync;
   protected KeyMap keyMap;
   protected NoteRepeat noteRepeat;
   protected AudioEngine audioEngine;
   protected SampleCache sampleCache;
   protected Plugins plugins;
   protected Presets presets;
   protected Modulators modulators;
   protected Macros macros;
   protected Routing routing;
   protected Monitor inputMonitor;
   protected Monitor outputMonitor;
   protected Monitor cueOutput;
   protected Monitor hostSync;
   protected Clock clock;
   protected Meter meterBridge;
   protected Meter levelMeter;
   protected ProjectInfo projectInfo;
   protected Context context;
   protected Device device;
   protected Grid grid;
   protected Notes notes;
   protected Copier copier;

   protected AbstractSessionNode() {
   }

   /**
    * Empty and final, so subclasses cannot replace it, and calling it changes no state.
    */
   protected final void resetState() {
   }

   @Override
   protected void initialize() {
      // The superclass setup completes before any factory here runs.
      super.initialize();
      // Creation phase: every factory result is stored before any bind call, so once binding
      // starts, each field assigned in this phase is already non-null.
      this.transport = this.createTransport();
      // Within this phase a factory sees only the fields created before it: createMixer runs with
      // transport set but with arranger and every later field still null.
      this.mixer = this.createMixer();
      this.arranger = this.createArranger();
      this.browser = this.createBrowser();
      this.clipGrid = this.createClipGrid();
      this.pitchBend = this.createPitchBend();
      this.sendBank = this.createSendBank();
      this.trackBank = this.createTrackBank();
      this.deviceChain = this.createDeviceChain();
      this.masterTrack = this.createMasterTrack();
      this.volumeParam = this.createVolumeParam();
      this.panParam = this.createPanParam();
      this.recorder = this.createRecorder();
      this.scheduler = this.createScheduler();
      this.tempoParam = this.createTempoParam();
      this.loopStart = this.createLoopStart();
      this.loopEnd = this.createLoopEnd();
      this.punchIn = this.createPunchIn();
      this.metronome = this.createMetronome();
      this.undoStack = this.createUndoStack();
      this.redoStack = this.createRedoStack();
      this.markers = this.createMarkers();
      this.groove = this.createGroove();
      this.automation = this.createAutomation();
      this.selection = this.createSelection();
      this.looper = this.createLooper();
      this.ticker = this.createTicker();
      this.clipLauncher = this.createClipLauncher();
      this.videoSync = this.createVideoSync();
      this.lightSync = this.createLightSync();
      this.midiSync = this.createMidiSync();
      this.keyMap = this.createKeyMap();
      this.noteRepeat = this.createNoteRepeat();
      this.audioEngine = this.createAudioEngine();
      this.sampleCache = this.createSampleCache();
      this.plugins = this.createPlugins();
      this.presets = this.createPresets();
      this.modulators = this.createModulators();
      this.macros = this.createMacros();
      this.routing = this.createRouting();
      this.inputMonitor = this.createInputMonitor();
      this.outputMonitor = this.createOutputMonitor();
      this.cueOutput = this.createCueOutput();
      this.hostSync = this.createHostSync();
      this.clock = this.createClock();
      this.meterBridge = this.createMeterBridge();
      this.levelMeter = this.createLevelMeter();
      this.projectInfo = this.createProjectInfo();
      this.context = this.createContext();
      this.device = this.createDevice();
      this.grid = this.createGrid();
      this.notes = this.createNotes();
      this.copier = this.createCopier();
      // Binding phase, in the same order as creation: each component receives its own accessor
      // from SessionRegistry.instance plus this node. A factory that returned null shows up here
      // as a NullPointerException, and only after every other factory has already run.
      this.transport.bind(this.sessionRegistry().transport(), this);
      this.mixer.bind(this.sessionRegistry().mixer(), this);
      this.arranger.bind(this.sessionRegistry().arranger(), this);
      this.browser.bind(this.sessionRegistry().browser(), this);
      this.clipGrid.bind(this.sessionRegistry().clipGrid(), this);
      this.pitchBend.bind(this.sessionRegistry().pitchBend(), this);
      this.sendBank.bind(this.sessionRegistry().sendBank(), this);
      this.trackBank.bind(this.sessionRegistry().trackBank(), this);
      this.deviceChain.bind(this.sessionRegistry().deviceChain(), this);
      this.masterTrack.bind(this.sessionRegistry().masterTrack(), this);
      this.volumeParam.bind(this.sessionRegistry().volumeParam(), this);
      this.panParam.bind(this.sessionRegistry().panParam(), this);
      this.recorder.bind(this.sessionRegistry().recorder(), this);
      this.scheduler.bind(this.sessionRegistry().scheduler(), this);
      this.tempoParam.bind(this.sessionRegistry().tempoParam(), this);
      this.loopStart.bind(this.sessionRegistry().loopStart(), this);
      this.loopEnd.bind(this.sessionRegistry().loopEnd(), this);
      this.punchIn.bind(this.sessionRegistry().punchIn(), this);
      this.metronome.bind(this.sessionRegistry().metronome(), this);
      this.undoStack.bind(this.sessionRegistry().undoStack(), this);
      this.redoStack.bind(this.sessionRegistry().redoStack(), this);
      this.markers.bind(this.sessionRegistry().markers(), this);
      this.groove.bind(this.sessionRegistry().groove(), this);
      this.automation.bind(this.sessionRegistry().automation(), this);
      this.selection.bind(this.sessionRegistry().selection(), this);
      this.looper.bind(this.sessionRegistry().looper(), this);
      this.ticker.bind(this.sessionRegistry().ticker(), this);
      this.clipLauncher.bind(this.sessionRegistry().clipLauncher(), this);
      this.videoSync.bind(this.sessionRegistry().videoSync(), this);
      this.lightSync.bind(this.sessionRegistry().lightSync(), this);
      this.midiSync.bind(this.sessionRegistry().midiSync(), this);
      this.keyMap.bind(this.sessionRegistry().keyMap(), this);
      this.noteRepeat.bind(this.sessionRegistry().noteRepeat(), this);
      this.audioEngine.bind(this.sessionRegistry().audioEngine(), this);
      this.sampleCache.bind(this.sessionRegistry().sampleCache(), this);
      this.plugins.bind(this.sessionRegistry().plugins(), this);
      this.presets.bind(this.sessionRegistry().presets(), this);
      this.modulators.bind(this.sessionRegistry().modulators(), this);
      this.macros.bind(this.sessionRegistry().macros(), this);
      this.routing.bind(this.sessionRegistry().routing(), this);
      this.inputMonitor.bind(this.sessionRegistry().inputMonitor(), this);
      this.outputMonitor.bind(this.sessionRegistry().outputMonitor(), this);
      this.cueOutput.bind(this.sessionRegistry().cueOutput(), this);
      this.hostSync.bind(this.sessionRegistry().hostSync(), this);
      this.clock.bind(this.sessionRegistry().clock(), this);
      this.meterBridge.bind(this.sessionRegistry().meterBridge(), this);
      this.levelMeter.bind(this.sessionRegistry().levelMeter(), this);
      this.projectInfo.bind(this.sessionRegistry().projectInfo(), this);
      this.context.bind(this.sessionRegistry().context(), this);
      this.device.bind(this.sessionRegistry().device(), this);
      this.grid.bind(this.sessionRegistry().grid(), this);
      this.notes.bind(this.sessionRegistry().notes(), this);
      // copier is bound last on both the initialize path and the read path, so the binding
      // sequence is the same on each.
      this.copier.bind(this.sessionRegistry().copier(), this);
   }

   /**
    * Each factory is called by initialize and, for any field still null after super.read, by read.
    * bind is called on its result at once, so returning null throws a NullPointerException.
    */
   protected abstract Transport createTransport();

   protected abstract Mixer createMixer();

   protected abstract Arranger createArranger();

   protected abstract Browser createBrowser();

   protected abstract ClipGrid createClipGrid();

   protected abstract PitchBend createPitchBend();

   protected abstract SendBank createSendBank();

   protected abstract TrackBank createTrackBank();

   protected abstract DeviceChain createDeviceChain();

   protected abstract MasterTrack createMasterTrack();

   protected abstract Param createVolumeParam();

   protected abstract Param createPanParam();

   protected abstract Recorder createRecorder();

   protected abstract Scheduler createScheduler();

   protected abstract Param createTempoParam();

   protected abstract LoopPoint createLoopStart();

   protected abstract LoopPoint createLoopEnd();

   protected abstract LoopPoint createPunchIn();

   protected abstract TimedUnit createMetronome();

   /**
    * Undo and redo come from separate factories. An implementation that returned one shared
    * UndoHistory from both would have that object bound twice, once to undoStack() and once to
    * redoStack().
    */
   protected abstract UndoHistory createUndoStack();

   protected abstract UndoHistory createRedoStack();

   protected abstract Markers createMarkers();

   protected abstract Groove createGroove();

   protected abstract Automation createAutomation();

   protected abstract Selection createSelection();

   protected abstract Looper createLooper();

   protected abstract TimedUnit createTicker();

   protected abstract ClipLauncher createClipLauncher();

   /**
    * If a subclass returns one shared SyncSource from several of these three factories, that
    * object receives one bind call per field.
    */
   protected abstract SyncSource createVideoSync();

   protected abstract SyncSource createLightSync();

   protected abstract SyncSource createMidiSync();

   protected abstract KeyMap createKeyMap();

   protected abstract NoteRepeat createNoteRepeat();

   protected abstract AudioEngine createAudioEngine();

   protected abstract SampleCache createSampleCache();

   protected abstract Plugins createPlugins();

   protected abstract Presets createPresets();

   protected abstract Modulators createModulators();

   protected abstract Macros createMacros();

   protected abstract Routing createRouting();

   protected abstract Monitor createInputMonitor();

   protected abstract Monitor createOutputMonitor();

   protected abstract Monitor createCueOutput();

   protected abstract Monitor createHostSync();

   protected abstract Clock createClock();

   protected abstract Meter createMeterBridge();

   protected abstract Meter createLevelMeter();

   protected abstract ProjectInfo createProjectInfo();

   protected abstract Context createContext();

   protected abstract Device createDevice();

   protected abstract Grid createGrid();

   protected abstract Notes createNotes();

   /**
    * The last factory called on both the initialize path and the read path.
    */
   protected abstract Copier createCopier();

   @Override
   public void read(SerialReader reader) throws InvalidDocumentException {
      // If the superclass read throws InvalidDocumentException, this method stops here and no
      // component is created or bound.
      super.read(reader);
      // creates and binds every component the document did not provide
      if (this.transport == null) {
         // Unlike initialize, each fallback binds right after creating its component. So while
         // transport is being bound here, later fields such as mixer may still be null.
         this.transport = this.createTransport();
         this.transport.bind(this.sessionRegistry().transport(), this);
      }

      // For example, if mixer is the only null field after super.read, only createMixer and
      // mixer.bind run; every other field keeps its value and is not bound again.
      if (this.mixer == null) {
         this.mixer = this.createMixer();
         this.mixer.bind(this.sessionRegistry().mixer(), this);
      }

      // A field that already holds an object, whatever set it, is left as is and is not rebound.
      if (this.arranger == null) {
         this.arranger = this.createArranger();
         this.arranger.bind(this.sessionRegistry().arranger(), this);
      }

      if (this.browser == null) {
         this.browser = this.createBrowser();
         this.browser.bind(this.sessionRegistry().browser(), this);
      }

      if (this.clipGrid == null) {
         this.clipGrid = this.createClipGrid();
         this.clipGrid.bind(this.sessionRegistry().clipGrid(), this);
      }

      if (this.pitchBend == null) {
         this.pitchBend = this.createPitchBend();
         this.pitchBend.bind(this.sessionRegistry().pitchBend(), this);
      }

      if (this.sendBank == null) {
         this.sendBank = this.createSendBank();
         this.sendBank.bind(this.sessionRegistry().sendBank(), this);
      }

      if (this.trackBank == null) {
         this.trackBank = this.createTrackBank();
         this.trackBank.bind(this.sessionRegistry().trackBank(), this);
      }

      if (this.deviceChain == null) {
         this.deviceChain = this.createDeviceChain();
         this.deviceChain.bind(this.sessionRegistry().deviceChain(), this);
      }

      if (this.masterTrack == null) {
         this.masterTrack = this.createMasterTrack();
         this.masterTrack.bind(this.sessionRegistry().masterTrack(), this);
      }

      if (this.volumeParam == null) {
         this.volumeParam = this.createVolumeParam();
         this.volumeParam.bind(this.sessionRegistry().volumeParam(), this);
      }

      if (this.panParam == null) {
         this.panParam = this.createPanParam();
         this.panParam.bind(this.sessionRegistry().panParam(), this);
      }

      if (this.recorder == null) {
         this.recorder = this.createRecorder();
         this.recorder.bind(this.sessionRegistry().recorder(), this);
      }

      if (this.scheduler == null) {
         this.scheduler = this.createScheduler();
         this.scheduler.bind(this.sessionRegistry().scheduler(), this);
      }

      if (this.tempoParam == null) {
         this.tempoParam = this.createTempoParam();
         this.tempoParam.bind(this.sessionRegistry().tempoParam(), this);
      }

      // The three LoopPoint fields are checked separately, so a document that leaves only loop end
      // missing gets just a new loop end.
      if (this.loopStart == null) {
         this.loopStart = this.createLoopStart();
         this.loopStart.bind(this.sessionRegistry().loopStart(), this);
      }

      if (this.loopEnd == null) {
         this.loopEnd = this.createLoopEnd();
         this.loopEnd.bind(this.sessionRegistry().loopEnd(), this);
      }

      if (this.punchIn == null) {
         this.punchIn = this.createPunchIn();
         this.punchIn.bind(this.sessionRegistry().punchIn(), this);
      }

      if (this.metronome == null) {
         this.metronome = this.createMetronome();
         this.metronome.bind(this.sessionRegistry().metronome(), this);
      }

      // undoStack and redoStack are filled independently; one can be newly created while the other
      // is kept from the document.
      if (this.undoStack == null) {
         this.undoStack = this.createUndoStack();
         this.undoStack.bind(this.sessionRegistry().undoStack(), this);
      }

      if (this.redoStack == null) {
         this.redoStack = this.createRedoStack();
         this.redoStack.bind(this.sessionRegistry().redoStack(), this);
      }

      if (this.markers == null) {
         this.markers = this.createMarkers();
         this.markers.bind(this.sessionRegistry().markers(), this);
      }

      if (this.groove == null) {
         this.groove = this.createGroove();
         this.groove.bind(this.sessionRegistry().groove(), this);
      }

      if (this.automation == null) {
         this.automation = this.createAutomation();
         this.automation.bind(this.sessionRegistry().automation(), this);
      }

      if (this.selection == null) {
         this.selection = this.createSelection();
         this.selection.bind(this.sessionRegistry().selection(), this);
      }

      if (this.looper == null) {
         this.looper = this.createLooper();
         this.looper.bind(this.sessionRegistry().looper(), this);
      }

      if (this.ticker == null) {
         this.ticker = this.createTicker();
         this.ticker.bind(this.sessionRegistry().ticker(), this);
      }

      if (this.clipLauncher == null) {
         this.clipLauncher = this.createClipLauncher();
         this.clipLauncher.bind(this.sessionRegistry().clipLauncher(), this);
      }

      if (this.videoSync == null) {
         this.videoSync = this.createVideoSync();
         this.videoSync.bind(this.sessionRegistry().videoSync(), this);
      }

      if (this.lightSync == null) {
         this.lightSync = this.createLightSync();
         this.lightSync.bind(this.sessionRegistry().lightSync(), this);
      }

      if (this.midiSync == null) {
         this.midiSync = this.createMidiSync();
         this.midiSync.bind(this.sessionRegistry().midiSync(), this);
      }

      if (this.keyMap == null) {
         this.keyMap = this.createKeyMap();
         this.keyMap.bind(this.sessionRegistry().keyMap(), this);
      }

      if (this.noteRepeat == null) {
         this.noteRepeat = this.createNoteRepeat();
         this.noteRepeat.bind(this.sessionRegistry().noteRepeat(), this);
      }

      if (this.audioEngine == null) {
         this.audioEngine = this.createAudioEngine();
         this.audioEngine.bind(this.sessionRegistry().audioEngine(), this);
      }

      if (this.sampleCache == null) {
         this.sampleCache = this.createSampleCache();
         this.sampleCache.bind(this.sessionRegistry().sampleCache(), this);
      }

      if (this.plugins == null) {
         this.plugins = this.createPlugins();
         this.plugins.bind(this.sessionRegistry().plugins(), this);
      }

      if (this.presets == null) {
         this.presets = this.createPresets();
         this.presets.bind(this.sessionRegistry().presets(), this);
      }

      if (this.modulators == null) {
         this.modulators = this.createModulators();
         this.modulators.bind(this.sessionRegistry().modulators(), this);
      }

      if (this.macros == null) {
         this.macros = this.createMacros();
         this.macros.bind(this.sessionRegistry().macros(), this);
      }

      if (this.routing == null) {
         this.routing = this.createRouting();
         this.routing.bind(this.sessionRegistry().routing(), this);
      }

      if (this.inputMonitor == null) {
         this.inputMonitor = this.createInputMonitor();
         this.inputMonitor.bind(this.sessionRegistry().inputMonitor(), this);
      }

      if (this.outputMonitor == null) {
         this.outputMonitor = this.createOutputMonitor();
         this.outputMonitor.bind(this.sessionRegistry().outputMonitor(), this);
      }

      if (this.cueOutput == null) {
         this.cueOutput = this.createCueOutput();
         this.cueOutput.bind(this.sessionRegistry().cueOutput(), this);
      }

      if (this.hostSync == null) {
         this.hostSync = this.createHostSync();
         this.hostSync.bind(this.sessionRegistry().hostSync(), this);
      }

      if (this.clock == null) {
         this.clock = this.createClock();
         this.clock.bind(this.sessionRegistry().clock(), this);
      }

      if (this.meterBridge == null) {
         this.meterBridge = this.createMeterBridge();
         this.meterBridge.bind(this.sessionRegistry().meterBridge(), this);
      }

      if (this.levelMeter == null) {
         this.levelMeter = this.createLevelMeter();
         this.levelMeter.bind(this.sessionRegistry().levelMeter(), this);
      }

      if (this.projectInfo == null) {
         this.projectInfo = this.createProjectInfo();
         this.projectInfo.bind(this.sessionRegistry().projectInfo(), this);
      }

      // This is the component field named context, separate from the ChangeContext this class
      // itself extends.
      if (this.context == null) {
         this.context = this.createContext();
         this.context.bind(this.sessionRegistry().context(), this);
      }

      if (this.device == null) {
         this.device = this.createDevice();
         this.device.bind(this.sessionRegistry().device(), this);
      }

      if (this.grid == null) {
         this.grid = this.createGrid();
         this.grid.bind(this.sessionRegistry().grid(), this);
      }

      if (this.notes == null) {
         this.notes = this.createNotes();
         this.notes.bind(this.sessionRegistry().notes(), this);
      }

      // Last fallback. If no factory returned null, every field that initialize assigns is
      // non-null once this completes.
      if (this.copier == null) {
         this.copier = this.createCopier();
         this.copier.bind(this.sessionRegistry().copier(), this);
      }

   }

   public ResolvedDevice resolveSelf() {
      // Casting this requires the concrete subclass to be a ResolvedDevice; otherwise every call
      // throws ClassCastException, including calls through resolvedContext, resolvedHandle and
      // clone.
      return (ResolvedDevice)SessionRegistry.instance.resolve((ResolvedDevice)this);
   }

   public SessionRegistry sessionRegistry() {
      // Always the static SessionRegistry.instance. initialize and read take every registry
      // accessor from it, and handleBackend and contextBackend return it.
      return SessionRegistry.instance;
   }

   /**
    * A plain field read with no lazy creation, so it returns null before initialize or read has
    * assigned the field. The other getters below work the same way.
    */
   public Transport getTransport() {
      return this.transport;
   }

   public Mixer getMixer() {
      return this.mixer;
   }

   public Arranger getArranger() {
      return this.arranger;
   }

   public Browser getBrowser() {
      return this.browser;
   }

   public ClipGrid getClipGrid() {
      return this.clipGrid;
   }

   public PitchBend getPitchBend() {
      return this.pitchBend;
   }

   public SendBank getSendBank() {
      return this.sendBank;
   }

   public TrackBank getTrackBank() {
      return this.trackBank;
   }

   public DeviceChain getDeviceChain() {
      return this.deviceChain;
   }

   public MasterTrack getMasterTrack() {
      return this.masterTrack;
   }

   public ValueTarget2 getCueMix() {
      return this.cueMix;
   }

   public Param getVolumeParam() {
      return this.volumeParam;
   }

   public Param getPanParam() {
      return this.panParam;
   }

   public Recorder getRecorder() {
      return this.recorder;
   }

   public Scheduler getScheduler() {
      return this.scheduler;
   }

   public Param getTempoParam() {
      return this.tempoParam;
   }

   public LoopPoint getLoopStart() {
      return this.loopStart;
   }

   public LoopPoint getLoopEnd() {
      return this.loopEnd;
   }

   public LoopPoint getPunchIn() {
      return this.punchIn;
   }

   public TimedUnit getMetronome() {
      return this.metronome;
   }

   public UndoHistory getUndoStack() {
      return this.undoStack;
   }

   public UndoHistory getRedoStack() {
      return this.redoStack;
   }

   public Markers getMarkers() {
      return this.markers;
   }

   public Groove getGroove() {
      return this.groove;
   }

   public Automation getAutomation() {
      return this.automation;
   }

   public Selection getSelection() {
      return this.selection;
   }

   public Looper getLooper() {
      return this.looper;
   }

   public TimedUnit getTicker() {
      return this.ticker;
   }

   public ClipLauncher getClipLauncher() {
      return this.clipLauncher;
   }

   public SyncSource getVideoSync() {
      return this.videoSync;
   }

   public SyncSource getLightSync() {
      return this.lightSync;
   }

   public SyncSource getMidiSync() {
      return this.midiSync;
   }

   public KeyMap getKeyMap() {
      return this.keyMap;
   }

   public NoteRepeat getNoteRepeat() {
      return this.noteRepeat;
   }

   public AudioEngine getAudioEngine() {
      return this.audioEngine;
   }

   public SampleCache getSampleCache() {
      return this.sampleCache;
   }

   public Plugins getPlugins() {
      return this.plugins;
   }

   public Presets getPresets() {
      return this.presets;
   }

   public Modulators getModulators() {
      return this.modulators;
   }

   public Macros getMacros() {
      return this.macros;
   }

   public Routing getRouting() {
      return this.routing;
   }

   public Monitor getInputMonitor() {
      return this.inputMonitor;
   }

   public Monitor getOutputMonitor() {
      return this.outputMonitor;
   }

   public Monitor getCueOutput() {
      return this.cueOutput;
   }

   public Monitor getHostSync() {
      return this.hostSync;
   }

   public Clock getClock() {
      return this.clock;
   }

   public Meter getMeterBridge() {
      return this.meterBridge;
   }

   public Meter getLevelMeter() {
      return this.levelMeter;
   }

   public ProjectInfo getProjectInfo() {
      return this.projectInfo;
   }

   public Context getContext() {
      return this.context;
   }

   public Device getDevice() {
      return this.device;
   }

   public Grid getGrid() {
      return this.grid;
   }

   public Notes getNotes() {
      return this.notes;
   }

   public Copier getCopier() {
      return this.copier;
   }

   @Override
   public ChangeContext resolvedContext() {
      // resolvedContext, resolvedHandle and clone all delegate to resolveSelf, so each goes
      // through the same registry lookup.
      return this.resolveSelf();
   }

   @Override
   public HandleBackend handleBackend() {
      // handleBackend and contextBackend both return the registry singleton, not this node.
      return this.sessionRegistry();
   }

   @Override
   public ObjectHandle resolvedHandle() {
      return this.resolveSelf();
   }

   @Override
   public ContextBackend contextBackend() {
      return this.sessionRegistry();
   }

   @Override
   public Object clone() {
      // No new object is built; the result is whatever the registry resolves this node to,
      // returned as Object.
      return this.resolveSelf();
   }
}
