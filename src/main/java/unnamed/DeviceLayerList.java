package unnamed;

/** The layers of a device, with the selected layer as the current one. */
public class DeviceLayerList extends SelectionList<jDy> {
}
