/*
 * Extension lambda on LazyListScope that adds one item: a full-width, 60.dp tall spacer.
 */
package com.bribelia.module_func_home.home_page_v3.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val spacerItemLambda: LazyListScope.() -> Unit = {
    item {
        // A transparent background draws nothing, so the item only reserves vertical space.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.Transparent)
        )
    }
}
