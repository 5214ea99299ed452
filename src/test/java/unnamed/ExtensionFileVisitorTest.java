/*
 * Starts the app with a temporary extension folder and the example presets, waits for the
 * control-surface host to go idle, then checks which providers and running extensions the scan
 * produced. Only names ending exactly in lower-case .bwextension count, including those in
 * subfolders. A file naming a missing class, no class, a non-extension class, or an extension
 * whose init throws still yields a provider but no running extension. Scanning the same folder a
 * second time adds nothing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.drarovan.extension.controller.api.ControllerExtension;
import com.drarovan.extension.controller.api.ControllerHost;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.control_surface.ControlSurfaceHost;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The start's scan: one extension per .bwextension file, each loaded and started. */
class ExtensionFileVisitorTest {
    @TempDir
    Path folder;

    /** An extension whose start fails. */
    public static class FailingExtension implements ControllerExtension {
        @Override
        public void init(ControllerHost host) {
            // Because init throws, this file's provider is registered but its extension never
            // counts as started.
            throw new IllegalStateException("no controller attached");
        }
    }

    private static Set<String> names(ControlSurfaceHost host) {
        // Names are compared as a set, so the order in which the scan met the files does not
        // matter.
        return host.getExtensionRegistry().getProviders().stream().map(ExtensionProvider::getName).collect(Collectors.toSet());
    }

    @Test
    void theScanRegistersOneExtensionPerExtensionFile() throws Exception {
        Files.copy(Path.of("example/CursorWalk.bwextension"), folder.resolve("Walk.bwextension"));
        Files.createDirectories(folder.resolve("more"));
        Files.copy(Path.of("example/CursorWalk.bwextension"), folder.resolve("more/Again.bwextension"));
        // Upper.BWEXTENSION and notes.txt have the same content as the counted files, yet neither
        // is picked up. The ending is matched case-sensitively, and content alone does not count.
        Files.copy(Path.of("example/CursorWalk.bwextension"), folder.resolve("Upper.BWEXTENSION"));
        Files.copy(Path.of("example/CursorWalk.bwextension"), folder.resolve("notes.txt"));
        AppContext context = AppContext.start(folder, Path.of("example/presets"));
        ControlSurfaceHost host = context.getControlSurface();
        // All checks follow awaitIdle, so the registry, extension list and printed lines reflect
        // the finished scan.
        host.awaitIdle();
        assertEquals(Set.of("Walk", "Again"), names(host));
        assertEquals(2, host.getExtensions().size());
        assertTrue(host.getPrinted().contains("session: Bass"));
        // A second scan of the same folder leaves both counts at 2, so files already loaded are
        // neither registered nor started again.
        host.loadExtensions(folder);
        host.awaitIdle();
        assertEquals(2, host.getExtensionRegistry().getProviders().size());
        assertEquals(2, host.getExtensions().size());
        context.stop();
    }

    @Test
    void anExtensionThatCannotBeCreatedOrStartedIsLeftOutAndTheOthersRun() throws Exception {
        // Lines beginning with # are comments, so Empty names no class at all.
        Files.writeString(folder.resolve("Missing.bwextension"), "# names a class that is not there\nnowhere.NoSuchExtension\n");
        Files.writeString(folder.resolve("Empty.bwextension"), "# nothing but a comment\n");
        Files.writeString(folder.resolve("NotAnExtension.bwextension"), "java.lang.String\n");
        Files.writeString(folder.resolve("Failing.bwextension"), FailingExtension.class.getName() + "\n");
        Files.copy(Path.of("example/CursorWalk.bwextension"), folder.resolve("Walk.bwextension"));
        AppContext context = AppContext.start(folder, Path.of("example/presets"));
        ControlSurfaceHost host = context.getControlSurface();
        host.awaitIdle();
        // All five files give a provider, but only Walk runs. The four broken ones are left out
        // without stopping the others, and the running one still prints its result line.
        assertEquals(5, host.getExtensionRegistry().getProviders().size());
        assertEquals(1, host.getExtensions().size());
        assertTrue(host.getPrinted().contains("result: Rubber.bwpreset"));
        context.stop();
    }
}
