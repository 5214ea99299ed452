/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.StringArrayValueChangedCallback;

/** A window of results: observers are told the names it shows after each scroll. */
public interface BrowserResultsItemBank {
    void addItemNamesObserver(StringArrayValueChangedCallback callback);
}
