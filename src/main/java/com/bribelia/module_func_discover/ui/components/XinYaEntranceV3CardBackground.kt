package com.bribelia.module_func_discover.ui.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

// Empty content passed to DiscoverBackground
val cardBackgroundLambda: @Composable BoxScope.() -> Unit = {
}
