/*
 * Gives device nodes a shared set of accessors built on two objects: the static
 * DeviceRoot.instance and the DeviceNode that the root resolves this node to. Every overridden
 * getter except mixerBase returns one of these two, so browser, handle backend, pitch bend, clip
 * grid and context backend come from the root, and the node-level ones (resolved node, handle,
 * chain, channel, context, clone) come from the resolved node.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;
import com.drarovan.ramona.core.ObjectHandle;

public abstract class AbstractDeviceNode extends AbstractNode implements DeviceApi {
   protected AbstractDeviceNode() {
   }

   protected final void resetDevice() {
   }

   public DeviceNode getDeviceNode() {
      // Casting this requires the concrete subclass to be a DeviceNode; otherwise a
      // ClassCastException is thrown before resolve is reached.
      return (DeviceNode)DeviceRoot.instance.resolve((DeviceNode)this);
   }

   public DeviceRoot getDeviceRoot() {
      return DeviceRoot.instance;
   }

   public DeviceMixer getDeviceMixer() {
      // Calls AbstractNode's mixerBase through super rather than this class's override, so
      // mixerBase and getDeviceMixer don't call each other endlessly.
      return (DeviceMixer)super.mixerBase();
   }

   @Override
   public MixerBase mixerBase() {
      return this.getDeviceMixer();
   }

   @Override
   public BrowserBase browserBase() {
      return this.getDeviceRoot();
   }

   @Override
   public AbstractNode resolvedNode() {
      return this.getDeviceNode();
   }

   @Override
   public HandleBackend handleBackend() {
      return this.getDeviceRoot();
   }

   @Override
   public ObjectHandle resolvedHandle() {
      return this.getDeviceNode();
   }

   @Override
   public PitchBendBase pitchBendBase() {
      return this.getDeviceRoot();
   }

   @Override
   public DeviceChainBase deviceChainBase() {
      return this.getDeviceNode();
   }

   @Override
   public ClipGridBase clipGridBase() {
      return this.getDeviceRoot();
   }

   @Override
   public ChannelNode channelNode() {
      return this.getDeviceNode();
   }

   @Override
   public ChangeContext resolvedContext() {
      return this.getDeviceNode();
   }

   @Override
   public ContextBackend contextBackend() {
      return this.getDeviceRoot();
   }

   @Override
   public Object clone() {
      return this.getDeviceNode();
   }
}
