/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** The results of the current search session. */
public interface BrowserResultsColumn {
    CursorBrowserResultItem createCursorItem();
}
