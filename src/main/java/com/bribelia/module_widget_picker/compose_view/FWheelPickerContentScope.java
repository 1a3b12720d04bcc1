/*
 * Exposes the wheel picker's state to code running inside the picker.
 */
package com.bribelia.module_widget_picker.compose_view;

import org.jetbrains.annotations.NotNull;

public interface FWheelPickerContentScope {
    @NotNull
    FWheelPickerState getState();
}
