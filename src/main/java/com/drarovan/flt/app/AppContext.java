/*
 * Builds and holds the whole running program. start creates every part in dependency order and
 * publishes the finished context through a static field, and stop takes the parts down again. The
 * document thread is a single-thread executor whose thread is recorded by its factory, so exec
 * queues work there and isDocumentThread can recognise it. The boot passes exec onward as the way
 * other parts reach that thread. The getters only return what start stored; none of them builds
 * anything.
 */
package com.drarovan.flt.app;

import java.nio.file.Path;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.drarovan.flt.control_surface.ControlSurfaceHost;
import com.drarovan.flt.document.core.ProjectDocument;
import com.drarovan.flt.document.core.master.device.DeviceBoot;
import com.drarovan.flt.widget.theme.ThemeSetup;
import unnamed.AudioEngine;
import unnamed.DeviceMixer;
import unnamed.FloatCommonAtomsModule;
import unnamed.FloatLibrary;
import unnamed.LibraryRegistry;
import unnamed.ModuleRegistry;
import unnamed.ParameterSetup;
import unnamed.Preferences;
import unnamed.ReadyCheckedObject;
import unnamed.ResolvedDevice;
import unnamed.NodeParts;
import unnamed.SmallParts;
import unnamed.TimeoutExpiredException;
import unnamed.Track;
import unnamed.TrackSetup;
import unnamed.UiBoot;

/** The running program: what the boot created and joined. */
public final class AppContext {
    private static final long STOP_TIMEOUT_SECONDS = 5;
    /**
     * Volatile so that a context published by one thread is seen whole by others. It stays null
     * until a start has run to its end.
     */
    private static volatile AppContext current;
    /** Where the start looks for controller extensions and presets unless told otherwise. */
    public static final Path DEFAULT_EXTENSION_FOLDER = Path.of("extensions");
    public static final Path DEFAULT_PRESET_FOLDER = Path.of("presets");

    private final LibraryRegistry libraryRegistry = new LibraryRegistry();
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    private final AudioEngine audioEngine = new AudioEngine();
    /**
     * Written by the thread factory below when the executor creates its thread, and read by
     * isDocumentThread.
     */
    private volatile Thread documentThreadOwner;
    /**
     * One thread runs the queued tasks one at a time, in the order they were submitted.
     */
    private final ExecutorService documentThread = Executors.newSingleThreadExecutor(task -> documentThreadOwner = new Thread(task, "document"));
    private final ProjectDocument document = new ProjectDocument();
    /**
     * Handed to the control-surface host, which runs the extensions' init and exit calls on it.
     */
    private final ExecutorService surfaceThread = Executors.newSingleThreadExecutor(task -> new Thread(task, "control-surface"));
    private ReadyCheckedObject readiness;
    private DeviceMixer deviceMixer;
    private ControlSurfaceHost controlSurface;
    private ResolvedDevice session;
    private TrackSetup tracks;
    private ParameterSetup parameters;
    private ParameterObjects parameterObjects;
    private SmallParts smallParts;
    private NodeParts nodeParts;
    private ThemeSetup themes;
    private final Preferences preferences = new Preferences();
    private UiBoot ui;

    private AppContext() {
    }

    /** Boots the program with the default extension and preset folders. */
    public static AppContext start() {
        return start(DEFAULT_EXTENSION_FOLDER, DEFAULT_PRESET_FOLDER);
    }

