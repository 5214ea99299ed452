package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowsingSession;

import unnamed.NdQ;

/** A search session of the browser as an extension sees it: the session at one position of a bank. */
public class GenericBrowsingSessionProxy extends ObjectProxy<NdQ> implements BrowsingSession {
    private final BrowserProxy mBrowser;
    private final int mIndex;
    private final int mCount;

    protected GenericBrowsingSessionProxy(ControlSurfaceObject parent, BrowserProxy browser, int index, int count) {
        super(parent);
        mBrowser = browser;
        mIndex = index;
        mCount = count;
    }

    public BrowserProxy getBrowser() {
        return mBrowser;
    }

    /** The position in its bank, -1 for a cursor. */
    public int getIndex() {
        return mIndex;
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        addValueProxy(new NameValueProxy<>(this, callback, NdQ.class, NdQ::getName));
    }
}
