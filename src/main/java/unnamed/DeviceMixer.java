/*
 * A change context whose single device list is created once and handed out by reference.
 */
package unnamed;

import com.drarovan.ramona.core.ChangeContext;

/** The mixer of the document's device chain: it holds the devices, one of them selected. */
public class DeviceMixer extends ChangeContext implements MixerBase {
    private final SelectionList<Device> devices = new SelectionList<>();

    public SelectionList<Device> getDevices() {
        return devices;
    }
}
