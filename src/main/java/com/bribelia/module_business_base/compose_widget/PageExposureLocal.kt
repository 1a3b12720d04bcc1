package com.bribelia.module_business_base.compose_widget

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The page's exposure flags; readers with no provider above them get both flags false. */
val LocalExposureState: ProvidableCompositionLocal<PageExposureState> =
    compositionLocalOf { PageExposureState(false, false) }
