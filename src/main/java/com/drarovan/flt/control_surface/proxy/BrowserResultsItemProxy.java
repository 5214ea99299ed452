/*
 * Stands for one result as an extension sees it and keeps the results column it was made under.
 * Its name observers read e1I::getName through a NameValueProxy.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.BrowserResultsItem;

import unnamed.e1I;

/** One result of the results column as an extension sees it. */
public class BrowserResultsItemProxy extends ObjectProxy<e1I> implements BrowserResultsItem {
    private final ControlSurfaceObject mColumn;

    public BrowserResultsItemProxy(BrowserResultsColumnProxy column) {
        super(column);
        mColumn = column;
    }

    public ControlSurfaceObject getColumn() {
        return mColumn;
    }

    @Override
    public void addNameObserver(StringValueChangedCallback callback) {
        // Each call adds a separate value proxy.
        addValueProxy(new NameValueProxy<>(this, callback, e1I.class, e1I::getName));
    }
}
