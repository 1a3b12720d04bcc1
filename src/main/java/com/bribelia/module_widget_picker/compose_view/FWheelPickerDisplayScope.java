/*
 * Adds a composable hook that draws the item at a given index, with the picker state still
 * reachable.
 */
package com.bribelia.module_widget_picker.compose_view;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.Composer;

import org.jetbrains.annotations.Nullable;

public interface FWheelPickerDisplayScope extends FWheelPickerContentScope {
    /**
     * Callers pass the current Composer and a changed bitmask, as Compose composable functions
     * take them.
     */
    @Composable
    void Content(int index, @Nullable Composer composer, int changed);
}
