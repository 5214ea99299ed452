package com.drarovan.flt.app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import com.drarovan.flt.document.core.ProjectDocument;
import unnamed.AudioEngine;
import unnamed.FloatCommonAtomsModule;
import unnamed.FloatLibrary;
import unnamed.LibraryRegistry;
import unnamed.ModuleRegistry;
import unnamed.Preferences;
import unnamed.ReadyCheckedObject;
import unnamed.TimeoutExpiredException;
import unnamed.UiBoot;

/** The running program: what the boot created and joined. */
public final class AppContext {
    private static final long STOP_TIMEOUT_SECONDS = 5;
    private static volatile AppContext current;

    private final LibraryRegistry libraryRegistry = new LibraryRegistry();
    private final ModuleRegistry moduleRegistry = new ModuleRegistry();
    private final AudioEngine audioEngine = new AudioEngine();
    private final ExecutorService documentThread = Executors.newSingleThreadExecutor(task -> new Thread(task, "document"));
    private final ProjectDocument document = new ProjectDocument();
    private ReadyCheckedObject readiness;
    private final Preferences preferences = new Preferences();
    private UiBoot ui;

    private AppContext() {
    }

    /** Boots the program and makes the new context the current one once it is ready. */
    public static AppContext start() {
        AppContext context = new AppContext();
        FloatLibrary.register(context.libraryRegistry);
        FloatCommonAtomsModule.register(context.moduleRegistry);
        context.audioEngine.start();
        context.readiness = ReadyCheckedObject.create();
        context.document.add("preferences", context.preferences);
        context.ui = UiBoot.start(context);
        current = context;
        return context;
    }

    /** The context of the last start, or null before the program started. */
    public static AppContext get() {
        return current;
    }

    public boolean isReady() {
        return readiness.isReady();
    }

    /** Runs the task on the document thread. */
    public void exec(Runnable task) {
        documentThread.execute(task);
    }

    /**
     * Stops what the boot started: the engine, then the document thread once its tasks are done.
     * Throws TimeoutExpiredException when they are not done in time.
     */
    public void stop() throws InterruptedException {
        ui.stop();
        audioEngine.stop();
        documentThread.shutdown();
        if (!documentThread.awaitTermination(STOP_TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutExpiredException("document thread", STOP_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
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

    /** The open document: the root of the model objects that the boot creates. */
    public ProjectDocument getDocument() {
        return document;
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
