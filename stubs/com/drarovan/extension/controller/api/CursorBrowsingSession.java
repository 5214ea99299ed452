/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** A cursor over the search sessions of the browser. */
public interface CursorBrowsingSession extends BrowsingSession, Cursor {
}
