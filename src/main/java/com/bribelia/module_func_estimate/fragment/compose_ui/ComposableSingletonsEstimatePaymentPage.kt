/*
 * Supplies a loading placeholder for lazy lists: a full-width box at least 200 dp tall with a
 * progress spinner centered in it.
 */
package com.bribelia.module_func_estimate.fragment.compose_ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsEstimatePaymentPageKt {

    @Composable
    fun LazyItemScope.paymentPageLoader() {
        // Because this is an extension on LazyItemScope, it can only be called from inside a lazy
        // list item block.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = 200.dp),
            contentAlignment = Alignment.Center
        ){
            // No progress value is passed, so the indicator is indeterminate and keeps spinning
            // while it is shown.
            CircularProgressIndicator()
        }
    }
}
