/*
 * Holds the names of one page of a search session's results. It pushes them to every observer on
 * each scroll, and once to each observer as it is added.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserResultsItemBank;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import unnamed.NdQ;
import unnamed.e1I;

/** A window of results: the page of its size that holds the item it was scrolled to. */
public class BrowserResultsItemBankProxy extends ControlSurfaceObject implements BrowserResultsItemBank {
    private final int mSize;
    private final List<StringArrayValueChangedCallback> mObservers = new CopyOnWriteArrayList<>();
    private volatile String[] mNames = new String[0];

    BrowserResultsItemBankProxy(ControlSurfaceObject parent, int size) {
        super(parent);
        mSize = size;
    }

    /** Shows the page that holds the item (document thread); null shows nothing. */
    public synchronized void scrollToItem(e1I item) {
        String[] names = new String[0];
        if (item != null) {
            NdQ session = item.getSession();
            // The page start rounds the index down to a multiple of the size. With size 2 and
            // index 5, start is 4; with 5 results, end is 5, giving one name. A size of 0 divides
            // by zero.
            int start = session.indexOf(item) / mSize * mSize;
            int end = Math.min(start + mSize, session.size());
            names = new String[end - start];
            for (int i = start; i < end; i++) {
                names[i - start] = session.get(i).getName();
            }
        }
        mNames = names;
        String[] sent = names;
        for (StringArrayValueChangedCallback observer : mObservers) {
            // Each observer gets its own clone, so none can change another's array or mNames.
            queueCallback(() -> observer.valueChanged(sent.clone()));
        }
    }

    @Override
    public synchronized void addItemNamesObserver(StringArrayValueChangedCallback callback) {
        mObservers.add(callback);
        String[] current = mNames;
        queueCallback(() -> callback.valueChanged(current.clone()));
    }
}
