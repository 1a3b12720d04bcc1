package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/** The home page's exposure flags; readers with no provider above them get both flags false. */
val LocalPageState: ProvidableCompositionLocal<PageState> = compositionLocalOf { PageState(false, false) }
