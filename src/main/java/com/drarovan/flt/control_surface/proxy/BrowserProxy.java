/*
 * Gives an extension cursors over the one browsing session it was built with. The results column
 * is made once here and set, through exec, to follow that session.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.controller.api.Browser;
import com.drarovan.extension.controller.api.BrowserResultsColumn;
import com.drarovan.extension.controller.api.CursorBrowsingSession;

import unnamed.Dxs;

/** The browser handed to an extension: cursors over its search sessions and the results column. */
public class BrowserProxy extends ControlSurfaceObject implements Browser {
    private final Dxs mBrowsingSession;
    private final BrowserResultsColumnProxy mResultsColumn;

    public BrowserProxy(ControlSurfaceObject parent, Dxs browsingSession) {
        super(parent);
        mBrowsingSession = browsingSession;
        mResultsColumn = new BrowserResultsColumnProxy(this);
        exec(() -> mResultsColumn.followBrowsingSession(browsingSession));
    }

    @Override
    public CursorBrowsingSession createCursorSession() {
        // Every call makes a new cursor, connected to the same browsing session through exec
        // rather than at once.
        CursorBrowsingSessionProxy cursor = new CursorBrowsingSessionProxy(this, this, -1, 1);
        exec(() -> cursor.connectToBrowsingSession(mBrowsingSession));
        return cursor;
    }

    @Override
    public BrowserResultsColumnProxy resultsColumn() {
        return mResultsColumn;
    }
}
