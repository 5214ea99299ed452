/*
 * Builds a fixed number of layer proxies, one per position, and keeps each one aimed at the layer
 * at that position of a layer list.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.DeviceLayer;
import com.drarovan.extension.controller.api.DeviceLayerBank;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceLayerList;

/** A bank of device layers: its proxy at position i stands for the device's i-th layer. */
public class DeviceLayerBankProxy extends ControlSurfaceObject implements DeviceLayerBank {
    private final List<DeviceLayerProxy> mItems = new ArrayList<>();

    public DeviceLayerBankProxy(ControlSurfaceObject parent, int size) {
        super(parent);
        for (int i = 0; i < size; i++) {
            // Positions run from 0 to size - 1, and -1 marks that no cursor holds the item.
            mItems.add(new DeviceLayerProxy(this, "DeviceLayerBank", i, -1));
        }
    }

    @Override
    public DeviceLayer getItemAt(int index) {
        // An index outside 0 to size - 1 throws IndexOutOfBoundsException.
        return mItems.get(index);
    }

    /** Targets each position at the layer there, now and after each change of the layers (document thread). */
    public void follow(DeviceLayerList layers) {
        Runnable retarget = () -> {
            for (DeviceLayerProxy item : mItems) {
                int position = item.getPosition();
                // Positions past the end of the list get a null target. With 4 items and 2 layers,
                // items 0 and 1 follow the layers, and items 2 and 3 get null.
                item.setTarget(position < layers.size() ? layers.get(position) : null);
            }
        };
        layers.addContentsListener(retarget);
        // Runs once right away, so the bank is aimed before any change arrives.
        retarget.run();
    }
}
