/*
 * Checks that a device node resolved through DeviceRoot refers back to itself, its root and its
 * mixer, and that its display label follows the device's enabled state.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.master.device.DocumentDevice;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** The boot's device nodes: each resolves through DeviceRoot to itself, its root and its mixer. */
class AbstractDeviceNodeTest {

    @Test
    void aDeviceNodeResolvesItselfItsRootAndItsMixer() throws InterruptedException {
        AppContext context = AppContext.start(AppContext.DEFAULT_EXTENSION_FOLDER, Path.of("example/presets"));
        // Index 0 is the first device in the mixer.
        DocumentDevice device = (DocumentDevice) context.getDeviceMixer().getDevices().get(0);
        DeviceNode node = (DeviceNode) DeviceRoot.instance.resolve(device);
        assertSame(node, node.getDeviceNode());
        assertSame(node, node.channelNode());
        // clone returns the same instance, not a copy.
        assertSame(node, node.clone());
        assertSame(DeviceRoot.instance, node.contextBackend());
        assertSame(context.getDeviceMixer(), node.getDeviceMixer());
        assertSame(context.getDeviceMixer(), device.mixerBase());
        assertSame(node, device.resolvedNode());
        assertSame(device, node.getHost());
        assertEquals("Poly Synth", node.getDisplayLabel());
        device.setEnabled(false);
        // Disabling the device appends off to the label.
        assertEquals("Poly Synth off", node.getDisplayLabel());
        context.stop();
    }
}
