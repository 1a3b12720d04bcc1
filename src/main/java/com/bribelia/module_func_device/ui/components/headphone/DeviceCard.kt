/*
 * Wraps caller-supplied content in a full-width Material 3 card that holds a padded, start-aligned
 * column.
 */
package com.bribelia.module_func_device.ui.components.headphone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The content lambda runs with ColumnScope as receiver, so callers can use column-scoped modifiers
 * on their children.
 */
@Composable
fun DeviceCard(content: @Composable ColumnScope.() -> Unit) {
    // The card fills its parent's width whatever the content's size.
    Card(modifier = Modifier.fillMaxWidth()) {
        // The padding is set on the inner column, so the 16 dp inset sits inside the card surface,
        // and the column spaces children 10 dp apart.
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
            content = content,
        )
    }
}
