/* Outside code: the controller extension API that extensions compile against (stand-in). */
package com.drarovan.extension.controller.api;

import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;

/**
 * The selected device: its name, its presets with their categories and creators (index 0 of those two
 * is the entry for all), its layers flag, its sample and its direct parameters.
 */
public interface CursorDevice {
    void addNameObserver(StringValueChangedCallback callback);

    void addPresetNamesObserver(StringArrayValueChangedCallback callback);

    void addPresetCategoriesObserver(StringArrayValueChangedCallback callback);

    void addPresetCreatorsObserver(StringArrayValueChangedCallback callback);

    void loadPreset(int index);

    void setPresetCategory(int index);

    void setPresetCreator(int index);

    /** Shows the selected preset creator in a notification. */
    void showPresetCreator();

    /** Lets the program release the device. */
    void releaseDevice();

    BooleanValue hasLayers();

    StringValue sampleName();

    DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(DirectParameterDisplayedValueChangedCallback callback, int maxChars);
}
