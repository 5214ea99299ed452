/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** A cursor over the results of the current search session. */
public interface CursorBrowserResultItem extends BrowserResultsItem, Cursor {
    BrowserResultsItemBank createSiblingsBank(int size);
}