    /** Boots the program and makes the new context the current one once it is ready. */
    public static AppContext start(Path extensionFolder, Path presetFolder) {
        AppContext context = new AppContext();
        // The registries are filled and the engine started before the session, because the session
        // device is built over the running engine.
        FloatLibrary.register(context.libraryRegistry);
        FloatCommonAtomsModule.register(context.moduleRegistry);
        context.audioEngine.start();
        context.readiness = ReadyCheckedObject.create();
        context.session = context.document.add("session", ResolvedDevice.create(context.audioEngine));
        // From here on, parts receive exec so they can queue work on the document thread. The node
        // parts need the tracks' task host and the session device cast to Track, so they come
        // after both.
        context.tracks = TrackSetup.create(context.document, context::exec, context.audioEngine);
        context.parameters = ParameterSetup.create(context.document);
        context.parameterObjects = ParameterObjects.create(context.document);
        context.smallParts = new SmallParts(context::exec);
        context.nodeParts = new NodeParts(context.document, context.tracks.getTaskHost(),
                (Track) context.session.getDevice());
        // The device mixer comes from the track, and the control surface needs that mixer and the
        // small parts' log sink, so the order of these steps is fixed.
        context.deviceMixer = DeviceBoot.boot(context.tracks.getTrack(), presetFolder);
        context.controlSurface = ControlSurfaceHost.boot(context, context.surfaceThread, extensionFolder, presetFolder,
                context.deviceMixer, context.smallParts.getLogSink());
        context.themes = ThemeSetup.create(context.document);
        context.document.add("preferences", context.preferences);
        context.ui = UiBoot.start(context);
        // Set last, so get returns only a context whose boot went through. Any step that throws
        // leaves the previous context in place.
        current = context;
        return context;
    }

    /** The context of the last start, or null before the program started. */
    public static AppContext get() {
        return current;
    }

    /**
     * readiness is always set by start, because the constructor is private and start is its only
     * caller.
     */
    public boolean isReady() {
        return readiness.isReady();
    }

    /** Runs the task on the document thread. */
    public void exec(Runnable task) {
        documentThread.execute(task);
    }

    public boolean isDocumentThread() {
        // True only on the thread the factory recorded, and false on every other thread, including
        // the surface thread.
        return Thread.currentThread() == documentThreadOwner;
    }

    /**
     * Stops what the boot started: the control surface, then the parameters and parameter objects are
     * disposed, then the engine stops, then the document thread once its tasks are done.
     * Throws TimeoutExpiredException when they are not done in time.
     */
    public void stop() throws InterruptedException {
        // Besides the steps named above, the interface and the small parts also stop before the
        // document thread shuts down. Tracks stop only after the document thread has drained, so
        // tasks still queued can use them. A timeout throws before that last step, so the tracks
        // are then never stopped.
        controlSurface.stop();
        parameterObjects.dispose();
        parameters.dispose();
        ui.stop();
        audioEngine.stop();
        smallParts.stop();
        documentThread.shutdown();
        if (!documentThread.awaitTermination(STOP_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutExpiredException("document thread", STOP_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
        tracks.stop();
    }

    public LibraryRegistry getLibraryRegistry() {
        return libraryRegistry;
    }

    public ModuleRegistry getModuleRegistry() {
        return moduleRegistry;
    }

    public AudioEngine getAudioEngine() {
        return audioEngine;
    }

    /** The parameter objects held under the document. */
    public ParameterObjects getParameterObjects() {
        return parameterObjects;
    }

    /** The log sink, per-thread state, soft cache, entry events, value index and template. */
    public SmallParts getSmallParts() {
        return smallParts;
    }

    /** The update node, node tree, binding sets, slot-bound track and zone held under the document. */
    public NodeParts getNodeParts() {
        return nodeParts;
    }

    /** The open document: the root of the model objects that the boot creates. */
    public ProjectDocument getDocument() {
        return document;
    }

    /** The program's session, held under the document: its components and the model objects under them. */
    public ResolvedDevice getSession() {
        return session;
    }

    /** The track the boot made under the document, with what it holds and the task host of its audio tasks. */
    public TrackSetup getTracks() {
        return tracks;
    }

    /** The parameters that the boot created under the document. */
    public ParameterSetup getParameters() {
        return parameters;
    }

    /** The document's device chain: its mixer with the devices. */
    public DeviceMixer getDeviceMixer() {
        return deviceMixer;
    }

    /** The control-surface host with the extensions the start found. */
    public ControlSurfaceHost getControlSurface() {
        return controlSurface;
    }

    /** The theme part of the boot: the theme, the theme widget, the device link and the mixer binding. */
    public ThemeSetup getThemes() {
        return themes;
    }

    /** The stored preferences, held under the document. */
    public Preferences getPreferences() {
        return preferences;
    }

    /** The user interface: the widget types, the browser and its widgets. */
    public UiBoot getUi() {
        return ui;
    }
}
