package com.bribelia.module_widget_picker.compose_view

import androidx.compose.runtime.Composable

/**
 * Default composable lambdas used by the wheel picker:
 *
 * - Default content
 * - Default display
 * - Default focus
 */
internal object WheelPickerDefaultContent {

    /**
     * Empty default [FWheelPickerContentScope] content
     */
    internal val contentScopeLambda: @Composable FWheelPickerContentScope.(index: Int) -> Unit = {
    }

    /**
     * Default display for the horizontal wheel picker
     */
    internal val wheelDisplayAltLambda: @Composable FWheelPickerDisplayScope.(index: Int) -> Unit = { index ->
        DefaultWheelPickerDisplay(index)
    }

    /**
     * Default display for the vertical wheel picker
     */
    internal val wheelDisplayLambda: @Composable FWheelPickerDisplayScope.(index: Int) -> Unit = { index ->
        DefaultWheelPickerDisplay(index)
    }

    /**
     * Empty default composable content
     */
    internal val emptyLambda: @Composable () -> Unit = {
    }

    /**
     * Default [FWheelPickerFocusVertical] focus
     */
    internal val verticalFocusLambda: @Composable () -> Unit = {
        FWheelPickerFocusVertical()
    }

    /**
     * Default [FWheelPickerFocusHorizontal] focus
     */
    internal val horizontalFocusLambda: @Composable () -> Unit = {
        FWheelPickerFocusHorizontal()
    }
}
