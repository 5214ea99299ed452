/*
 * Listens to the session's preset collection and turns each callback into a request to rebuild the
 * preset names.
 */
package com.drarovan.flt.control_surface.proxy;

import unnamed.CollectionListener;
import unnamed.ObservableCollection;

/**
 * Every collection change, including attaching and detaching this listener, only marks the preset
 * names stale. The owner coalesces these into one rebuild, so indices and counts are ignored.
 */
class DeviceProxy$PresetNamesProxy$PresetsListener
extends CollectionListener {
    final DeviceProxy$PresetNamesProxy owner;

    DeviceProxy$PresetNamesProxy$PresetsListener(DeviceProxy$PresetNamesProxy proxy) {
        super();
        this.owner = proxy;
    }

    @Override
    public void addedAsListenerTo(ObservableCollection observableCollection) {
        // Also fires when connectTo attaches this listener, right after the names were sent, so
        // one more rebuild follows connecting.
        this.owner.invalidatePresetNames();
    }

    @Override
    public void aboutToRemoveAsListenerFrom(ObservableCollection observableCollection) {
        // Fires on disconnect as well; a rebuild that runs after the session was cleared sends an
        // empty array.
        this.owner.invalidatePresetNames();
    }

    @Override
    public void insertedItems(ObservableCollection observableCollection, int index, int count) {
        // The index and count are not needed, because the rebuild reads the whole list again.
        this.owner.invalidatePresetNames();
    }

    @Override
    public void changedItems(ObservableCollection observableCollection, int index, int count) {
        this.owner.invalidatePresetNames();
    }

    @Override
    public void aboutToRemoveItems(ObservableCollection observableCollection, int index, int count) {
        this.owner.invalidatePresetNames();
    }

    @Override
    protected void insertedItem(ObservableCollection observableCollection, Object item, int index) {
        this.owner.invalidatePresetNames();
    }

    @Override
    protected void aboutToRemoveItem(ObservableCollection observableCollection, Object item, int index) {
        this.owner.invalidatePresetNames();
    }
}
