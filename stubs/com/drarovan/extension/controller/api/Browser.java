/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** The browser: its search sessions and the results column of the current one. */
public interface Browser {
    CursorBrowsingSession createCursorSession();

    BrowserResultsColumn resultsColumn();
}
