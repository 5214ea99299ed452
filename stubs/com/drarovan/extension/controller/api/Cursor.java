/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.BooleanValueChangedCallback;

/** A cursor over a list: it moves and tells whether it can move. */
public interface Cursor {
    void selectPrevious();

    void selectNext();

    void selectFirst();

    void selectLast();

    BooleanValue hasNext();

    BooleanValue hasPrevious();

    /** @deprecated since 1.2: use hasPrevious() */
    @Deprecated
    void addCanSelectPreviousObserver(BooleanValueChangedCallback callback);

    /** @deprecated since 1.2: use hasNext() */
    @Deprecated
    void addCanSelectNextObserver(BooleanValueChangedCallback callback);
}
