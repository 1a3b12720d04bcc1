package com.bribelia.module_widget_picker.compose_view

import androidx.compose.runtime.Composable

interface FWheelPickerContentScope {
    val state: FWheelPickerState
}

interface FWheelPickerDisplayScope : FWheelPickerContentScope {
    /**
     * The item's content as the picker's content lambda draws it.
     */
    @Composable
    fun Content(index: Int)
}
