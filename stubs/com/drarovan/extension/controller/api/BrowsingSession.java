/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** One search session of the browser. */
public interface BrowsingSession {
    void addNameObserver(StringValueChangedCallback callback);
}
