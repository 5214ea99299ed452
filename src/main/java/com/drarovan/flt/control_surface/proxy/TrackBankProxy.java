/*
 * Wraps a prefix of the given track list in TrackProxy objects once, at construction, so later
 * changes to the list are not seen by the bank.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Track;
import com.drarovan.extension.controller.api.TrackBank;
import java.util.ArrayList;
import java.util.List;

/** The host side of an API track bank: the first tracks of the document's mixer. */
public class TrackBankProxy implements TrackBank {
    private final List<TrackProxy> tracks = new ArrayList<>();

    public TrackBankProxy(List<unnamed.Track> tracks, int size) {
        // Stops at the shorter of size and the list: size 8 with 3 tracks gives a bank of 3, and
        // getSizeOfBank then reports 3.
        for (int i = 0; i < size && i < tracks.size(); i++) {
            this.tracks.add(new TrackProxy(tracks.get(i)));
        }
    }

    @Override
    public int getSizeOfBank() {
        return tracks.size();
    }

    @Override
    public Track getItemAt(int index) {
        // An index past the bank throws IndexOutOfBoundsException from the ArrayList.
        return tracks.get(index);
    }
}
