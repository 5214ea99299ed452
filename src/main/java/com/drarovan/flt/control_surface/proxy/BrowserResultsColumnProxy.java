/*
 * Keeps the browser's current search session as its target. Every cursor item it created stays
 * connected to whichever session that is, and is moved over on each change.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.BrowserResultsColumn;
import com.drarovan.extension.controller.api.CursorBrowserResultItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.Dxs;
import unnamed.NdQ;

/** The results column: follows the current search session and connects its cursor items to it. */
public class BrowserResultsColumnProxy extends ObjectProxy<NdQ> implements BrowserResultsColumn {
    /**
     * A plain ArrayList; it is changed only inside the exec task of createCursorItem.
     */
    private final List<CursorBrowserResultItemProxy> mCursorItems = new ArrayList<>();

    BrowserResultsColumnProxy(BrowserProxy browser) {
        super(browser);
    }

    @Override
    public CursorBrowserResultItem createCursorItem() {
        CursorBrowserResultItemProxy item = new CursorBrowserResultItemProxy(this);
        exec(() -> {
            // The item is listed first so that later session changes reach it. It is connected now
            // only when a session is already the target.
            mCursorItems.add(item);
            if (getTarget() != null) {
                item.connectToSearchSession(getTarget());
            }
        });
        return item;
    }

    public BrowserResultsItemBankProxy createItemBank(int size) {
        return new BrowserResultsItemBankProxy(this, size);
    }

    /** Makes the current session of the browser this column's target, now and after each change. */
    void followBrowsingSession(Dxs browsingSession) {
        // The listener goes on before the current session is read, so a switch between the two
        // steps is not lost.
        browsingSession.tLg(event -> setTarget((NdQ) event.mgN()));
        setTarget(browsingSession.XBl());
    }

    @Override
    protected void connectToTarget(NdQ session) {
        super.connectToTarget(session);
        // Items are connected after the column itself; disconnectFromTarget mirrors this by
        // detaching them before the column.
        for (CursorBrowserResultItemProxy item : mCursorItems) {
            item.connectToSearchSession(session);
        }
    }

    @Override
    protected void disconnectFromTarget(NdQ session) {
        for (CursorBrowserResultItemProxy item : mCursorItems) {
            item.disconnectFromSearchSession(session);
        }
        super.disconnectFromTarget(session);
    }
}
