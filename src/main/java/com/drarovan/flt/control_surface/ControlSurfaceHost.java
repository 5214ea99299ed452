/*
 * Serves controller extensions. boot builds the host over the preset-folder browsing session and
 * the first device's layer list, then scans the extension folder, loads each new provider and
 * queues its init on the surface thread. Extensions call back through the ControllerHost methods,
 * whose proxies are wired up through exec. Printed lines and notifications are kept in order and
 * also sent to the log sink. execOnDocument and queueOnSurface carry work between the two threads,
 * each logging a failing task instead of letting it escape, and awaitIdle waits until that traffic
 * stops.
 */
package com.drarovan.flt.control_surface;

import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.extension.controller.api.CursorDevice;
import com.drarovan.extension.controller.api.CursorDeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.proxy.BrowserProxy;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.flt.control_surface.proxy.CursorDeviceLayerProxy;
import com.drarovan.flt.control_surface.proxy.DeviceLayerBankProxy;
import com.drarovan.flt.control_surface.proxy.DeviceProxy;
import com.drarovan.flt.document.core.master.device.DocumentDevice;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.AppLog;
import unnamed.Device;
import unnamed.DeviceLayerList;
import unnamed.DeviceMixer;
import unnamed.Dxs;
import unnamed.ExtensionProvider;
import unnamed.ExtensionRegistry;
import unnamed.LogSink;
import unnamed.Threads;
import unnamed.jDy;

/**
 * The control-surface host: the controller extensions found at the start, the surface thread they run
 * on, and the program objects (browser, devices, device layers) that its proxies hand them.
 */
public class ControlSurfaceHost extends ControlSurfaceObject implements ControllerHost {
    private static final long WAIT_SECONDS = 5;

    private final AppContext context;
    private final ExecutorService surfaceThread;
    private final Dxs browsingSession;
    private final DeviceLayerList deviceLayers;
    private final ExtensionRegistry extensionRegistry = new ExtensionRegistry();
    /**
     * Copy-on-write lists, since they are appended on the surface thread and copied out by callers
     * on other threads.
     */
    private final List<ControllerExtension> extensions = new CopyOnWriteArrayList<>();
    private final List<String> printed = new CopyOnWriteArrayList<>();
    private final List<String> notifications = new CopyOnWriteArrayList<>();
    private final DeviceMixer deviceMixer;
    private final LogSink log;
    /**
     * Recorded by the first task the constructor queues; until that task runs, isSurfaceThread is
     * false on every thread.
     */
    private volatile Thread surface;
    /**
     * Gives each new layer cursor its index. It is a plain field, read and bumped by whichever
     * thread calls createCursorLayer.
     */
    private int cursorLayerCount;

    public ControlSurfaceHost(AppContext context, ExecutorService surfaceThread, Dxs browsingSession, DeviceMixer deviceMixer,
            DeviceLayerList deviceLayers, LogSink log) {
        this.context = context;
        this.log = log;
        this.deviceMixer = deviceMixer;
        this.surfaceThread = surfaceThread;
        this.browsingSession = browsingSession;
        this.deviceLayers = deviceLayers;
        surfaceThread.execute(() -> surface = Thread.currentThread());
        // Threads is handed execOnDocument as its executor, so tasks given to that executor reach
        // the document thread wrapped by guarded.
        Threads.setExecutor(this::execOnDocument);
    }

    /**
     * The boot's part: the browser over the preset folder, the devices of the mixer with the layers of
     * its first device, then the extensions of the extension folder. Its tagged lines go to the log sink.
     */
    public static ControlSurfaceHost boot(AppContext context, ExecutorService surfaceThread, Path extensionFolder,
            Path presetFolder, DeviceMixer deviceMixer, LogSink log) {
        // The mixer's first device must be a DocumentDevice. An empty device list throws
        // IndexOutOfBoundsException and another type throws ClassCastException, either of which
        // ends the boot.
        DocumentDevice layered = (DocumentDevice) deviceMixer.getDevices().get(0);
        ControlSurfaceHost host = new ControlSurfaceHost(context, surfaceThread, Dxs.of(presetFolder), deviceMixer,
                layered.getLayers(), log);
        host.loadExtensions(extensionFolder);
        return host;
    }

    /** Registers the extension files under the folder, then loads each new one and starts it. */
    public void loadExtensions(Path folder) {
        // Only providers missing from the list taken before the scan are started; contains
        // compares them with equals.
        List<ExtensionProvider> known = extensionRegistry.getProviders();
        extensionRegistry.scan(folder);
        for (ExtensionProvider provider : extensionRegistry.getProviders()) {
            if (!known.contains(provider)) {
                start(provider);
            }
        }
    }

