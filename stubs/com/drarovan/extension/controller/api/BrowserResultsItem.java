/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringValueChangedCallback;

/** One result of a search session. */
public interface BrowserResultsItem {
    void addNameObserver(StringValueChangedCallback callback);
}
