/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

/** Observes the displayed values of the direct parameters with the given ids. */
public interface DirectParameterValueDisplayObserver {
    void setObservedParameterIds(String[] parameterIds);
}