    private void start(ExtensionProvider provider) {
        ControllerExtension extension;
        try {
            // Only IllegalStateException counts as a failed load and is logged. Any other
            // exception from load escapes to the caller of loadExtensions.
            extension = provider.load();
        } catch (IllegalStateException e) {
            log.logWarning("extension", provider.getName() + " not loaded: " + e.getMessage());
            return;
        }
        queueOnSurface(() -> {
            // The extension is listed only after init returns. If init throws, guarded logs it and
            // the extension never joins the list, so no exit is queued for it at stop.
            extension.init(this);
            extensions.add(extension);
            log.logInfo("extension", provider.getName() + " started");
        });
    }

    public ExtensionRegistry getExtensionRegistry() {
        return extensionRegistry;
    }

    /** The extensions whose init ran without failing. */
    public List<ControllerExtension> getExtensions() {
        return List.copyOf(extensions);
    }

    public DeviceLayerList getDeviceLayers() {
        return deviceLayers;
    }

    /** The notifications shown, in order. */
    public List<String> getNotifications() {
        return List.copyOf(notifications);
    }

    /** The lines the extensions printed, in order. */
    public List<String> getPrinted() {
        return List.copyOf(printed);
    }

    public boolean isSurfaceThread() {
        return Thread.currentThread() == surface;
    }

    @Override
    public boolean isDocumentThread() {
        return context.isDocumentThread();
    }

    /** Runs the task on the document thread; a failing task is logged. */
    public void execOnDocument(Runnable task) {
        context.exec(guarded(task));
    }

    /** Runs the call on the surface thread; a failing call is logged, and after the stop calls are dropped. */
    public void queueOnSurface(Runnable call) {
        try {
            surfaceThread.execute(guarded(call));
        } catch (RejectedExecutionException e) {
            // execute throws RejectedExecutionException once the surface executor has been shut
            // down, so calls after stop are logged and dropped.
            AppLog.logger.info("control surface stopped: call dropped");
        }
    }

    /**
     * Catches RuntimeException and AssertionError only; other errors still escape the task into
     * its executor.
     */
    private static Runnable guarded(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException | AssertionError e) {
                AppLog.logger.warn("control surface: " + e);
            }
        };
    }

    /** Waits until the calls between the two threads have settled: a few rounds of document, then surface. */
    public void awaitIdle() throws InterruptedException {
        // Each of the six rounds waits for a no-op on the document thread, then one on the surface
        // thread. Both executors run tasks in order, so everything queued before each no-op has
        // run by then. Work passed back and forth up to six times is therefore done, and each wait
        // lasts at most WAIT_SECONDS.
        for (int round = 0; round < 6; round++) {
            CompletableFuture<Void> document = new CompletableFuture<>();
            context.exec(() -> document.complete(null));
            await(document);
            CompletableFuture<Void> surfaceDone = new CompletableFuture<>();
            queueOnSurface(() -> surfaceDone.complete(null));
            await(surfaceDone);
        }
    }

    private static void await(CompletableFuture<Void> done) throws InterruptedException {
        try {
            done.get(WAIT_SECONDS, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            // A wait that runs past WAIT_SECONDS surfaces as IllegalStateException.
            throw new IllegalStateException("control surface did not settle", e);
        }
    }

    /** Ends each extension on the surface thread, then the surface thread. */
    public void stop() throws InterruptedException {
        // Each exit is queued before the shutdown, and a shut-down executor still runs tasks
        // already queued, so every listed extension gets its exit call.
        for (ControllerExtension extension : extensions) {
            queueOnSurface(extension::exit);
        }
        surfaceThread.shutdown();
        surfaceThread.awaitTermination(WAIT_SECONDS, TimeUnit.SECONDS);
    }

    @Override
    public Browser createBrowser() {
        return new BrowserProxy(this, browsingSession);
    }

    @Override
    public CursorDeviceLayer createCursorLayer() {
        // The listener is added before the current layer is read, so a change that lands in
        // between still retargets the cursor.
        CursorDeviceLayerProxy cursor = new CursorDeviceLayerProxy(this, cursorLayerCount++);
        exec(() -> {
            deviceLayers.addListener(event -> cursor.setTarget((jDy) event.mgN()));
            cursor.setTarget(deviceLayers.getCurrent());
        });
        return cursor;
    }

    @Override
    public DeviceLayerBank createLayerBank(int size) {
        DeviceLayerBankProxy bank = new DeviceLayerBankProxy(this, size);
        exec(() -> bank.follow(deviceLayers));
        return bank;
    }

    @Override
    public CursorDevice createCursorDevice() {
        DeviceProxy cursor = new DeviceProxy(this);
        exec(() -> {
            // The same pattern as the layer cursor: the proxy follows the mixer's current device,
            // with the listener added first and the current value read after.
            deviceMixer.getDevices().addListener(event -> cursor.setTarget((Device) event.mgN()));
            cursor.setTarget(deviceMixer.getDevices().getCurrent());
        });
        return cursor;
    }

    @Override
    public void showPopupNotification(String text) {
        notifications.add(text);
        log.logInfo("notification", text);
    }

    @Override
    public void println(String line) {
        // Every line an extension prints is kept for getPrinted and also logged under the
        // extension tag.
        printed.add(line);
        log.logInfo("extension", line);
    }
}
